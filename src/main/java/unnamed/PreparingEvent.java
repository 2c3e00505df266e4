/*
 * Singleton status sent to listeners while the controller prepares playback.
 */
package unnamed;

public final class PreparingEvent {
    public static final PreparingEvent INSTANCE = new PreparingEvent();
}
