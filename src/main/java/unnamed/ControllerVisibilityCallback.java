/*
 * Refreshes the activity's track buttons each time the player view's controls show or hide; the
 * reported visibility value itself is not read here.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

import com.ralreria.app.player.PlayerActivity;

public final class ControllerVisibilityCallback implements PlayerView.ControllerVisibilityListener {
    public final PlayerActivity activity;

    public ControllerVisibilityCallback(PlayerActivity activity, byte tag) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        this.activity.updateTrackButtons();
    }
}
