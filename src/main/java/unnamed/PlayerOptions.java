/*
 * Player options type with no fields.
 */
package unnamed;

public final class PlayerOptions {
    public PlayerOptions(byte tag) {
    }
}
