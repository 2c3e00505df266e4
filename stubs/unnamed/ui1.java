// Stand-in for AndroidX's SoftwareKeyboardControllerCompat.
package unnamed;

import android.view.View;

public final class ui1 {
    public final View view;

    public ui1(View view) {
        this.view = view;
    }
}
