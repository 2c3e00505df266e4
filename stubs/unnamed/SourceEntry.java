// Stand-in for Media3's MediaItem.LocalConfiguration.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class SourceEntry {
    public final Uri uri;
    public final String mimeType;

    /**
     * Keeps only uri and mimeType, unlike Media3.
     */
    public SourceEntry(Uri uri, String mimeType, Object drm, List keys, ArrayItemList subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
