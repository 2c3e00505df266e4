/*
 * Empty type returned by BaseTrack.getStats.
 */
package unnamed;

public final class Stats {
}
