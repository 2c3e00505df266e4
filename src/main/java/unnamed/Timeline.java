/*
 * Empty type returned by BaseTrack.getTimeline.
 */
package unnamed;

public final class Timeline {
}
