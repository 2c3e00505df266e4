// Stand-in for the image library's URI type, which its network fetcher serves.
package unnamed;

public final class f43 {
}
