// Stand-in for Media3's Tracks.
package unnamed;

import java.util.List;

public final class s03 {
    public final List a;

    public s03(List a) {
        this.a = a;
    }
}
