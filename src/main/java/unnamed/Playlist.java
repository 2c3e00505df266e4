package unnamed;

import java.util.List;

public final class Playlist {
    public final List items;
    // The live flag: a live restart starts at 0, the live edge.
    public final boolean loaded;

    public Playlist(List items, boolean loaded) {
        this.items = items;
        this.loaded = loaded;
    }
}
