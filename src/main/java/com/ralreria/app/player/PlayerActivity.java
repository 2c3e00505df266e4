/*
 * Plays a list of stream URLs passed in through the launching intent, along with a title, a live
 * flag, a user agent and an optional resume key. onCreate checks the extras and turns them into a
 * PlayerRequest, then binds the views and the click listeners. onStart builds a
 * PlaybackController, attaches its player and listener to the view and starts from any saved
 * position; onStop saves progress, then detaches and releases it. The controller reports status
 * through render, which sets the error panel and status line and then calls updateTrackButtons.
 * That method counts audio and text tracks to decide which track buttons show. The lifecycle
 * methods read the fields that onCreate sets and throw an uninitialized-property exception if one
 * they need is still null.
 */
package com.ralreria.app.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.ralreria.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import okhttp3.OkHttpClient;

import unnamed.ActivityRunnable;
import unnamed.BackPressedHandler;
import unnamed.ControllerVisibilityCallback;
import unnamed.MethodReference;
import unnamed.PendingIndexEvent;
import unnamed.PlaybackController;
import unnamed.PlayerClickListener;
import unnamed.PlayerEventListener;
import unnamed.PlayerOptions;
import unnamed.PlayerRequest;
import unnamed.PreparingEvent;
import unnamed.ProgressDao;
import unnamed.ProgressStore;
import unnamed.ProgressUpdate;
import unnamed.SavedProgress;
import unnamed.c41;
import unnamed.f03;
import unnamed.fg;
import unnamed.h32;
import unnamed.o51;
import unnamed.pc3;
import unnamed.r03;
import unnamed.rj0;
import unnamed.s03;
import unnamed.uf1;
import unnamed.ui1;
import unnamed.va3;
import unnamed.wa3;
import unnamed.xa3;

public final class PlayerActivity extends uf1 {

  public static final PlayerOptions defaultOptions = new PlayerOptions((byte) 21);

  /**
   * Set once in onCreate from the intent extras; onStart and onStop throw if it is still null when
   * they reach it.
   */
  public PlayerRequest request;

  public PlayerView playerView;
  public TextView titleView;
  public TextView statusView;
  public View errorPanel;
  public TextView errorMessageView;
  public Button retryButton;
  public TextView resolutionView;
  public View trackButtons;
  public View audioItem;
  public View subtitleItem;
  /**
   * Non-null only between onStart and onStop. onStop returns early when it is null and clears it
   * at the end. updateTrackButtons and showTrackSelectionDialog treat null as no player.
   */
  public PlaybackController playback;

  /**
   * onStop removes this task from resolutionView's callbacks and then hides the view itself, so no
   * queued run is left once playback stops.
   */
  public final ActivityRunnable hideResolutionTask = new ActivityRunnable(this, (byte) 25);

  /**
   * The same instance is added to the player in onStart and removed in onStop, so the removal gets
   * the exact reference that was added.
   */
  public final PlayerEventListener playerListener = new PlayerEventListener(this);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = this.getIntent();
    intent.getClass();
    ArrayList<String> urls = intent.getStringArrayListExtra("urls");
    PlayerRequest request = null;
    // A missing or empty url list, or a missing user agent, leaves request null and the activity
    // finishes. A missing title becomes an empty string, and resumeKey may stay null; for example,
    // urls [a, b] with a user agent and no other extras give a request titled "" with no resume
    // key.
    if (urls != null && !urls.isEmpty()) {
      String title = intent.getStringExtra("title");
      boolean live = intent.getBooleanExtra("live", false);
      String userAgent = intent.getStringExtra("user_agent");
      if (userAgent != null) {
        String resumeKey = intent.getStringExtra("resume_key");
        request = new PlayerRequest(title == null ? "" : title, urls, live, userAgent, resumeKey);
      }
    }
    if (request == null) {
      // Returning right after finish skips inflating the layout, so none of the view fields are
      // set on this instance.
      this.finish();
      return;
    }
    this.request = request;

    this.setContentView(R.layout.activity_player);

