/*
 * Empty type passed to BaseTrack.createBuffer and combine.
 */
package unnamed;

public final class Timing {
}
