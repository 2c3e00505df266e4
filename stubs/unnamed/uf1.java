// Stand-in for AndroidX's ComponentActivity.
package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class uf1 extends Activity {
    public final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();

    public final OnBackPressedDispatcher b() {
        return this.dispatcher;
    }

    @Override
    public void onBackPressed() {
        // Runs the callback without checking that it is enabled, which AndroidX's dispatcher
        // checks.
        if (this.dispatcher.callback != null) {
            this.dispatcher.callback.run();
        } else {
            super.onBackPressed();
        }
    }
}
