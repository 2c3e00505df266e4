/*
 * Groups the player preferences; the resize mode is read from the preferences given here.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PlayerSettings {
    public final ResizeModeSetting resizeMode;

    public PlayerSettings(SharedPreferences preferences) {
        this.resizeMode = new ResizeModeSetting(preferences);
    }
}
