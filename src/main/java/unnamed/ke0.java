/*
 * i throws IllegalArgumentException with the given message each time.
 */
package unnamed;

public final class ke0 {
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
