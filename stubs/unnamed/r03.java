// Stand-in for Media3's Tracks.Group: a tracks of type b.c, their labels, the selected one.
package unnamed;

import java.util.List;

public final class r03 {
    public final int a;
    public final TrackGroup b;
    public final List labels;
    public int selected;

    public r03(TrackGroup b, List labels, int selected) {
        this.a = labels.size();
        this.b = b;
        this.labels = labels;
        this.selected = selected;
    }

    /** Whether track i can be played; this player offers only tracks it can play. */
    public final boolean a(int i) {
        return i < this.a;
    }
}
