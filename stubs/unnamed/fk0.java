// Stand-in for the image library's extras.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class fk0 {
    public final Map a = new HashMap();
}
