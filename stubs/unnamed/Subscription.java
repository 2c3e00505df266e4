// Stand-in for Media3's handler-and-listener pair.
package unnamed;

public final class Subscription {
    public final Object target;
    public boolean cancelled;

    public Subscription(Object target) {
        this.target = target;
    }
}
