// Stand-in for AndroidX's system bars controller on SDK 35 and up.
package unnamed;

import android.view.Window;

public final class xa3 extends wa3 {
    public xa3(Window window, ui1 keyboard) {
        super(window, keyboard);
    }
}
