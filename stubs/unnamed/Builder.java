// Stand-in for Media3's ExoPlayer.Builder: holds what is set.
package unnamed;

import android.content.Context;

/**
 * There is no build method here, unlike Media3's Builder.build().
 */
public final class Builder {
    public final Context context;
    public final RenderConfig renderConfig;
    public Wrapper mediaSourceFactory;
    public Wrapper loadControl;
    public Segment analytics;
    public boolean paused;
    public boolean built;

    public Builder(Context context, RenderConfig renderConfig) {
        this.context = context;
        this.renderConfig = renderConfig;
    }
}
