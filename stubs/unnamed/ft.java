// Stand-in for the image library's type token.
package unnamed;

public final class ft {
    public final Class a;

    public ft(Class a) {
        this.a = a;
    }
}
