// Stand-in for Media3's MediaItem.ClippingProperties.
package unnamed;

public final class Clip {
    public Clip(TimeRange range) {
    }
}
