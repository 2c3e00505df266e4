// Stand-in for Media3's Player.Listener.
package unnamed;

public class PlayerCallback {
    public void onPlaybackStateChanged(int state) {
    }

    /**
     * This gets a bare code, not Media3's PlaybackException.
     */
    public void onPlayerError(int errorCode) {
    }

    public void onTracksChanged(s03 tracks) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }
}
