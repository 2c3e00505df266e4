/*
 * Drives one player through a playlist of URI strings. setPlaylist (and start, which calls it)
 * resets the index state and starts the current entry, handleCommand maps resume, restart,
 * delayed-start and report commands onto the player, and release tears the player down. Delayed
 * starts are posted to a single main-looper Handler, and handleCommand, setPlaylist and release
 * each empty that Handler first, so a stale start cannot fire afterwards. The constructor builds
 * the player with a memory-sized buffer budget and registers a PlayerListener.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

import okhttp3.Call;

public final class PlaybackController {
    public final Player player;
    public Listener listener;
    public PlaybackState playbackState;
    public final Handler mainHandler;
    public final PlaybackRunnable playbackRunnable;
    public Playlist playlist;
    public Integer pendingIndex;

    /**
     * Builds a MediaItem for the playlist entry at playbackState.index, hands it to the player,
     * then prepares it and sets it playing. It returns without touching the player when no
     * playlist is set or that entry is null.
     */
    public final void startPlayback(long startPositionMs) {
        Playlist playlist = this.playlist;
        String uri = playlist != null ? (String) playlist.items.get(this.playbackState.index) : null;
        if (uri == null) {
            return;
        }
        TimeRange clip = new TimeRange();
        List emptyList = Collections.EMPTY_LIST;
        ArrayItemList subtitles = ArrayItemList.EMPTY;
        ConfigBuilder config = new ConfigBuilder();
        RequestSettings requestSettings = RequestSettings.DEFAULT;
        Uri sourceUri = Uri.parse(uri);
        // Only a URI whose path (the part before the first '?') ends in .m3u8, ignoring case, gets
        // the HLS MIME type; any other URI passes null.
        String mimeType = StringsKt.endsWith(StringsKt.substringBefore(uri, '?', uri), ".m3u8", true) ? "application/x-mpegURL" : null;
        // If the parsed Uri is null, the MediaItem is built with no source entry.
        SourceEntry input = sourceUri != null ? new SourceEntry(sourceUri, mimeType, null, emptyList, subtitles, -9223372036854775807L) : null;
        MediaItem mediaItem = new MediaItem("", new Clip(clip), input, new Config(config), ItemMetadata.DEFAULT, requestSettings);
        final Player player = this.player;
        // A positive position passes index 0, that position and false to setMediaSources. Zero or
        // negative passes -1, the -9223372036854775807 sentinel and true, so startPlayback(0)
        // takes this else branch.
        if (startPositionMs > 0) {
            ArrayItemList mediaItems = ItemList.of(mediaItem);
            player.verifyThread();
            ArrayList sources = player.createMediaSources(mediaItems);
            player.verifyThread();
            player.setMediaSources(sources, 0, startPositionMs, false);
        } else {
            ArrayItemList mediaItems = ItemList.of(mediaItem);
            player.verifyThread();
            ArrayList sources = player.createMediaSources(mediaItems);
            player.verifyThread();
            player.setMediaSources(sources, -1, -9223372036854775807L, true);
        }
        player.prepare();
        player.verifyThread();
        player.setPlayWhenReady(1, true);
    }

    /**
     * Resume re-seeks the current item with the sentinel position and re-prepares. Restart starts
     * from 0. A DelayedCommand reports PreparingEvent and schedules a start after delayMs. Report
     * sends pendingIndex to the listener. Any other command reaches Branches.noMatch.
     */
    public final void handleCommand(Command command) {
        Handler handler = this.mainHandler;
        // Drops a pending playbackRunnable and any delayed start before the new command is handled.
        handler.removeCallbacksAndMessages(null);
        Player player = this.player;
        if (command.equals(ResumeCommand.INSTANCE)) {
            player.seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
            player.prepare();
            return;
        }
        if (command.equals(RestartCommand.INSTANCE)) {
            startPlayback(0L);
            return;
        }
        if (command instanceof DelayedCommand) {
            this.listener.dispatch(PreparingEvent.INSTANCE);
            Playlist playlist = this.playlist;
            // A missing or not-loaded playlist resumes from the player's current position, e.g.
            // 42000 gives startPlayback(42000) after the delay; a loaded one restarts at 0. The
            // position is captured now, not when the task runs.
            long resumePositionMs = playlist == null || !playlist.loaded ? player.getCurrentPosition() : 0;
            handler.postDelayed(() -> startPlayback(resumePositionMs), ((DelayedCommand) command).delayMs);
            return;
        }
        if (command.equals(ReportCommand.INSTANCE)) {
            this.listener.dispatch(new PendingIndexEvent(this.pendingIndex));
            return;
        }
        Branches.noMatch();
    }

    /**
     * playlist must be non-null, since its items and loaded flag are read directly. The Handler is
     * cleared before the swap so a delayed start meant for the old playlist cannot run against the
     * new one.
     */
    public final void setPlaylist(final Playlist playlist, long initialPositionMs) {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.playlist = playlist;
        this.playbackState = new PlaybackState(playlist.items.size(), playlist.loaded);
        this.pendingIndex = null;
        this.listener.dispatch(ResetEvent.INSTANCE);
        startPlayback(initialPositionMs);
    }

    public final void start(PlayerRequest request, long positionMs) {
        setPlaylist(new Playlist(request.urls, request.live), positionMs);
    }

    /**
     * Shutdown order: log a release line, drop audio focus and the wake and wifi locks, unregister
     * the device-id listener, detach the holder's listener, then ask the playback thread to
     * release. Afterwards it releases the listener set, cancels this player's observer
     * subscriptions, rewrites the state, and clears the surface and timeline. released is set true
     * last.
     */
    public final void release() {
        this.mainHandler.removeCallbacksAndMessages(null);
        Player player = this.player;
        StringBuilder sb = new StringBuilder("Release ");
        sb.append(Integer.toHexString(System.identityHashCode(player)));
        sb.append(" [AndroidXMedia3/1.9.0] [");
        sb.append(Versions.name);
        sb.append("] [");
        String modules;
        synchronized (Registry.class) {
            modules = Registry.registeredModulesString;
        }
        sb.append(modules);
        sb.append("]");
        PlayerLog.warn("ExoPlayerImpl", sb.toString());
        player.verifyThread();
        player.audioFocusManager.release();
        player.wakeLockManager.setStayAwake(false);
        player.wifiLockManager.setStayAwake(false);
        SessionConfig sessionConfig = player.sessionConfig;
        // unregisterDeviceIdChangeListener exists only from API 34, hence the SDK check. A null
        // context is skipped.
        if (sessionConfig != null && Build.VERSION.SDK_INT >= 34) {
            Context context = (Context) sessionConfig.contextRef.get();
            if (context != null) {
                context.unregisterDeviceIdChangeListener(sessionConfig.deviceIdListener);
            }
        }
        Holder holder = player.holder;
        holder.handler.handler.removeCallbacksAndMessages(null);
        holder.owner.removeListener(holder.listener);
        Monitor monitor = player.monitor;
        // Nothing to wait for if release already ran or the playback thread is no longer alive.
        boolean released = monitor.released || !monitor.thread.getThread().isAlive();
        if (!released) {
            monitor.released = true;
            Waiter waiter = new Waiter(monitor.state);
            // Message 7 carries a waiter, and the call blocks up to 500 ms for it. If it times
            // out, listeners are notified with event 10 below.
            monitor.messages.send(7, waiter).dispatch();
            released = waiter.await(500L);
        }
        if (!released) {
            player.listeners.notify(10, new Notifier((byte) 28));
        }
        player.listeners.release();
        player.eventHandler.handler.removeCallbacksAndMessages(null);
        Observers observers = player.observers;
        Observer observer = player.observer;
        CopyOnWriteArrayList subscriptions = observers.list.items;
        // CopyOnWriteArrayList iterates a snapshot, so removing matches inside the loop does not
        // throw; each match is also flagged cancelled.
        Iterator it = subscriptions.iterator();
        while (it.hasNext()) {
            Subscription subscription = (Subscription) it.next();
            if (subscription.target == observer) {
                subscription.cancelled = true;
                subscriptions.remove(subscription);
            }
        }
        PlayerState state = player.state;
        if (state.pending) {
            state = state.copy();
            player.state = state;
        }
        PlayerState withLoading = Player.withLoading(state, 1);
        player.state = withLoading;
        PlayerState withPosition = withLoading.withPosition(withLoading.position);
        player.state = withPosition;
        withPosition.bufferedPosition = withPosition.contentPosition;
        player.state.speed = 0L;
        HandlerWrapper handler = observer.handler;
        handler.post(new Task(observer, (byte) 14));
        player.stopInternal();
        Surface surface = player.surface;
        // Dropping the reference means a later pass sees null and does not release the surface
        // twice.
        if (surface != null) {
            surface.release();
            player.surface = null;
        }
        player.timeline = TimelineState.EMPTY;
        player.released = true;
    }

    /**
     * Each builder setter is guarded by checkState(!built), and built is set only once all options
     * are in, just before the Player is constructed from it.
     */
    public PlaybackController(Context context, Call.Factory transport, String userAgent) {
        SessionConfig sessionConfig = new SessionConfig(transport);
        sessionConfig.userAgent = userAgent;
        ExtractorOptions extractorOptions = new ExtractorOptions();
        synchronized (extractorOptions) {
            extractorOptions.priority = 9;
        }
        synchronized (extractorOptions) {
            extractorOptions.enabled = true;
        }
        RenderConfig renderConfig = new RenderConfig(0);
        renderConfig.context = context;
        renderConfig.fileSystem = new DefaultProvider(context, false);
        renderConfig.enableDecoder = true;
        renderConfig.enableAudio = true;
        Segment segment = new Segment(3);
        Builder builder = new Builder(context, renderConfig);
        SourceFactory mediaSourceFactory = new SourceFactory(sessionConfig, extractorOptions);
        Checks.checkState(!builder.built);
        builder.mediaSourceFactory = new Wrapper(mediaSourceFactory, (byte) 2);
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        BufferControl loadControl;
        if (activityManager != null) {
            // A quarter of the app's heap limit, in bytes
            long memoryClassInBytes = ((long) activityManager.getMemoryClass() << 20) / 4L;
            // At or above 144310272 bytes the default BufferControl is used. Below it, the budget,
            // raised to at least 16777216, is the target. Example: memory class 192 gives
            // (192<<20)/4 = 50331648, so the target is 50331648; class 32 gives 8388608, raised to
            // 16777216.
            if (memoryClassInBytes >= 144310272L) {
                loadControl = new BufferControl();
            } else {
                HashMap hashMap = new HashMap();
                hashMap.put(MediaKind.PRIMARY.key, 144179200);
                // The int cast cannot overflow, as this branch only sees values below the
                // threshold.
                int budget = (int) memoryClassInBytes;
                int targetBytes = budget < 16777216 ? 16777216 : budget;
                BufferAllocator allocator = new BufferAllocator((byte) 0);
                loadControl = new BufferControl(allocator, targetBytes, hashMap);
            }
        } else {
            loadControl = new BufferControl();
        }
        Checks.checkState(!builder.built);
        builder.loadControl = new Wrapper(loadControl, (byte) 1);
        Checks.checkState(!builder.built);
        builder.analytics = segment;
        builder.paused = true;
        Checks.checkState(!builder.built);
        builder.built = true;
        this.player = new Player(builder);
        this.listener = new DefaultListener((byte) 28);
        // Until a playlist is set, playbackState holds a one-item, not-loaded placeholder.
        this.playbackState = new PlaybackState(1, false);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.playbackRunnable = new PlaybackRunnable(this, (byte) 2);
        final PlayerListener playerListener = new PlayerListener(this);
        this.player.listeners.add(playerListener);
    }
}
