/*
 * Stores playback positions in a SQLite table keyed by resume key, so a later start can resume
 * where an earlier one stopped.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ProgressDao extends SQLiteOpenHelper {
    public ProgressDao(Context context) {
        super(context, "progress.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // resume_key is the primary key, so each key holds at most one row.
        db.execSQL("CREATE TABLE progress (resume_key TEXT PRIMARY KEY, position_ms INTEGER NOT NULL, duration_ms INTEGER NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SavedProgress find(String key) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT position_ms FROM progress WHERE resume_key = ?", new String[] {key})) {
            // Returns null when no row matches; only the position is read back, not the duration.
            return cursor.moveToFirst() ? new SavedProgress(cursor.getLong(0)) : null;
        }
    }

    public final void upsert(ProgressUpdate update) {
        // INSERT OR REPLACE overwrites the row of an existing key: saving 1000 and then 4000 under
        // one key leaves a single row holding 4000.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO progress VALUES (?, ?, ?)", new Object[] {update.resumeKey, update.positionMs, update.durationMs});
    }
}
