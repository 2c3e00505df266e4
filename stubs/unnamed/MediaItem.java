// Stand-in for Media3's MediaItem.
package unnamed;

public final class MediaItem {
    public final SourceEntry source;

    /**
     * Only source is kept, unlike Media3.
     */
    public MediaItem(String id, Clip clip, SourceEntry source, Config config, ItemMetadata metadata, RequestSettings settings) {
        this.source = source;
    }
}
