// Stand-in for a Media3 part that listens to the player on a handler.
package unnamed;

public final class Holder {
    public final HandlerWrapper handler;
    public final Player owner;
    public final PlayerCallback listener;

    public Holder(HandlerWrapper handler, Player owner, PlayerCallback listener) {
        this.handler = handler;
        this.owner = owner;
        this.listener = listener;
    }
}
