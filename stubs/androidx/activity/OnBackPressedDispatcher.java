// Stand-in for AndroidX's OnBackPressedDispatcher: holds the callback a back press goes to.
package androidx.activity;

public final class OnBackPressedDispatcher {
    public Runnable callback;
}
