package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Extra access to the app's one database (AppUtils holds it): a repository view over it and
 * clearing a namespace's tables.
 */
public final class DatabaseHolder {
    private DatabaseHolder() {
    }

    /** Repository over the currently open database. */
    public static DispatchHandler getRepository() {
        return new DispatchHandler(AppUtils.getOrm(), 0);
    }

    /** Empties every table of the database named namespace, keeping the tables themselves. */
    public static void clearAllTables(String namespace) {
        SQLiteDatabase db = AppContext.instance().openOrCreateDatabase(namespace, Context.MODE_PRIVATE, null);
        ArrayList<String> tables = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String table : tables) {
            db.execSQL("DELETE FROM \"" + table + "\"");
        }
        db.close();
    }
}
