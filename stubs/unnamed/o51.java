// Stand-in for AndroidX's WindowInsetsControllerCompat; y maps a ResizeMode to PlayerView's.
package unnamed;

public abstract class o51 {
    public abstract void A();

    public abstract void L();

    public static int y(ResizeMode mode) {
        // PlayerView: FIT 0, FILL 3, ZOOM 4.
        return mode == ResizeMode.FIT ? 0 : mode == ResizeMode.FILL ? 3 : 4;
    }
}
