/*
 * Checks, through a Parent that records the calls reaching it, how a TrackSession built over a
 * SessionOwner wrapping that Parent behaves: which calls it forwards, which answers it gives
 * itself, and how entry keys leave the sets registered with addTrackedSet. The last two tests
 * check TimeSnapshot copying and NavigationEvent equality, hashing and text form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.collection.ScatterSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SessionsTest {
    /** A parent that records what reaches it. */
    static final class Parent extends BaseTrack {
        /**
         * Holds, in arrival order, the options given to addListener, the targets given to detach
         * and cancel, and the sources given to setSource; every other method records nothing and
         * gives a fixed value.
         */
        final List<Object> calls = new ArrayList<>();
        final Stats stats = new Stats();

        public void addListener(Target t, Options o) { calls.add(o); }
        public ScatterSet createBuffer(Target t, Timing g, Options o) { return null; }
        public void release() { }
        public boolean isReady() { return true; }
        public boolean isEnabled() { return false; }
        public boolean isSilent() { return false; }
        public long getStartTimeUs() { return 0; }
        public Format getFormat() { return null; }
        public Layout getLayout() { return null; }
        public Stats getStats() { return stats; }
        public boolean isLoading() { return false; }
        public void detach(Target t) { calls.add(t); }
        public Timeline getTimeline(Request r) { return null; }
        public ScatterSet combine(Target t, Timing g, ScatterSet s) { return null; }
        public void addTrackedSet(Set s) { }
        public void addEntry(SessionOwner k) { }
        public void setSource(MediaSource s) { calls.add(s); }
        public void prepare(Target t) { }
        public ParamsResult withParams(Params p) { return null; }
        public void incrementCount() { }
        public void removeEntry(SessionOwner k) { }
        public void cancel(Target t) { calls.add(t); }
    }

    @Test
    public void trackSessionForwardsToTheParentAndCountsOnTheOwner() {
        Parent parent = new Parent();
        SessionOwner owner = new SessionOwner(parent, new Format());
        TrackSession session = new TrackSession(owner, 7L, true, false, new Settings());
        Target target = new Target();
        Options options = new Options();
        MediaSource source = new MediaSource();
        // Four forwarded calls yield five recorded entries: the owner's format is recorded between
        // the options and the detached target.
        session.addListener(target, options);
        session.detach(target);
        session.setSource(source);
        session.cancel(target);
        assertEquals(Arrays.asList(options, owner.format, target, source, target), parent.calls);
        assertTrue(session.isReady());
        assertSame(parent.stats, session.getStats());
        // The parent's getLayout gives null, yet the session reports Layout.DEFAULT, so this value
        // is not simply passed through.
        assertSame(Layout.DEFAULT, session.getLayout());
        // The parent's incrementCount does nothing, and two increments followed by one release
        // leave the owner's count at 1, so the count is kept on the owner.
        session.incrementCount();
        session.incrementCount();
        session.release();
        assertEquals(1, owner.count);
    }

    @Test
    public void removedAndClearedEntriesLeaveEveryTrackedSet() {
        TrackSession session = new TrackSession(new SessionOwner(new Parent(), new Format()), 0L, true, false, null);
        Object other = new Object();
        // first also holds an unrelated object, which must survive both the removal and the
        // clearing below.
        Set first = new HashSet(Arrays.asList(other));
        Set second = new HashSet();
        session.addTrackedSet(first);
        session.addTrackedSet(second);
        SessionOwner[] entries = new SessionOwner[20];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new SessionOwner(null, new Format());
            session.addEntry(entries[i]);
            first.add(entries[i].key());
            second.add(entries[i].key());
        }
        // Removing entries[0] takes its key out of both sets, so first goes from 21 to 20 and
        // second from 20 to 19. Removing null changes nothing.
        session.removeEntry(entries[0]);
        session.removeEntry(null);
        assertEquals(20, first.size());
        assertEquals(19, second.size());
        assertEquals(19, session.entries.getSize());
        // Clearing takes the keys of the 19 remaining entries out of both sets, leaving first with
        // only the unrelated object.
        session.clearEntries();
        assertEquals(new HashSet(Arrays.asList(other)), first);
        assertTrue(second.isEmpty());
        assertTrue(session.entries.isEmpty());
    }

    @Test
    public void timeSnapshotCopiesAllFieldsAndACreatedCopyOnlyTheSource() {
        SnapshotSource source = new SnapshotSource();
        TimeSnapshot original = new TimeSnapshot(1L, source);
        original.windowIndex = 3;
        original.periodIndex = 4;
        TimeSnapshot copy = new TimeSnapshot(2L, null);
        // The copy starts with a null source and zero indices, and all three are overwritten from
        // the original.
        copy.copyFrom(original);
        assertSame(source, copy.source);
        assertEquals(3, copy.windowIndex);
        assertEquals(4, copy.periodIndex);
        // The new copy keeps the source and takes the given timestamp, but both of its indices
        // stay at 0.
        TimeSnapshot created = (TimeSnapshot) original.createCopy(5L);
        assertSame(source, created.source);
        assertEquals(0, created.windowIndex + created.periodIndex);
        assertEquals(5L, created.timestampUs);
    }

    @Test
    public void navigationEventsThatAreEqualHashAlike() {
        // By the toString below, the arguments are swipeEdge 1, progress NaN, touchX 2, touchY 3
        // and frameTimeMillis 4.
        NavigationEvent nan = new NavigationEvent(1, Float.NaN, 2f, 3f, 4L);
        // These are equal despite the NaN progress; a plain float == would call them unequal,
        // since NaN never equals itself.
        assertEquals(nan, new NavigationEvent(1, Float.NaN, 2f, 3f, 4L));
        assertEquals(nan.hashCode(), new NavigationEvent(1, Float.NaN, 2f, 3f, 4L).hashCode());
        // touchX 0.0 and -0.0 must count as different, although 0.0f == -0.0f holds in Java.
        assertNotEquals(new NavigationEvent(1, 0.5f, 0.0f, 3f, 4L), new NavigationEvent(1, 0.5f, -0.0f, 3f, 4L));
        assertNotEquals(nan, new NavigationEvent(2, Float.NaN, 2f, 3f, 4L));
        assertEquals("NavigationEvent(touchX=2.0, touchY=3.0, progress=NaN, swipeEdge=1, frameTimeMillis=4)", nan.toString());
    }
}
