// Stand-in for the image library's URI type.
package unnamed;

public final class f43 {
}
