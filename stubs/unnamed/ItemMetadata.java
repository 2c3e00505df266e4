// Stand-in for Media3's MediaMetadata.
package unnamed;

public final class ItemMetadata {
    public static final ItemMetadata DEFAULT = new ItemMetadata();
}
