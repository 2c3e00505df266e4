// Stand-in for Media3's AudioFocusManager; this player takes no audio focus.
package unnamed;

public final class FocusManager {
    public final void release() {
    }
}
