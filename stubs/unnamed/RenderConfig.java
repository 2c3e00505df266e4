// Stand-in for Media3's DefaultRenderersFactory.
package unnamed;

import android.content.Context;

public final class RenderConfig {
    public Context context;
    public DefaultProvider fileSystem;
    public boolean enableDecoder;
    public boolean enableAudio;

    /**
     * Ignores mode; Media3's takes a Context.
     */
    public RenderConfig(int mode) {
    }
}
