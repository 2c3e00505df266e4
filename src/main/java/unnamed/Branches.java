/*
 * noMatch throws IllegalStateException each time, for code paths where no branch applies.
 */
package unnamed;

public final class Branches {
    public static void noMatch() {
        throw new IllegalStateException("No branch matched");
    }
}
