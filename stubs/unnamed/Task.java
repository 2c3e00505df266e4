// Stand-in for Media3's small tasks: 14 frees an observer's handler, 7 sends a message.
package unnamed;

import android.os.Message;

public final class Task implements Runnable {
    public final Object target;

    public Task(Object target, byte tag) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((Observer) this.target).handler.handler.removeCallbacksAndMessages(null);
    }

    public final void dispatch() {
        ((Message) this.target).sendToTarget();
    }
}
