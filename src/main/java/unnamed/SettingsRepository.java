/*
 * Opens the private "settings" preferences file and builds the player settings on it.
 */
package unnamed;

import android.content.Context;

public final class SettingsRepository {
    public final PlayerSettings playerSettings;

    public SettingsRepository(Context context) {
        this.playerSettings = new PlayerSettings(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }
}
