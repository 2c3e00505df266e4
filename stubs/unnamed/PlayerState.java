// Stand-in for Media3's PlaybackInfo.
package unnamed;

public final class PlayerState {
    public boolean pending;
    public int playbackState;
    public long position;
    public long contentPosition;
    public long bufferedPosition;
    public long speed;

    public final PlayerState copy() {
        PlayerState copy = new PlayerState();
        copy.playbackState = this.playbackState;
        copy.position = this.position;
        copy.contentPosition = this.contentPosition;
        copy.bufferedPosition = this.bufferedPosition;
        copy.speed = this.speed;
        return copy;
    }

    public final PlayerState withPosition(long position) {
        PlayerState copy = copy();
        copy.position = position;
        return copy;
    }
}
