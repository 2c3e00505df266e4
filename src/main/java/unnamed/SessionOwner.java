/*
 * Pairs a track with a format; key() returns the format, so owners of the same Format instance
 * share a key.
 */
package unnamed;

public final class SessionOwner {
    public final BaseTrack base;
    public final Format format;
    public int count;

    public SessionOwner(BaseTrack base, Format format) {
        this.base = base;
        this.format = format;
    }

    public final Object key() {
        return this.format;
    }
}
