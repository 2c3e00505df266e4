/*
 * Empty layout type with one shared DEFAULT instance.
 */
package unnamed;

public final class Layout {
    public static final Layout DEFAULT = new Layout();
}
