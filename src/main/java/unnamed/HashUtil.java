/*
 * Hash-combining steps that add a value to the accumulator and then multiply, e.g. mixInt(5, 2,
 * 31) = (2 + 5) * 31 = 217.
 */
package unnamed;

public final class HashUtil {
    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
