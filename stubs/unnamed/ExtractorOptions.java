// Stand-in for Media3's DefaultExtractorsFactory.
package unnamed;

public final class ExtractorOptions {
    public int priority;
    public boolean enabled;
}
