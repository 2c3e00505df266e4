// Stand-in for Media3's ConditionVariable.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Waiter {
    public final CountDownLatch latch;

    public Waiter(CountDownLatch latch) {
        this.latch = latch;
    }

    public final void open() {
        this.latch.countDown();
    }

    public final boolean await(long timeoutMs) {
        try {
            return this.latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
