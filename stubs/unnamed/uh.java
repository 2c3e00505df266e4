// Stand-in for the image library's loader builder.
package unnamed;

import android.content.Context;

public final class uh {
    public final Context context;
    public tw l;
    public fk0 m = new fk0();

    public uh(Context context, byte tag) {
        this.context = context;
    }

    public final n82 m() {
        return new n82(this.context, this.m, this.l);
    }
}
