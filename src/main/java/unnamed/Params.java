/*
 * Empty parameter type accepted by BaseTrack.withParams.
 */
package unnamed;

public final class Params {
}
