/*
 * Empty base type for the commands handled by the playback controller.
 */
package unnamed;

public abstract class Command {
}
