// Stand-in for Media3's DefaultExtractorsFactory: holds what is set.
package unnamed;

public final class ExtractorOptions {
    public int priority;
    public boolean enabled;
}
