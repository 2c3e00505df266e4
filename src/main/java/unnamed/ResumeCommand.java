/*
 * Singleton command PlaybackState returns for error code 1002 on a live stream, without counting a
 * failure.
 */
package unnamed;

public final class ResumeCommand extends Command {
    public static final ResumeCommand INSTANCE = new ResumeCommand();
}
