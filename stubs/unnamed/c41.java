// Stand-in for AndroidX's addCallback.
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class c41 {
    public static void a(OnBackPressedDispatcher dispatcher, Object owner, Runnable callback) {
        // Ignores the owner and replaces any earlier callback; AndroidX keeps several callbacks,
        // each tied to its owner's lifecycle.
        dispatcher.callback = callback;
    }
}
