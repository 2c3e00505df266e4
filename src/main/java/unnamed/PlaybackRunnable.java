package unnamed;

/** Runs when buffering outlasts the stall timeout: the stall counts as a failure. */
public final class PlaybackRunnable implements Runnable {
    public final PlaybackController controller;

    public PlaybackRunnable(PlaybackController controller, byte tag) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlaybackController controller = this.controller;
        controller.pendingIndex = controller.playbackState.index;
        controller.handleCommand(controller.playbackState.next(0));
    }
}
