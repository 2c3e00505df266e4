// Stand-in for Media3's PlayerControlView.
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Draws no controls, unlike Media3's view, which inflates its control layout.
 */
public final class h32 extends View {
    public h32(Context context) {
        super(context);
    }

    public final boolean i() {
        return getVisibility() == VISIBLE;
    }
}
