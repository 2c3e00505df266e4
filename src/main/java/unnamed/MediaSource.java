/*
 * Empty type passed to BaseTrack.setSource; it carries no state.
 */
package unnamed;

public final class MediaSource {
}
