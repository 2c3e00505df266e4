/*
 * Robolectric tests of PlayerActivity against a local MockWebServer that answers every request
 * with an HLS master playlist holding two audio renditions, one subtitle rendition and one
 * 1280x720 variant, under a status code a test can change. Helpers build the launching intent from
 * server paths, start the activity, and pump the main looper until playback reaches state 3 or,
 * for a failing code, until the status view appears. The tests cover intent checks, saved settings
 * and request headers, the failure and retry screens, the track bar and its dialogs, the
 * resolution label, and saving progress on stop before resuming on the next start.
 */
package com.ralreria.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.RadioGroup;

import com.ralreria.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.Player;
import unnamed.ProgressDao;
import unnamed.TrackGroup;
import unnamed.pc3;
import unnamed.r03;
import unnamed.s03;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
  MockWebServer server = new MockWebServer();
  /**
   * Status code used for every response; a test sets it before play() so that each request fails,
   * and back to 200 so that a retry succeeds.
   */
  int code = 200;

  {
    // Set in an instance initializer, and JUnit builds a new instance per test, so each test gets
    // its own server with this dispatcher.
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setResponseCode(code).setBody("#EXTM3U\n"
            + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"English\"\n"
            + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"Deutsch\"\n"
            + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",NAME=\"English CC\"\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=1280x720\n");
      }
    });
  }

  @After
  public void stopServer() throws Exception {
    // Runs after each test, so no server outlives the test that used it.
    server.shutdown();
  }

  /** Runs the main looper, each turn moving the clock on by stepMs, until done holds. */
  public static void waitFor(long stepMs, BooleanSupplier done) throws InterruptedException {
    // At most 500 turns; each moves the looper clock on by stepMs and then sleeps 10 ms of real
    // time, so work on other threads can finish and post back to the main thread.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      idleFor(stepMs);
      Thread.sleep(10);
    }
    // Checked once more so that running out of turns fails with an assertion instead of returning
    // quietly.
    assertTrue(done.getAsBoolean());
  }

  static void idleFor(long ms) {
    // Moves the paused main looper's clock on and runs every task due by then, postDelayed ones
    // included.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  static boolean shown(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  Intent intent(boolean live, String userAgent, String... paths) {
    ArrayList<String> urls = new ArrayList<>();
    for (String path : paths) {
      // Each path is resolved against the local server, so the activity fetches from it.
      urls.add(server.url(path).toString());
    }
    // Sets every extra the activity reads; passing no paths or a null user agent yields the
    // invalid intents that finishesWithoutUrlsOrUserAgent launches.
    return new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
        .putStringArrayListExtra("urls", urls).putExtra("title", "Film").putExtra("live", live)
        .putExtra("user_agent", userAgent).putExtra("resume_key", "film");
  }

  ActivityController<PlayerActivity> play(boolean live) throws InterruptedException {
    ActivityController<PlayerActivity> controller =
        Robolectric.buildActivity(PlayerActivity.class, intent(live, "A/1", "/film.m3u8")).setup();
    PlayerActivity activity = controller.get();
    // A step of 0 runs only the tasks already due, without moving the clock.
    waitFor(0, () -> code != 200 ? shown(activity.statusView) : activity.playback.player.state.playbackState == 3);
    return controller;
  }

  @Test
  public void finishesWithoutUrlsOrUserAgent() {
    // Three invalid launches: an empty URL list, a null user agent, and no extras at all; create()
    // alone must already leave the activity finishing.
    for (Intent intent : Arrays.asList(intent(false, "A/1"), intent(false, null, "/film.m3u8"),
        new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class))) {
      assertTrue(Robolectric.buildActivity(PlayerActivity.class, intent).create().get().isFinishing());
    }
  }

  @Test
  public void startsTheRequestWithTheSavedSettings() throws Exception {
    ActivityController<PlayerActivity> controller = play(true);
    PlayerActivity activity = controller.get();
    assertEquals("Film", activity.titleView.getText().toString());
    // The previous, next, fast-forward and rewind controls are all switched off on the player
    // view.
    assertFalse(activity.playerView.showNext || activity.playerView.showPrevious);
    assertFalse(activity.playerView.showFastForward || activity.playerView.showRewind);
    // System bars come back only on a swipe, and only for a while.
    assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
        activity.getWindow().getInsetsController().getSystemBarsBehavior());
    // Identity, not equality: the player reuses the container's client rather than building its
    // own.
    assertTrue(activity.playback.player.sessionConfig.transport == pc3.I().network.httpClient);
    // The user agent from the intent reaches the HTTP request header.
    assertEquals("A/1", server.takeRequest().getHeader("User-Agent"));
    // With nothing saved, the setting falls back to FIT; after ZOOM is saved, a stop and start
    // reads it again without recreating the activity.
    assertEquals(0, activity.playerView.resizeMode);
    // commit() writes synchronously, so the value is stored before the restart reads it.
    activity.getSharedPreferences("settings", 0).edit().putString("resize_mode", "ZOOM").commit();
    controller.pause().stop().start();
    assertEquals(4, activity.playerView.resizeMode);
  }

  @Test
  public void failedSourceShowsErrorThenOpensElsewhereOrRetries() throws Exception {
    // From here on every request fails with 404, so the single source fails every retry round.
    code = 404;
    PlayerActivity activity = play(false).get();
    // Between failed rounds, the status view shows the reconnecting text.
    assertEquals(activity.getString(R.string.reconnecting), activity.statusView.getText().toString());
    // Steps of 3000 ms let each delayed round run, until the rounds are used up and the error
    // panel appears.
    waitFor(3000, () -> shown(activity.errorPanel));
    // The failure message names the URL that failed.
    assertEquals(activity.getString(R.string.playback_failed, server.url("/film.m3u8").toString()),
        activity.errorMessageView.getText().toString());
    assertFalse(shown(activity.statusView));
    // Focus lands on the retry button when the error panel appears.
    assertTrue(activity.retryButton.isFocused());
    // A left key press is not consumed while the error panel shows.
    assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
    assertFalse(activity.playerView.t.i());
    activity.findViewById(R.id.open_external).performClick();
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(server.url("/film.m3u8").toString(), view.getDataString());
    assertEquals("video/*", view.getType());

    // Success is restored before the retry, so the retried request gets a playlist.
    code = 200;
    activity.retryButton.performClick();
    // The retry acts at once: the status view returns and the error panel hides before any looper
    // turn.
    assertTrue(shown(activity.statusView) && !shown(activity.errorPanel));
    // Playback then recovers and the status view goes away.
    waitFor(0, () -> !shown(activity.statusView));
  }

  @Test
  public void trackBarShowsWithTheControlsAndOpensTheDialogsAndBackFinishes() throws Exception {
    PlayerActivity activity = play(false).get();
    // The track bar stays hidden until the controls show.
    assertFalse(shown(activity.trackButtons));
    // A centre press is consumed and shows the controls, and the visibility callback then shows
    // the track bar. Both items appear because the playlist has audio and subtitle renditions.
    assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
    assertTrue(shown(activity.trackButtons) && shown(activity.audioItem) && shown(activity.subtitleItem));
    activity.findViewById(R.id.audio_button).performClick();
    // Two radio buttons, one for each of the playlist's two audio renditions.
    assertEquals(2, ((RadioGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildCount());
    activity.findViewById(R.id.subtitle_button).performClick();
    RadioGroup text = (RadioGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
    // The subtitle dialog also lists two choices for the single subtitle rendition, and the first
    // one is checked.
    assertEquals(2, text.getChildCount());
    assertEquals(text.getChildAt(0).getId(), text.getCheckedRadioButtonId());
    // After 5000 ms without input the controls time out, and the track bar hides with them.
    idleFor(5000);
    assertFalse(shown(activity.trackButtons));
    // Back takes a down and an up event before the activity finishes.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void resolutionShowsForAFewSeconds() throws Exception {
    PlayerActivity activity = play(false).get();
    // The label is already visible once playback starts, showing the 1280×720 variant from the
    // playlist.
    assertTrue(shown(activity.resolutionView));
    assertEquals("1280×720", activity.resolutionView.getText().toString());
    // After 3000 ms, the hide task posted by the size change has run.
    idleFor(3000);
    assertFalse(shown(activity.resolutionView));
  }

  @Test
  public void stopSavesProgressAndReleasesAndTheNextStartResumes() throws Exception {
    ActivityController<PlayerActivity> controller = play(false);
    PlayerActivity activity = controller.get();
    Player player = activity.playback.player;
    // Two seconds of playback, so a non-zero position gets saved.
    idleFor(2000);
    // Stopping saves the progress and releases the player, removing its listeners and detaching it
    // from the view.
    controller.pause().stop();
    assertTrue(player.released && player.listeners.items.isEmpty());
    assertNull(activity.playerView.player);
    long savedMs = ((ProgressDao) pc3.I().progressStore.dao.getValue()).find("film").positionMs;
    // At least 2000 ms, because playback ran for two seconds of looper time; the exact value is
    // not fixed.
    assertTrue(savedMs >= 2000);
    // The start builds a new player and seeks it to the position saved under resume key "film".
    controller.start();
    assertEquals(savedMs, activity.playback.player.getCurrentPosition());
  }

  @Test
  public void countTracksAddsUpTheGroupsOfTheType() {
    // Two groups of type 1 with 3 and 2 tracks and one group of type 3 with 1 track, so the counts
    // are 3 + 2 = 5 and 1.
    s03 tracks = new s03(Arrays.asList(new r03(new TrackGroup(1), Arrays.asList("a", "b", "c"), 0),
        new r03(new TrackGroup(3), Arrays.asList("s"), -1), new r03(new TrackGroup(1), Arrays.asList("d", "e"), 0)));
    assertEquals(5, PlayerActivity.countTracks(tracks, 1));
    assertEquals(1, PlayerActivity.countTracks(tracks, 3));
  }
}
