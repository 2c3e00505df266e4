package unnamed;

/** The current source and the failures since the last good start; names the step after a failure. */
public final class PlaybackState {
    public static final int ROUNDS = 3;
    public static final long ROUND_DELAY_MS = 3000L;
    public final int count;
    public final boolean live;
    public int index;
    public int failures;

    public PlaybackState(int count, boolean live) {
        this.count = count;
        this.live = live;
    }

    public final Command next(int errorCode) {
        // 1002: a live stream fell behind its live window.
        if (errorCode == 1002 && this.live) {
            return ResumeCommand.INSTANCE;
        }
        this.failures++;
        if (this.index + 1 < this.count) {
            this.index++;
            return RestartCommand.INSTANCE;
        }
        this.index = 0;
        if (this.failures < this.count * ROUNDS) {
            return new DelayedCommand(ROUND_DELAY_MS);
        }
        // Reported: a retry starts over with every round.
        this.failures = 0;
        return ReportCommand.INSTANCE;
    }
}
