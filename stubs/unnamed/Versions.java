// Stand-in for Media3's device description.
package unnamed;

import android.os.Build;

public final class Versions {
    public static final String name = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
