// Stand-in for the image library's type token factory.
package unnamed;

public final class pa2 {
    public static ft a(Class type) {
        return new ft(type);
    }
}
