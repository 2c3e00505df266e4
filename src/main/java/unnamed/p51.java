package unnamed;

public final class p51 {
    public static int i(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static s21 H(int from, int until) {
        return new s21(from, until);
    }
}
