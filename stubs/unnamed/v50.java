// Stand-in for the image library's extras key.
package unnamed;

public final class v50 {
}
