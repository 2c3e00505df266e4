// Stand-in for Media3's TrackGroup: c is the track type.
package unnamed;

public final class TrackGroup {
    public final int c;

    public TrackGroup(int c) {
        this.c = c;
    }
}
