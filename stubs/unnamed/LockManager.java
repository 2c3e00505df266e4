// Stand-in for Media3's wake and wifi lock managers; holds no device lock.
package unnamed;

public final class LockManager {
    public boolean stayAwake;

    public final void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
