// Stand-in for Media3's Timeline.
package unnamed;

public final class TimelineState {
    public static final TimelineState EMPTY = new TimelineState();
}
