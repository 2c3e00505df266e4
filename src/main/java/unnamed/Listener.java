/*
 * Callback that receives playback statuses such as ResetEvent or PreparingEvent.
 */
package unnamed;

public interface Listener {
    void dispatch(Object status);
}
