// Stand-in for Media3's playback thread, whose message 7 releases it.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class Monitor {
    public final Looper thread;
    public final HandlerWrapper messages;
    public final CountDownLatch state = new CountDownLatch(1);
    public boolean released;

    public Monitor() {
        HandlerThread playbackThread = new HandlerThread("ExoPlayer:Playback");
        playbackThread.start();
        this.thread = playbackThread.getLooper();
        this.messages = new HandlerWrapper(new Handler(this.thread, message -> {
            // Every other message is dropped here; Media3's playback thread acts on many kinds.
            if (message.what == 7) {
                ((Waiter) message.obj).open();
                this.thread.quit();
            }
            return true;
        }));
    }
}
