// Stand-in for AndroidX's system bars controller below SDK 30.
package unnamed;

import android.view.View;
import android.view.Window;

public final class va3 extends o51 {
    public final View decorView;

    public va3(Window window, ui1 keyboard) {
        this.decorView = window.getDecorView();
    }

    @Override
    public final void A() {
        this.decorView.setSystemUiVisibility(this.decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void L() {
        // Sets the sticky flag without clearing the plain immersive flag, which AndroidX clears
        // for this behavior.
        this.decorView.setSystemUiVisibility(this.decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
