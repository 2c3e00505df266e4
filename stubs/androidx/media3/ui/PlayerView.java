// Stand-in for Media3's PlayerView: the player, its controls and display options; no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import unnamed.h32;
import unnamed.rj0;

public final class PlayerView extends FrameLayout {
    public static final long CONTROLS_TIMEOUT_MS = 5000L;
    public final h32 t;
    public final Runnable hideControls = () -> showControls(false);
    public ControllerVisibilityListener listener;
    public rj0 player;
    public int resizeMode;
    public boolean showNext = true;
    public boolean showPrevious = true;
    public boolean showFastForward = true;
    public boolean showRewind = true;

    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.t = new h32(context);
        this.t.setVisibility(GONE);
        addView(this.t);
        setOnClickListener(view -> showControls(!this.t.i()));
    }

    public final void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.listener = listener;
    }

    public final void setShowNextButton(boolean show) {
        this.showNext = show;
    }

    public final void setShowPreviousButton(boolean show) {
        this.showPrevious = show;
    }

    public final void setShowFastForwardButton(boolean show) {
        this.showFastForward = show;
    }

    public final void setShowRewindButton(boolean show) {
        this.showRewind = show;
    }

    public final void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    /**
     * Only stores the player; Media3's setPlayer also hands it the view's video output and
     * controls.
     */
    public final void setPlayer(rj0 player) {
        this.player = player;
    }

    /** A D-pad or media key shows the controls and is taken; other keys are not. */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        // D-pad 19 to 23; media keys 85 to 90, play 126 and pause 127.
        if (code >= 19 && code <= 23 || code >= 85 && code <= 90 || code == 126 || code == 127) {
            showControls(true);
            return true;
        }
        return false;
    }

    public final void showControls(boolean show) {
        removeCallbacks(this.hideControls);
        if (show) {
            postDelayed(this.hideControls, CONTROLS_TIMEOUT_MS);
        }
        if (this.t.i() != show) {
            this.t.setVisibility(show ? VISIBLE : GONE);
            if (this.listener != null) {
                this.listener.onVisibilityChanged(this.t.getVisibility());
            }
        }
    }
}
