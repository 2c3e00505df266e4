// Stand-in for Media3's supplier wrapper: holds one value.
package unnamed;

public final class Wrapper {
    public final Object value;

    public Wrapper(Object value, byte tag) {
        this.value = value;
    }
}
