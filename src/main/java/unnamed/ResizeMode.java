/*
 * Resize modes, saved in the preferences by name; FIT is the fallback.
 */
package unnamed;

public enum ResizeMode {
    FIT,
    FILL,
    ZOOM
}
