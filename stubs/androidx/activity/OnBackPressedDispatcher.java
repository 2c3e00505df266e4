// Stand-in for AndroidX's OnBackPressedDispatcher.
package androidx.activity;

public final class OnBackPressedDispatcher {
    public Runnable callback;
}
