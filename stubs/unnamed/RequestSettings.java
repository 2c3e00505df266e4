// Stand-in for Media3's MediaItem.RequestMetadata.
package unnamed;

public final class RequestSettings {
    public static final RequestSettings DEFAULT = new RequestSettings();
}
