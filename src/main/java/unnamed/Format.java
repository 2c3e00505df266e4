/*
 * Empty Target subtype; SessionOwner returns its instances as keys.
 */
package unnamed;

public final class Format extends Target {
}
