package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the history list's context together with the helper and database that each load of the
 * list opens.
 */
public final class HistoryAdapter {
    public final Context context;
    /**
     * Both start null and are set by each load; only the context is fixed at construction.
     */
    public SQLiteOpenHelper dbHelper;
    public SQLiteDatabase database;

    public HistoryAdapter(Context context) {
        this.context = context;
    }
}
