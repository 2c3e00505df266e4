/*
 * Status carrying a source index for listeners, held as a nullable Integer.
 */
package unnamed;

public final class PendingIndexEvent {
    public final Integer index;

    public PendingIndexEvent(Integer index) {
        this.index = index;
    }
}
