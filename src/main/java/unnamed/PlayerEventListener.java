/*
 * Forwards player events to the activity: a track change refreshes the track buttons, and a size
 * change shows the resolution label and reschedules the task that hides it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ralreria.app.player.PlayerActivity;

public final class PlayerEventListener extends PlayerCallback {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTracksChanged(s03 tracks) {
        this.activity.updateTrackButtons();
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        // The resolution shows for a few seconds from the last size change.
        TextView resolutionView = this.activity.resolutionView;
        resolutionView.setText(width + "×" + height);
        resolutionView.setVisibility(View.VISIBLE);
        // Dropping the earlier hide task before posting restarts the 3000 ms window: with size
        // changes at 0 s and 2 s, the label hides at 5 s rather than at 3 s.
        resolutionView.removeCallbacks(this.activity.hideResolutionTask);
        resolutionView.postDelayed(this.activity.hideResolutionTask, 3000L);
    }
}
