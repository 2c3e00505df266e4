/*
 * Builds a value from a seed; DEFAULT returns the seed unchanged.
 */
package unnamed;

public interface Initializer {
    Initializer DEFAULT = value -> value;

    Object create(Object value);
}
