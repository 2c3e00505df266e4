/*
 * Drives the controller's failure handling from player callbacks: state 2 arms a stall timer,
 * state 3 disarms it, clears the failure count and dispatches ResetEvent, and an error asks
 * PlaybackState for the next command.
 */
package unnamed;

public final class PlayerListener extends PlayerCallback {
    public static final long STALL_TIMEOUT_MS = 15000L;
    public final PlaybackController controller;

    public PlayerListener(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        PlaybackController controller = this.controller;
        if (state == 2) {
            // If the state stays at 2 for 15000 ms, playbackRunnable treats the stall as a
            // failure.
            controller.mainHandler.postDelayed(controller.playbackRunnable, STALL_TIMEOUT_MS);
        } else if (state == 3) {
            controller.mainHandler.removeCallbacks(controller.playbackRunnable);
            controller.playbackState.failures = 0;
            controller.listener.dispatch(ResetEvent.INSTANCE);
        }
    }

    @Override
    public final void onPlayerError(int errorCode) {
        PlaybackController controller = this.controller;
        // The index is recorded before next() runs, because next() may advance it or reset it to
        // 0.
        controller.pendingIndex = controller.playbackState.index;
        controller.handleCommand(controller.playbackState.next(errorCode));
    }
}
