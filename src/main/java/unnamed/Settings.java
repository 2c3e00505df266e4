/*
 * Empty settings type with no fields or behaviour.
 */
package unnamed;

public final class Settings {
}
