// Stand-in for Media3's HandlerWrapper.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public final Task send(int what, Object obj) {
        return new Task(this.handler.obtainMessage(what, obj), (byte) 7);
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
