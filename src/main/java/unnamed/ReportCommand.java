/*
 * Singleton command PlaybackState returns once the failures fill every retry round.
 */
package unnamed;

public final class ReportCommand extends Command {
    public static final ReportCommand INSTANCE = new ReportCommand();
}
