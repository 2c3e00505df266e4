/*
 * Singleton command PlaybackState returns when it moves on to the next source.
 */
package unnamed;

public final class RestartCommand extends Command {
    public static final RestartCommand INSTANCE = new RestartCommand();
}
