// Stand-in for Media3's analytics collector.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Observer {
    public final HandlerWrapper handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
}
