package unnamed;

public final class yr {
    public static void E(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
