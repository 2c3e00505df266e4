// Stand-in for Media3's AudioFocusManager; this player never takes audio focus, so release gives up nothing.
package unnamed;

public final class FocusManager {
    public final void release() {
    }
}
