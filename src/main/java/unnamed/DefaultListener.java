/*
 * A Listener whose dispatch drops every status it is given.
 */
package unnamed;

public final class DefaultListener implements Listener {
    public DefaultListener(byte tag) {
    }

    @Override
    public final void dispatch(Object status) {
    }
}
