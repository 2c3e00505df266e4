// Stand-in for Media3's Log.
package unnamed;

import android.util.Log;

public final class PlayerLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
