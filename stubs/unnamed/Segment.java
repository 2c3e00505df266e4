// Stand-in for Media3's analytics collector setting.
package unnamed;

public final class Segment {
    public Segment(int mode) {
    }
}
