// Stand-in for Media3's Player interface.
package unnamed;

public interface rj0 {
    void a(PlayerCallback listener);

    void F(PlayerCallback listener);

    /** The duration in ms, or -9223372036854775807L while unknown. */
    long l();

    /** The position in ms. */
    long q();

    s03 o();

    /** Selects track index of the track type; -1 selects none. */
    void j(int trackType, int index);
}
