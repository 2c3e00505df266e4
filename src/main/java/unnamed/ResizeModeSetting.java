package unnamed;

import android.content.SharedPreferences;

/** The saved resize mode, read again on every call. */
public final class ResizeModeSetting {
    public final SharedPreferences preferences;

    public ResizeModeSetting(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final ResizeMode getValue() {
        return ResizeMode.valueOf(this.preferences.getString("resize_mode", ResizeMode.FIT.name()));
    }
}
