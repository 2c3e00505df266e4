/*
 * Holds the app-wide player settings, HTTP client and progress store, each built once from the
 * given context when the container is constructed.
 */
package unnamed;

import android.content.Context;

public final class AppContainer {
    public final SettingsRepository settingsRepository;
    public final NetworkModule network;
    public final ProgressStore progressStore;

    public AppContainer(Context context) {
        this.settingsRepository = new SettingsRepository(context);
        this.network = new NetworkModule();
        this.progressStore = new ProgressStore(context);
    }
}
