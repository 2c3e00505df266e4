package unnamed;

import android.content.Context;

public final class ProgressStore {
    public final Lazy dao;

    public ProgressStore(Context context) {
        this.dao = new Lazy(context, value -> new ProgressDao((Context) value));
    }

    public final void save(ProgressUpdate update) {
        // Nothing could resume by a missing key, so such an update keeps nothing.
        if (update.resumeKey != null) {
            ((ProgressDao) this.dao.getValue()).upsert(update);
        }
    }
}
