// Stand-in for Media3's default codec provider.
package unnamed;

import android.content.Context;

public final class DefaultProvider {
    public DefaultProvider(Context context, boolean forceSoftware) {
    }
}
