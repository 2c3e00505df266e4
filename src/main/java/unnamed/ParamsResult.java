/*
 * Empty result type returned by BaseTrack.withParams.
 */
package unnamed;

public final class ParamsResult {
}
