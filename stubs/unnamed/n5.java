// Stand-in for the image library's network fetcher factory entry.
package unnamed;

public final class n5 {
    public final sr1 a;
    public final ft b;

    public n5(sr1 a, ft b, byte tag) {
        this.a = a;
        this.b = b;
    }
}
