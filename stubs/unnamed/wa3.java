// Stand-in for AndroidX's system bars controller on SDK 30 to 34.
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class wa3 extends o51 {
    public final Window window;

    public wa3(Window window, ui1 keyboard) {
        this.window = window;
    }

    @Override
    public final void A() {
        this.window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }

    @Override
    public final void L() {
        this.window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
