// Stand-in for Media3's OkHttpDataSource.Factory.
package unnamed;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public final class SessionConfig {
    public final Call.Factory transport;
    public String userAgent;
    public WeakReference contextRef;
    public DeviceIdListener deviceIdListener;

    public SessionConfig(Call.Factory transport) {
        this.transport = transport;
    }
}
