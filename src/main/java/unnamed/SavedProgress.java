/*
 * Saved playback position in milliseconds, as read back by ProgressDao.find.
 */
package unnamed;

public final class SavedProgress {
    public final long positionMs;

    public SavedProgress(long positionMs) {
        this.positionMs = positionMs;
    }
}
