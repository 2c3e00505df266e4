// Stand-in for a Media3 media item value.
package unnamed;

public final class TimeRange {
}
