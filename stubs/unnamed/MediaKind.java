// Stand-in for Media3's track kinds, as load control keys.
package unnamed;

public enum MediaKind {
    PRIMARY;

    public final String key = name();
}
