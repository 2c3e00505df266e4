/*
 * Launches PlayerActivity with extras read from system properties and waits until playback reaches
 * state 3 or the error panel shows. It then opens the controls and prints each view's visibility
 * and text, stops the activity, and prints whether it finished. It asserts nothing beyond the
 * wait, so it serves for running the player by hand and reading its output.
 */
package com.ralreria.app.player;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start, hosted by Robolectric: plays -Durls=a,b (and title, live, user_agent, resume_key). */
@RunWith(RobolectricTestRunner.class)
public class PlayerStart {
  @Test
  public void start() throws Exception {
    // A missing property gives a null extra, and Boolean.getBoolean is false unless the live
    // property equals "true" ignoring case.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
        .putExtra("title", System.getProperty("title")).putExtra("live", Boolean.getBoolean("live"))
        .putExtra("user_agent", System.getProperty("user_agent"))
        .putExtra("resume_key", System.getProperty("resume_key"));
    // urls is split on commas; when it is empty the extra is left out, which the activity treats
    // as invalid and finishes at create, as finishesWithoutUrlsOrUserAgent shows.
    String urls = System.getProperty("urls", "");
    if (!urls.isEmpty()) {
      intent.putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList(urls.split(","))));
    }
    ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).create();
    PlayerActivity activity = controller.get();
    // Only a launch that survives create goes on to start, resume and become visible.
    if (!activity.isFinishing()) {
      controller.start().resume().visible();
      // Steps of 1000 ms let the retry delays pass, and 500 turns allow up to 500 seconds of
      // looper time.
      PlayerActivityTest.waitFor(1000, () -> activity.playback.player.state.playbackState == 3
          || activity.errorPanel.isShown());
      // The centre press shows the controls, so the state of the track bar is printed too.
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
      for (View view : Arrays.asList(activity.titleView, activity.statusView, activity.errorMessageView,
          activity.resolutionView, activity.trackButtons, activity.audioItem, activity.subtitleItem)) {
        String text = view instanceof TextView ? " " + ((TextView) view).getText() : "";
        // Views are named by their resource entry names, and isShown also needs every parent to be
        // visible.
        String name = view.getResources().getResourceEntryName(view.getId());
        System.out.println(name + ": " + (view.isShown() ? "shown" + text : "hidden"));
      }
      controller.pause().stop();
    }
    System.out.println("finished: " + activity.isFinishing());
  }
}
