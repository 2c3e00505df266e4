// Stand-in for the image library's options: a is the decoding parallelism key.
package unnamed;

public final class xy0 {
    public static final v50 a = new v50();
}