    // Each findViewById result is checked through getClass, so a layout without one of these ids
    // fails here with a NullPointerException instead of later.
    View playerView = this.findViewById(R.id.player_view);
    playerView.getClass();
    this.playerView = (PlayerView) playerView;

    View titleView = this.findViewById(R.id.title);
    titleView.getClass();
    this.titleView = (TextView) titleView;

    View statusView = this.findViewById(R.id.status);
    statusView.getClass();
    this.statusView = (TextView) statusView;

    View errorPanel = this.findViewById(R.id.error_panel);
    errorPanel.getClass();
    this.errorPanel = errorPanel;

    View errorMessageView = this.findViewById(R.id.error_message);
    errorMessageView.getClass();
    this.errorMessageView = (TextView) errorMessageView;

    View resolutionView = this.findViewById(R.id.resolution);
    resolutionView.getClass();
    this.resolutionView = (TextView) resolutionView;

    View trackButtons = this.findViewById(R.id.track_buttons);
    trackButtons.getClass();
    this.trackButtons = trackButtons;

    View audioItem = this.findViewById(R.id.audio_button_item);
    audioItem.getClass();
    this.audioItem = audioItem;

    View subtitleItem = this.findViewById(R.id.subtitle_button_item);
    subtitleItem.getClass();
    this.subtitleItem = subtitleItem;

    // The byte argument picks which action the shared listener runs; this method uses codes 0 to
    // 3, one per button.
    this.findViewById(R.id.audio_button).setOnClickListener(
        new PlayerClickListener(this, (byte) 0));

    this.findViewById(R.id.subtitle_button).setOnClickListener(
        new PlayerClickListener(this, (byte) 1));

