// Stand-in for Media3's bandwidth meter.
package unnamed;

public final class Observers {
    public final ListenerSet list = new ListenerSet();
}
