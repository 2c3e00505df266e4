// Stand-in for Media3's DefaultMediaSourceFactory.
package unnamed;

import okhttp3.Request;

public final class SourceFactory {
    public final SessionConfig sessionConfig;

    public SourceFactory(SessionConfig sessionConfig, ExtractorOptions options) {
        this.sessionConfig = sessionConfig;
    }

    /** The request carries the source's MIME type as its String tag. */
    public final Request create(MediaItem item) {
        return new Request.Builder().url(item.source.uri.toString()).header("User-Agent", this.sessionConfig.userAgent).tag(String.class, item.source.mimeType).build();
    }
}
