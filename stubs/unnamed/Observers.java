// Stand-in for Media3's bandwidth meter: list holds its observers' subscriptions.
package unnamed;

public final class Observers {
    public final ListenerSet list = new ListenerSet();
}
