/*
 * Holds one OkHttpClient; the player's session uses this same client.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class NetworkModule {
    public final OkHttpClient httpClient = new OkHttpClient();
}
