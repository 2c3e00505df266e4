/*
 * Holds one static object that can serve as a shared monitor.
 */
package unnamed;

public final class SnapshotLock {
    public static final Object lock = new Object();
}
