/*
 * One class serves several buttons, choosing its action from the tag fixed at construction. The
 * retry and open-elsewhere actions go through the activity's playback controller and do nothing
 * while the activity has none.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralreria.app.R;
import com.ralreria.app.player.PlayerActivity;

/** The activity's buttons: 0 audio, 1 subtitles, 2 retry, 3 open the current source elsewhere. */
public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public final byte tag;

    public PlayerClickListener(PlayerActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        PlaybackController playback = this.activity.playback;
        switch (this.tag) {
            case 0:
                this.activity.showTrackSelectionDialog(1, R.string.audio);
                return;
            case 1:
                this.activity.showTrackSelectionDialog(3, R.string.subtitles);
                return;
            case 2:
                if (playback != null) {
                    // A zero delay makes a retry start at once through the same command path the
                    // delayed rounds use; the activity test expects the status view back and the
                    // error panel hidden straight after the click.
                    playback.handleCommand(new DelayedCommand(0));
                }
                return;
            default:
                if (playback != null) {
                    // The playlist item at the current source index is cast to a String URI; for a
                    // failed single source this is the URL the error names.
                    String uri = (String) playback.playlist.items.get(playback.playbackState.index);
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(uri), "video/*"));
                }
        }
    }
}
