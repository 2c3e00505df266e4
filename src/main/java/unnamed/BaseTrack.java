/*
 * Declares the abstract contract for a track: attaching listeners and a media source, state
 * queries such as ready, enabled, silent and loading, building buffers and timelines, and keeping
 * entries per SessionOwner. It has no behaviour of its own, so every subclass supplies all of it.
 */
package unnamed;

import androidx.collection.ScatterSet;

import java.util.Set;

public abstract class BaseTrack {
    public abstract void addListener(Target target, Options options);

    public abstract ScatterSet createBuffer(Target target, Timing timing, Options options);

    public abstract void release();

    public abstract boolean isReady();

    public abstract boolean isEnabled();

    public abstract boolean isSilent();

    public abstract long getStartTimeUs();

    public abstract Format getFormat();

    public abstract Layout getLayout();

    public abstract Stats getStats();

    public abstract boolean isLoading();

    public abstract void detach(Target target);

    public abstract Timeline getTimeline(Request request);

    public abstract ScatterSet combine(Target target, Timing timing, ScatterSet otherEntries);

    public abstract void addTrackedSet(Set set);

    /**
     * addEntry and removeEntry take a SessionOwner, whose key() is its Format instance, so two
     * owners of the same Format share a key.
     */
    public abstract void addEntry(SessionOwner key);

    public abstract void setSource(MediaSource source);

    public abstract void prepare(Target target);

    public abstract ParamsResult withParams(Params param);

    public abstract void incrementCount();

    public abstract void removeEntry(SessionOwner key);

    public abstract void cancel(Target target);
}
