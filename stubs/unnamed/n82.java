// Stand-in for the image library's image loader.
package unnamed;

import android.content.Context;

/**
 * Only stores its arguments and loads nothing, unlike the real loader.
 */
public final class n82 {
    public final Context context;
    public final fk0 extras;
    public final tw components;

    public n82(Context context, fk0 extras, tw components) {
        this.context = context;
        this.extras = extras;
        this.components = components;
    }
}
