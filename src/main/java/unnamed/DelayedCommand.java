/*
 * Command carrying a delay in milliseconds; the retry button uses zero.
 */
package unnamed;

public final class DelayedCommand extends Command {
    public final long delayMs;

    public DelayedCommand(long delayMs) {
        this.delayMs = delayMs;
    }
}
