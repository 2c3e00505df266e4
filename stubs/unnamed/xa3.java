// Stand-in for AndroidX's system bars controller on SDK 35 and up, which works as on SDK 30.
package unnamed;

import android.view.Window;

public final class xa3 extends wa3 {
    public xa3(Window window, ui1 keyboard) {
        super(window, keyboard);
    }
}
