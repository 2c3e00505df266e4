package unnamed;

import com.ralreria.app.player.PlayerActivity;

/** A reference to receiver.render(status); the other arguments only describe it. */
public final class MethodReference implements Listener {
    public final Object receiver;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
    }

    @Override
    public final void dispatch(Object status) {
        ((PlayerActivity) this.receiver).render(status);
    }
}
