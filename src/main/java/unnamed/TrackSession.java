/*
 * Track view that forwards most calls to its owner's base track, while keeping its own start time,
 * flags, layout and a set of registered owner keys. incrementCount and release raise and lower the
 * owner's count rather than touching the base. Each set passed to addTrackedSet is kept in step
 * with the entries: removeEntry strips one key's key() from every tracked set, and clearEntries
 * does so for all entries before emptying them.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class TrackSession extends BaseTrack {
    public final SessionOwner owner;
    public final long startTimeUs;
    public final boolean enabled;
    public final boolean silent;
    public final MutableScatterSet entries;
    public final Lazy lazyLayout;
    /**
     * Created by the first addTrackedSet; while it is null, removeEntry and clearEntries skip the
     * set cleanup.
     */
    public HashSet trackedSets;

    public TrackSession(SessionOwner owner, long startTimeUs, boolean enabled, boolean silent, Settings settings) {
        this.owner = owner;
        this.startTimeUs = startTimeUs;
        this.enabled = enabled;
        this.silent = silent;
        this.entries = ScatterSetKt.mutableScatterSetOf();
        this.lazyLayout = new Lazy(Layout.DEFAULT, Initializer.DEFAULT);
    }

    @Override
    public final void addListener(Target target, Options options) {
        this.owner.base.addListener(target, options);
    }

    @Override
    public final ScatterSet createBuffer(Target target, Timing timing, Options options) {
        return this.owner.base.createBuffer(target, timing, options);
    }

    @Override
    public final void release() {
        // Only decrements the owner's count; the base track itself is not released here.
        this.owner.count--;
    }

    @Override
    public final boolean isReady() {
        return this.owner.base.isReady();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isSilent() {
        return this.silent;
    }

    @Override
    public final long getStartTimeUs() {
        return this.startTimeUs;
    }

    @Override
    public final Format getFormat() {
        return this.owner.format;
    }

    @Override
    public final Layout getLayout() {
        return (Layout) this.lazyLayout.getValue();
    }

    @Override
    public final Stats getStats() {
        return this.owner.base.getStats();
    }

    @Override
    public final boolean isLoading() {
        return this.owner.base.isLoading();
    }

    @Override
    public final void detach(Target target) {
        // The owner's format is detached from the base track before the given target.
        SessionOwner owner = this.owner;
        BaseTrack baseTrack = owner.base;
        Format format = owner.format;
        baseTrack.detach(format);
        baseTrack.detach(target);
    }

    @Override
    public final Timeline getTimeline(Request request) {
        return this.owner.base.getTimeline(request);
    }

    @Override
    public final ScatterSet combine(Target target, Timing timing, ScatterSet otherEntries) {
        return this.owner.base.combine(target, timing, otherEntries);
    }

    @Override
    public final void addTrackedSet(Set set) {
        HashSet sets = this.trackedSets;
        if (sets == null) {
            sets = new HashSet();
            this.trackedSets = sets;
        }
        sets.add(set);
    }

    @Override
    public final void addEntry(SessionOwner key) {
        this.entries.add(key);
    }

    @Override
    public final void setSource(MediaSource source) {
        this.owner.base.setSource(source);
    }

    @Override
    public final void prepare(Target target) {
        this.owner.base.prepare(target);
    }

    @Override
    public final ParamsResult withParams(Params param) {
        return this.owner.base.withParams(param);
    }

    @Override
    public final void incrementCount() {
        this.owner.count++;
    }

    @Override
    public final void removeEntry(SessionOwner key) {
        // A null key is ignored entirely. Otherwise key.key() leaves every tracked set, then the
        // key leaves entries; an absent key is a no-op for both.
        HashSet sets = this.trackedSets;
        if (sets != null && key != null) {
            Iterator iterator = sets.iterator();
            while (iterator.hasNext()) {
                Object k = key.key();
                ((Set) iterator.next()).remove(k);
            }
        }
        if (key != null) {
            this.entries.remove(key);
        }
    }

    @Override
    public final void cancel(Target target) {
        this.owner.base.cancel(target);
    }

    /**
     * Does nothing when entries is empty. When no set was ever tracked it skips straight to
     * clearing.
     */
    public final void clearEntries() {
        final MutableScatterSet entries = this.entries;
        if (entries.isNotEmpty()) {
            HashSet sets = this.trackedSets;
            if (sets != null) {
                // Reads the scatter set's backing arrays directly: metadata packs eight control
                // bytes per long, and elements holds keys at the matching positions.
                Object[] values = entries.elements;
                long[] control = entries.metadata;
                int lastGroup = control.length - 2;
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    // Visit every occupied slot of the table, one group of 8 control bytes at a time
                    while (true) {
                        long group = control[groupIndex];
                        // A group is skipped only when every one of its eight bytes has its top
                        // bit set and its lowest bit clear. Any other group is scanned slot by
                        // slot.
                        if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                            // For groups before lastGroup this gives 8; at lastGroup it gives 7.
                            // Example: with lastGroup 2, group 0 gives 8 - ((~(-2))>>>31) = 8, and
                            // group 2 gives 8 - 1 = 7.
                            int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte is the current slot's control byte, and a value
                                // below 128 marks an occupied slot. The shift after each slot
                                // brings the next byte down.
                                if ((group & 255) < 128) {
                                    SessionOwner key = (SessionOwner) values[(groupIndex << 3) + slot];
                                    Iterator iterator = sets.iterator();
                                    while (iterator.hasNext()) {
                                        ((Set) iterator.next()).remove(key.key());
                                    }
                                }
                                group >>= 8;
                            }
                            // Only lastGroup yields fewer than 8 slots, so this ends the scan once
                            // that group has been processed.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Ends the scan when the last group was skipped by the mask test.
                        if (groupIndex == lastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
            }
            // Cleared only after the walk, which reads entries' own arrays.
            entries.clear();
        }
    }
}
