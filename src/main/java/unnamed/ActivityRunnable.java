/*
 * Hides the player activity's resolution label when run, so the hide can be posted to a view as a
 * deferred task.
 */
package unnamed;

import android.view.View;

import com.ralreria.app.player.PlayerActivity;

public final class ActivityRunnable implements Runnable {
    public final PlayerActivity activity;

    public ActivityRunnable(PlayerActivity activity, byte tag) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.resolutionView.setVisibility(View.GONE);
    }
}
