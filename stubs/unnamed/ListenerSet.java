// Stand-in for Media3's ListenerSet.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();

    public final void add(Object listener) {
        this.items.add(listener);
    }

    /**
     * The event number is ignored here; Media3 records it.
     */
    public final void notify(int event, Notifier notifier) {
        for (Object listener : this.items) {
            notifier.invoke((PlayerCallback) listener);
        }
    }

    public final void release() {
        this.items.clear();
    }
}
