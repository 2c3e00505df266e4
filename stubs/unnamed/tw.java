// Stand-in for the image library's component registry.
package unnamed;

import java.util.List;

/**
 * Holds the five lists only, without the real registry's lookup of fetchers and decoders.
 */
public final class tw {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public tw(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
