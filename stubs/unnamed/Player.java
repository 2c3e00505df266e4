// Stand-in for Media3's ExoPlayer: loads the source over OkHttp and reads an HLS playlist; decodes nothing.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class Player implements rj0, Callback {
    public static final String HLS = "application/x-mpegURL";
    public final Builder builder;
    public final SessionConfig sessionConfig;
    public final ListenerSet listeners = new ListenerSet();
    public final Observers observers = new Observers();
    public final Observer observer = new Observer();
    public final HandlerWrapper eventHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final Holder holder;
    public final Monitor monitor = new Monitor();
    public final FocusManager audioFocusManager = new FocusManager();
    public final LockManager wakeLockManager = new LockManager();
    public final LockManager wifiLockManager = new LockManager();
    public PlayerState state = new PlayerState();
    public TimelineState timeline = TimelineState.EMPTY;
    public Surface surface;
    public boolean released;
    public List sources = new ArrayList();
    public int index;
    public long positionMs;
    public long movedAtMs;
    public boolean playWhenReady;
    public long durationMs = -9223372036854775807L;
    public s03 tracks = new s03(new ArrayList());
    public Call call;

    public Player(Builder builder) {
        this.builder = builder;
        this.sessionConfig = ((SourceFactory) builder.mediaSourceFactory.value).sessionConfig;
        this.sessionConfig.contextRef = new WeakReference(builder.context);
        this.sessionConfig.deviceIdListener = new DeviceIdListener();
        this.holder = new Holder(this.eventHandler, this, new PlayerCallback());
        this.observers.list.add(new Subscription(this.observer));
        this.state.playbackState = 1;
    }

    public static PlayerState withLoading(PlayerState state, int playbackState) {
        PlayerState copy = state.copy();
        copy.playbackState = playbackState;
        return copy;
    }

    public final void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public final ArrayList createMediaSources(List items) {
        SourceFactory factory = (SourceFactory) this.builder.mediaSourceFactory.value;
        ArrayList sources = new ArrayList();
        for (Object item : items) {
            sources.add(factory.create((MediaItem) item));
        }
        return sources;
    }

    public final void setMediaSources(List sources, int index, long positionMs, boolean reset) {
        stopInternal();
        this.sources = sources;
        seekTo(Math.max(index, 0), positionMs, false);
    }

    public final void seekTo(int index, long positionMs, boolean repeat) {
        this.index = index;
        moveTo(positionMs == -9223372036854775807L ? 0 : positionMs);
    }

    public final void setPlayWhenReady(int reason, boolean playWhenReady) {
        moveTo(getCurrentPosition());
        this.playWhenReady = playWhenReady;
    }

    /**
     * Unlike Media3's prepare, which loads and decodes media, this fetches the current source with
     * one OkHttp call and reports ready once the body has been read.
     */
    public final void prepare() {
        stopInternal();
        setState(2);
        this.call = this.sessionConfig.transport.newCall((Request) this.sources.get(this.index));
        this.call.enqueue(this);
    }

    public final void stopInternal() {
        if (this.call != null) {
            this.call.cancel();
            this.call = null;
        }
    }

    public final int getCurrentMediaItemIndex() {
        return this.index;
    }

    /**
     * The position is only a clock estimate while the state is 3 and playWhenReady holds, not the
     * rendered position as in Media3. For example, positionMs 1000 moved 2500 ms ago gives 3500.
     */
    public final long getCurrentPosition() {
        boolean playing = this.state.playbackState == 3 && this.playWhenReady;
        return this.positionMs + (playing ? SystemClock.elapsedRealtime() - this.movedAtMs : 0);
    }

    public final void moveTo(long positionMs) {
        this.positionMs = positionMs;
        this.movedAtMs = SystemClock.elapsedRealtime();
    }

    public final void setState(int playbackState) {
        moveTo(getCurrentPosition());
        this.state.playbackState = playbackState;
        for (Object listener : this.listeners.items) {
            ((PlayerCallback) listener).onPlaybackStateChanged(playbackState);
        }
    }

    public final void removeListener(PlayerCallback listener) {
        this.listeners.items.remove(listener);
    }

    @Override
    public final void a(PlayerCallback listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void F(PlayerCallback listener) {
        removeListener(listener);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        post(call, 2001, null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Only an HLS playlist is read.
        try (response) {
            boolean hls = response.isSuccessful() && HLS.equals(call.request().tag(String.class));
            post(call, response.isSuccessful() ? 0 : 2004, hls ? response.body().string() : "");
        } catch (IOException e) {
            post(call, 2001, null);
        }
    }

    public final void post(Call call, int errorCode, String playlist) {
        this.eventHandler.handler.post(() -> loaded(call, errorCode, playlist));
    }

    public final void loaded(Call call, int errorCode, String playlist) {
        // A call that was cancelled or replaced is ignored.
        if (call != this.call) {
            return;
        }
        this.call = null;
        if (errorCode != 0) {
            setState(1);
            for (Object listener : this.listeners.items) {
                ((PlayerCallback) listener).onPlayerError(errorCode);
            }
            return;
        }
        ArrayList audio = new ArrayList();
        ArrayList text = new ArrayList();
        String resolution = null;
        double seconds = 0;
        boolean ended = false;
        // Only these are read: audio and subtitle names from #EXT-X-MEDIA, a RESOLUTION, summed
        // #EXTINF durations and #EXT-X-ENDLIST. Media3's HLS parser reads far more, such as
        // variants and segments. Two #EXTINF lines of 4.0 and 6.5 with an end tag give 10500 ms.
        for (String line : playlist.split("\r?\n")) {
            if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = attribute(line, "TYPE");
                if ("AUDIO".equals(type) || "SUBTITLES".equals(type)) {
                    (type.equals("AUDIO") ? audio : text).add(attribute(line, "NAME"));
                }
            } else if (line.startsWith("#EXT-X-STREAM-INF:") && attribute(line, "RESOLUTION") != null) {
                resolution = attribute(line, "RESOLUTION");
            } else if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8).split(",")[0]);
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            }
        }
        ArrayList groups = new ArrayList();
        if (!audio.isEmpty()) {
            groups.add(new r03(new TrackGroup(1), audio, 0));
        }
        if (!text.isEmpty()) {
            groups.add(new r03(new TrackGroup(3), text, -1));
        }
        this.tracks = new s03(groups);
        this.durationMs = ended ? Math.round(seconds * 1000) : -9223372036854775807L;
        for (Object listener : this.listeners.items) {
            ((PlayerCallback) listener).onTracksChanged(this.tracks);
            if (resolution != null) {
                String[] size = resolution.split("x");
                ((PlayerCallback) listener).onVideoSizeChanged(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }
        }
        setState(3);
    }

    public static String attribute(String line, String name) {
        // A quoted value stops at its first comma here, so NAME="a,b" gives a; Media3's HLS parser
        // keeps the whole quoted string.
        Matcher matcher = Pattern.compile("[:,]" + name + "=\"?([^\",]*)").matcher(line);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Override
    public final long l() {
        return this.durationMs;
    }

    @Override
    public final long q() {
        return getCurrentPosition();
    }

    @Override
    public final s03 o() {
        return this.tracks;
    }

    @Override
    public final void j(int trackType, int index) {
        for (Object group : this.tracks.a) {
            if (((r03) group).b.c == trackType) {
                ((r03) group).selected = index;
            }
        }
        for (Object listener : this.listeners.items) {
            ((PlayerCallback) listener).onTracksChanged(this.tracks);
        }
    }
}
