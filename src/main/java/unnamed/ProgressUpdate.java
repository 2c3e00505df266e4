/*
 * Position and duration in milliseconds to save under a resume key; ProgressStore skips saving
 * when the key is null.
 */
package unnamed;

public final class ProgressUpdate {
    public final long positionMs;
    public final long durationMs;
    public final String resumeKey;

    public ProgressUpdate(long positionMs, long durationMs, String resumeKey) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.resumeKey = resumeKey;
    }
}
