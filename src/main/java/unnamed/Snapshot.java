/*
 * Abstract timestamped value; subclasses copy state from another snapshot or make a copy stamped
 * with a new time.
 */
package unnamed;

public abstract class Snapshot {
    public final long timestampUs;

    public Snapshot(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public abstract void copyFrom(Snapshot other);

    public abstract Snapshot createCopy(long timestampUs);
}
