// Stand-in for Media3's listener event: a release that timed out (1003).
package unnamed;

public final class Notifier {
    public Notifier(byte tag) {
    }

    public final void invoke(PlayerCallback listener) {
        listener.onPlayerError(1003);
    }
}
