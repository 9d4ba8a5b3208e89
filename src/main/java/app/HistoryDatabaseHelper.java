package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens either data.db, the grammar database that LearnSentence copies from assets (table
 * grammer), or the translation history MY_DATABASE (table translator).
 */
public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    public final boolean isHistory;

    public HistoryDatabaseHelper(Context context) {
        // Version 1 and isHistory false, so onCreate makes no table in data.db.
        super(context, "data.db", null, 1);
        this.isHistory = false;
    }

    public HistoryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // Any name passed here is treated as the history database.
        this.isHistory = true;
    }

    /**
     * Saves one English to Sicilian translation into the history, stamped with the time it was
     * made so that the history lists the newest first.
     */
    public static void saveTranslation(Context context, String source, String translation) {
        // Opened at version 2. onUpgrade leaves existing tables as they are.
        HistoryDatabaseHelper helper = new HistoryDatabaseHelper(context, "MY_DATABASE", null, 2);
        ContentValues values = new ContentValues();
        values.put("strlang1", source);
        values.put("strlang2", translation);
        values.put("taglang1", "en");
        values.put("taglang2", "scn");
        values.put("speaklang1", "en");
        values.put("speaklang2", "scn");
        // Stored as the text of a millisecond count. Text order matches time order only while all
        // values have the same number of digits.
        values.put("created_at", String.valueOf(System.currentTimeMillis()));
        values.put("fav", "0");
        helper.getWritableDatabase().insert("translator", null, values);
        // Each save opens and closes its own connection.
        helper.close();
    }

    // data.db arrives with its table; only the history is created here.
    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (isHistory) {
            // AUTOINCREMENT keeps ids of deleted rows from being reused.
            db.execSQL("CREATE TABLE translator (_id INTEGER PRIMARY KEY AUTOINCREMENT, strlang1 TEXT, strlang2 TEXT,"
                    + " taglang1 TEXT, taglang2 TEXT, speaklang1 TEXT, speaklang2 TEXT, created_at TEXT, fav TEXT)");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
