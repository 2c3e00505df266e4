// Stand-in for Media3's Tracks: a is the list of track groups (r03).
package unnamed;

import java.util.List;

public final class s03 {
    public final List a;

    public s03(List a) {
        this.a = a;
    }
}