    TextView textView = this.titleView;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("titleView");
      throw null;
    }
    PlayerRequest titleRequest = this.request;
    if (titleRequest == null) {
      Intrinsics.throwUninitializedPropertyAccessException("request");
      throw null;
    }
    textView.setText(titleRequest.title);
    PlayerView playerView2 = this.playerView;
    if (playerView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playerView");
      throw null;
    }
    playerView2.setControllerVisibilityListener(
        new ControllerVisibilityCallback(this, (byte) 18));

    PlayerView playerView3 = this.playerView;
    if (playerView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playerView");
      throw null;
    }
    // Next and previous are hidden for every request; fast-forward and rewind are hidden only when
    // the request is live.
    playerView3.setShowNextButton(false);
    PlayerView playerView4 = this.playerView;
    if (playerView4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playerView");
      throw null;
    }
    playerView4.setShowPreviousButton(false);
    PlayerRequest request2 = this.request;
    if (request2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("request");
      throw null;
    }
    if (request2.live) {
      PlayerView playerView5 = this.playerView;
      if (playerView5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
      }
      playerView5.setShowFastForwardButton(false);
      PlayerView playerView6 = this.playerView;
      if (playerView6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
      }
      playerView6.setShowRewindButton(false);
    }

    View retryButton = this.findViewById(R.id.retry);
    retryButton.getClass();
    this.retryButton = (Button) retryButton;
    this.findViewById(R.id.retry).setOnClickListener(
        new PlayerClickListener(this, (byte) 2));
    this.findViewById(R.id.open_external).setOnClickListener(
        new PlayerClickListener(this, (byte) 3));

    // Configure the system bars through the insets controller matching the SDK level.
    Window window = this.getWindow();
    View decorView = this.getWindow().getDecorView();
    ui1 viewHelper = new ui1(decorView);

    int sdk = Build.VERSION.SDK_INT;
    o51 insetsController;
    if (sdk >= 35) {
      insetsController = new xa3(window, viewHelper);
    } else {
      insetsController = sdk >= 30
          ? new wa3(window, viewHelper)
          : new va3(window, viewHelper);
    }
    insetsController.A();
    insetsController.L();
    c41.a(this.b(), this, new BackPressedHandler(this, (byte) 8));
  }

  @Override
  public final void onStart() {
    super.onStart();

    PlayerView playerView = this.playerView;
    if (playerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playerView");
      throw null;
    }
    // The resize mode is read again on every start, so a changed setting applies the next time the
    // activity is started.
    playerView.setResizeMode(o51.y(pc3.I().settingsRepository.playerSettings.resizeMode.getValue()));

    OkHttpClient httpClient = pc3.I().network.httpClient;
    PlayerRequest request = this.request;
    if (request != null) {
      String userAgent = request.userAgent;
      // A new controller is built on each start with the shared HTTP client and the request's user
      // agent, since onStop releases the previous one.
      PlaybackController streamPlayback = new PlaybackController(this, httpClient, userAgent);
      // render is bound as the controller's listener through a method reference, so status changes
      // arrive in render.
      MethodReference renderCallback = new MethodReference(1, this, PlayerActivity.class, "render",
          "render(Lcom/ralreria/app/player/StreamPlayback$Status;)V", 0, (byte) 10);
      streamPlayback.listener = renderCallback;

      rj0 exoPlayer = streamPlayback.player;
      // playerListener is added before the view receives the player; onStop removes it before the
      // controller is released.
      exoPlayer.a(this.playerListener);
      PlayerView playerView2 = this.playerView;
      if (playerView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
      }
      playerView2.setPlayer(exoPlayer);
      this.playback = streamPlayback;

      PlayerRequest request2 = this.request;
      if (request2 != null) {
        ProgressStore progressStore = pc3.I().progressStore;
        PlayerRequest request3 = this.request;
        if (request3 != null) {
          String resumeKey = request3.resumeKey;
          long positionMs = 0L;
          // The start position stays 0 unless a resume key exists and the DAO finds a saved entry
          // for it. For example, a saved entry with positionMs 90000 starts playback at 90
          // seconds.
          if (resumeKey != null) {
            SavedProgress savedProgress = ((ProgressDao) progressStore.dao.getValue()).find(resumeKey);
            if (savedProgress != null) {
              positionMs = savedProgress.positionMs;
            }
          }

          // This return skips the throw below, which is reached only when request was null at one
          // of the three checks.
          streamPlayback.start(request2, positionMs);
          return;
        }
      }
    }
    Intrinsics.throwUninitializedPropertyAccessException("request");
    throw null;
  }

  @Override
  public final void onStop() {
    super.onStop();

    // A null controller means nothing is attached, so there is no progress to save and no player
    // to release.
    PlaybackController playback = this.playback;
    if (playback == null) {
      return;
    }
    rj0 exoPlayer = playback.player;

    PlayerRequest request = this.request;
    if (request == null) {
      Intrinsics.throwUninitializedPropertyAccessException("request");
      throw null;
    }
    // Progress is stored only for non-live requests. save keeps nothing when resumeKey is null,
    // as nothing could resume by it.
    if (!request.live) {
      ProgressStore progressStore = pc3.I().progressStore;
      PlayerRequest request2 = this.request;
      if (request2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("request");
        throw null;
      }
      String resumeKey = request2.resumeKey;
      // Duration and position are read here, before release further down, while the player still
      // holds them.
      long durationMs = exoPlayer.l();
      long positionMs = exoPlayer.q();

      ProgressUpdate entry = new ProgressUpdate(positionMs, durationMs, resumeKey);
      progressStore.save(entry);
    }

    // Teardown runs in this order: the listener is removed, the resolution task is cancelled and
    // its view hidden, the controller is released, and then the view is detached and the field
    // cleared so a later onStop returns early.
    exoPlayer.F(this.playerListener);

    View resolutionView = this.resolutionView;
    if (resolutionView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resolutionView");
      throw null;
    }
    resolutionView.removeCallbacks(this.hideResolutionTask);

    View resolutionView2 = this.resolutionView;
    if (resolutionView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resolutionView");
      throw null;
    }
    resolutionView2.setVisibility(View.GONE);
    playback.release();

    PlayerView playerView = this.playerView;
    if (playerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playerView");
      throw null;
    }
    playerView.setPlayer(null);
    this.playback = null;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    event.getClass();

    // Route key events to the player view unless the error panel is showing.
    if (this.playerView != null) {
      View errorPanel = this.errorPanel;
      if (errorPanel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("errorPanel");
        throw null;
      }
      // While the error panel is visible, keys bypass the player view and go to the normal
      // activity dispatch, which leaves focus handling to the panel and its retry button.
      if (errorPanel.getVisibility() != View.VISIBLE) {
        PlayerView playerView = this.playerView;
        if (playerView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("playerView");
          throw null;
        }
        // Keys that the player view does not consume fall through to super.
        if (playerView.dispatchKeyEvent(event)) {
          return true;
        }
      }
    }
    return super.dispatchKeyEvent(event);
  }

  /**
   * Adds up, over groups whose it.b.c equals trackType, the indices from RangesKt.until(0,
   * group.a) for which group.a(index) holds. Two matching groups with 3 and 2 such indices give 5.
   * Only the per-group count is checked for overflow, not the total.
   */
  public static int countTracks(s03 tracks, int trackType) {
    List groups = tracks.a;
    groups.getClass();
    // The first pass keeps, in list order, only the groups whose it.b.c equals trackType;
    // updateTrackButtons passes 1 for audio and 3 for text.
    ArrayList filtered = new ArrayList();
    int size = groups.size();
    for (int i = 0; i < size; ++i) {
      Object element = groups.get(i);
      r03 it = (r03) element;
      if (it.b.c == trackType) {
        filtered.add(element);
      }
    }

    int total = 0;
    int size2 = filtered.size();
    for (int i = 0; i < size2; ++i) {
      Object element = filtered.get(i);
      r03 group = (r03) element;
      Iterable trackIndices = RangesKt.until(0, group.a);
      int count = 0;
      // An empty range, when group.a is 0 or less, skips the loop and adds 0 for that group.
      boolean empty = trackIndices instanceof Collection
          && ((Collection) trackIndices).isEmpty();
      if (!empty) {
        Iterator iterator = trackIndices.iterator();
        while (true) {
          IntIterator indexIterator = (IntIterator) iterator;
          if (!indexIterator.hasNext()) {
            break;
          }
          int index = indexIterator.nextInt();
          if (group.a(index)) {
            count++;
            if (count < 0) {
              throw new ArithmeticException("Count overflow has happened.");
            }
          }
        }
      }
      total += count;
    }
    return total;
  }

  /** Shows the controller's status: retrying, given up on a source, or playing. */
  public final void render(Object status) {
    if (status instanceof PendingIndexEvent) {
      // The event's index picks the failed URL from request.urls for the message, and focus moves
      // to the retry button.
      String url = (String) this.request.urls.get(((PendingIndexEvent) status).index);
      this.errorMessageView.setText(this.getString(R.string.playback_failed, url));
      this.errorPanel.setVisibility(View.VISIBLE);
      this.statusView.setVisibility(View.GONE);
      this.retryButton.requestFocus();
    } else {
      // Any other status hides the error panel. The reconnecting text shows only for a
      // PreparingEvent and is hidden for every other status.
      this.statusView.setText(R.string.reconnecting);
      this.statusView.setVisibility(status instanceof PreparingEvent ? View.VISIBLE : View.GONE);
      this.errorPanel.setVisibility(View.GONE);
    }
    // Track buttons are recomputed after each status change because their visibility also depends
    // on the error panel.
    this.updateTrackButtons();
  }

  public final void updateTrackButtons() {
    PlaybackController playback = this.playback;
    s03 tracks = null;
    if (playback != null) {
      rj0 exoPlayer = playback.player;
      if (exoPlayer != null) {
        tracks = exoPlayer.o();
      }
    }

    int audioTracks;
    int textTracks;
    // Without a controller or player, both counts are 0, which hides every track button below.
    if (tracks != null) {
      audioTracks = countTracks(tracks, 1);
      textTracks = countTracks(tracks, 3);
    } else {
      audioTracks = 0;
      textTracks = 0;
    }

    View audioItem = this.audioItem;
    if (audioItem == null) {
      Intrinsics.throwUninitializedPropertyAccessException("audioItem");
      throw null;
    }
    // The audio button needs more than one audio track, while the subtitle button needs just one
    // text track. For example, 1 audio and 0 text tracks hide both buttons, and 2 audio and 0 text
    // tracks show only audio.
    audioItem.setVisibility(audioTracks > 1 ? View.VISIBLE : View.GONE);

    View subtitleItem = this.subtitleItem;
    if (subtitleItem == null) {
      Intrinsics.throwUninitializedPropertyAccessException("subtitleItem");
      throw null;
    }
    subtitleItem.setVisibility(textTracks > 0 ? View.VISIBLE : View.GONE);

    PlayerView playerView = this.playerView;
    if (playerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playerView");
      throw null;
    }

    boolean visible;
    h32 player = playerView.t;
    // The row is visible only when the view's player passes player.i(), at least one button
    // qualifies, and the error panel is not visible.
    if (player != null
        && player.i()
        && (audioTracks > 1 || textTracks > 0)) {
      View errorPanel = this.errorPanel;
      if (errorPanel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("errorPanel");
        throw null;
      }
      visible = errorPanel.getVisibility() != View.VISIBLE;
    } else {
      visible = false;
    }

    if (!visible) {
      View trackButtons = this.trackButtons;
      if (trackButtons == null) {
        Intrinsics.throwUninitializedPropertyAccessException("trackButtons");
        throw null;
      }
      // If the row is about to hide while it holds focus, focus first moves to the player view so
      // it does not stay on a hidden view.
      if (trackButtons.hasFocus()) {
        PlayerView playerView2 = this.playerView;
        if (playerView2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("playerView");
          throw null;
        }
        playerView2.requestFocus();
      }
    }

    View trackButtons2 = this.trackButtons;
    if (trackButtons2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("trackButtons");
      throw null;
    }
    trackButtons2.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void showTrackSelectionDialog(int trackType, int titleId) {
    PlaybackController playback = this.playback;
    // Returns without showing anything when there is no controller or no player.
    if (playback == null) {
      return;
    }
    rj0 exoPlayer = playback.player;
    if (exoPlayer == null) {
      return;
    }

    String title = this.getString(titleId);
    fg trackSelectionDialog =
        new fg(this, title, exoPlayer, trackType);

    // Flag i is set only for trackType 3, the value updateTrackButtons counts as text tracks.
    trackSelectionDialog.i = trackType == 3;

    // Use the AppCompat dialog builder when it is available, else the platform one.
    Dialog dialog;
    try {
      // Reflection looks up the AppCompat builder by name at run time. ClassNotFoundException
      // leaves dialog null for the platform path below, while any other reflection failure is
      // rethrown as IllegalStateException.
      Class builderClass = Class.forName("androidx.appcompat.app.AlertDialog$Builder");
      Object builder =
          builderClass.getConstructor(Context.class, int.class).newInstance(this, 0);

      Context context = (Context) builderClass
          .getMethod("getContext")
          .invoke(builder);

      LayoutInflater inflater = LayoutInflater.from(context);
      // The view is inflated with the builder's context, and trackSelectionDialog.f binds to it
      // and returns the listener used for the OK button.
      View view = inflater.inflate(R.layout.exo_track_selection_dialog, null);
      f03 clickListener = trackSelectionDialog.f(view);

      builderClass.getMethod("setTitle", CharSequence.class).invoke(builder, title);

      builderClass.getMethod("setView", View.class).invoke(builder, view);

      builderClass.getMethod("setPositiveButton", int.class, DialogInterface.OnClickListener.class)
          .invoke(builder, android.R.string.ok, clickListener);

      builderClass.getMethod("setNegativeButton", int.class, DialogInterface.OnClickListener.class)
          .invoke(builder, android.R.string.cancel, null);

      dialog = (Dialog) builderClass
          .getMethod("create")
          .invoke(builder);
    } catch (ClassNotFoundException e) {
      dialog = null;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }

    if (dialog == null) {
      // The platform fallback repeats the same theme value 0, title, view and buttons as the
      // reflective path.
      AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
      View view2 = LayoutInflater.from(builder.getContext())
          .inflate(R.layout.exo_track_selection_dialog, null);
      f03 clickListener2 = trackSelectionDialog.f(view2);
      dialog = builder.setTitle(title)
          .setView(view2)
          .setPositiveButton(android.R.string.ok, clickListener2)
          .setNegativeButton(android.R.string.cancel, null)
          .create();
    }
    dialog.show();
  }
}
