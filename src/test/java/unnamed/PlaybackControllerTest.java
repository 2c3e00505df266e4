/*
 * Drives PlaybackController directly against a MockWebServer whose request path picks the outcome,
 * and records every status the controller sends to its listener. The tests check the order in
 * which sources are tried, the retry rounds and the final report, positions kept or reset by
 * delayed rounds, a live resume after error 1002, stall handling, cancelling a pending delayed
 * start, and which URLs get the HLS type.
 */
package unnamed;

import static com.ralreria.app.player.PlayerActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {
    MockWebServer server = new MockWebServer();
    ArrayList<Object> statuses = new ArrayList<>();
    PlaybackController controller;

    @Before
    public void setUp() throws Exception {
        // /bad fails, /stall never answers, anything else is a playlist.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return path.startsWith("/bad") ? new MockResponse().setResponseCode(500)
                    : path.startsWith("/stall") ? new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
                    : new MockResponse().setBody("#EXTM3U\n");
            }
        });
        server.start();
        controller = new PlaybackController(RuntimeEnvironment.getApplication(), new OkHttpClient(), "A/1");
        // Statuses are kept in arrival order, so a test can check the last one sent.
        controller.listener = statuses::add;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    void start(boolean live, long positionMs, String... paths) {
        ArrayList<String> urls = new ArrayList<>();
        for (String path : paths) {
            urls.add(server.url(path).toString());
        }
        // The resume key is null; positionMs is the position playback starts from.
        controller.start(new PlayerRequest("", urls, live, "A/1", null), positionMs);
    }

    /** The path of request number n, once it has come; the clock moves on meanwhile. */
    String path(int n) throws InterruptedException {
        // The clock moves 1000 ms per turn, so retry delays elapse while waiting.
        waitFor(1000, () -> server.getRequestCount() >= n);
        // takeRequest hands out requests in arrival order, so calls for 1, 2, 3 must come in that
        // order.
        return server.takeRequest().getPath();
    }

    @Test
    public void failedSourcesMoveOnThenRetryInRoundsThenReport() throws Exception {
        // Two failing sources: bad1 fails and a restart moves to bad2, whose failure resets the
        // index to 0 and delays a round. With count 2 and 3 rounds, failure 6 comes at the sixth
        // request and brings the report, and the last failure happened at index 1.
        start(false, 5000, "/bad1", "/bad2");
        assertEquals("/bad1", path(1));
        assertEquals("/bad2", path(2));
        waitFor(0, () -> statuses.contains(PreparingEvent.INSTANCE));
        assertEquals("/bad1", path(3));
        waitFor(1000, () -> statuses.get(statuses.size() - 1) instanceof PendingIndexEvent);
        assertEquals(6, server.getRequestCount());
        assertEquals(Integer.valueOf(1), ((PendingIndexEvent) statuses.get(statuses.size() - 1)).index);
    }

    @Test
    public void delayedRoundKeepsThePositionUnlessLive() throws Exception {
        // One failing source: the first failure resets the index and delays a round, and the
        // second request then starts at the kept 5000 ms.
        start(false, 5000, "/bad");
        waitFor(1000, () -> server.getRequestCount() == 2);
        assertEquals(5000, controller.player.getCurrentPosition());
        // The controller and server are reused, so request counts go on from 2; a live delayed
        // round starts over at position 0.
        start(true, 5000, "/bad");
        waitFor(1000, () -> server.getRequestCount() == 4);
        assertEquals(0, controller.player.getCurrentPosition());
    }

    @Test
    public void liveStreamBehindItsWindowResumesAtTheLiveEdge() throws Exception {
        start(true, 0, "/a", "/b");
        waitFor(0, () -> controller.player.state.playbackState == 3);
        // Moving to 9000 first lets the check below show that the resume went back to 0.
        controller.player.moveTo(9000);
        // Feeds error 1002 to every listener as if the player had raised it; for a live request
        // PlaybackState answers with ResumeCommand and counts no failure.
        for (Object listener : controller.player.listeners.items) {
            ((PlayerCallback) listener).onPlayerError(1002);
        }
        assertEquals(0, controller.player.getCurrentPosition());
        // Both requests are for /a: the resume reloads the same source rather than moving on to
        // /b.
        assertEquals("/a", path(1));
        assertEquals("/a", path(2));
        // Only ResetEvent was sent, so no failure round or report took place.
        assertTrue(statuses.stream().allMatch(ResetEvent.INSTANCE::equals));
    }

    @Test
    public void stallCountsAsAFailure() throws Exception {
        // /stall never answers, so the player stays in state 2 until the 15000 ms stall timeout;
        // steps of 5000 ms reach it within a few turns.
        start(false, 0, "/stall", "/b");
        assertEquals("/stall", path(1));
        waitFor(5000, () -> controller.player.state.playbackState == 3);
        assertEquals("/b", path(2));
        // The stall moved the index from 0 to 1, the same as any other failure.
        assertEquals(1, controller.playbackState.index);
        // Reaching state 3 on /b sent ResetEvent last.
        assertSame(ResetEvent.INSTANCE, statuses.get(statuses.size() - 1));
    }

    @Test
    public void aLaterCommandDropsAPendingDelayedStart() {
        start(false, 0, "/a");
        // A 3000 ms delayed start is pending when an immediate restart arrives; after 3 seconds of
        // looper time the sources must still be the restart's.
        controller.handleCommand(new DelayedCommand(3000));
        controller.handleCommand(RestartCommand.INSTANCE);
        Object restarted = controller.player.sources;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertSame(restarted, controller.player.sources);
    }

    @Test
    public void onlyAnM3u8PathGetsTheHlsType() {
        // The URL path decides HLS: a query after .m3u8 still counts, while .m3u8 appearing only
        // in the query does not.
        start(false, 0, "/live.m3u8?token=1");
        // okhttp's Request.tag(String.class) holds Player.HLS for an HLS source and null for any
        // other.
        assertEquals(Player.HLS, ((Request) controller.player.sources.get(0)).tag(String.class));
        start(false, 0, "/clip.mp4?format=.m3u8");
        assertNull(((Request) controller.player.sources.get(0)).tag(String.class));
    }
}
