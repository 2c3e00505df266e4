package com.ralreria.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
  static final String PLAYLIST = "#EXTM3U\n"
      + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"English\"\n"
      + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"Deutsch\"\n"
      + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",NAME=\"English CC\"\n"
      + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=1280x720\n"
      + "#EXTINF:10.0,\n"
      + "#EXT-X-ENDLIST\n";

  MockWebServer server = new MockWebServer();

  @Before
  public void startServer() throws Exception {
    server.start();
  }

  @After
  public void stopServer() throws Exception {
    server.shutdown();
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  ActivityController<PlayerActivity> start(boolean live, String... paths) {
    ArrayList<String> urls = new ArrayList<>();
    for (String path : paths) {
      urls.add(server.url(path).toString());
    }
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
        .putStringArrayListExtra("urls", urls).putExtra("title", "Film")
        .putExtra("live", live).putExtra("user_agent", "TestAgent/1").putExtra("resume_key", "film");
    return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
  }

  @Test
  public void playsThePlaylistAndShowsTheTitle() throws Exception {
    server.enqueue(new MockResponse().setBody(PLAYLIST));
    PlayerActivity activity = start(false, "/film.m3u8").get();
    waitFor(() -> activity.playback.player.state.playbackState == 3);
    assertEquals("Film", activity.titleView.getText().toString());
    assertEquals("TestAgent/1", server.takeRequest().getHeader("User-Agent"));
    assertEquals(View.GONE, activity.statusView.getVisibility());
  }
}
