/*
 * Empty request type taken by BaseTrack.getTimeline.
 */
package unnamed;

public final class Request {
}
