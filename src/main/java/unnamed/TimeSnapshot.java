/*
 * Snapshot subclass carrying a source plus window and period indices. copyFrom takes all three
 * from another TimeSnapshot under the shared SnapshotLock, while createCopy keeps only the source
 * and leaves both indices at 0. copyFrom throws ClassCastException for any other Snapshot type.
 */
package unnamed;

public final class TimeSnapshot extends Snapshot {
    public int windowIndex;
    public int periodIndex;
    public SnapshotSource source;

    public TimeSnapshot(long timestampUs, SnapshotSource source) {
        super(timestampUs);
        this.source = source;
    }

    @Override
    public final void copyFrom(Snapshot other) {
        synchronized (SnapshotLock.lock) {
            this.source = ((TimeSnapshot) other).source;
            this.windowIndex = ((TimeSnapshot) other).windowIndex;
            this.periodIndex = ((TimeSnapshot) other).periodIndex;
        }
    }

    @Override
    public final Snapshot createCopy(long timestampUs) {
        return new TimeSnapshot(timestampUs, this.source);
    }
}
