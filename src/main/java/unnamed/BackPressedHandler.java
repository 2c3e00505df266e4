/*
 * Finishes the player activity when run, so a back action can be queued or passed around as a
 * plain Runnable.
 */
package unnamed;

import com.ralreria.app.player.PlayerActivity;

public final class BackPressedHandler implements Runnable {
    public final PlayerActivity activity;

    public BackPressedHandler(PlayerActivity activity, byte tag) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
