// Stands for the datatransport runtime's SQLite event store (datatransport runtime is not served): a database, a clock and transactions.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public interface Clock {
        long getTime();
    }

    public SQLiteDatabase db;
    public Clock clock = System::currentTimeMillis;

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Runs the operation in one committed transaction and returns its result. */
    public Object inTransaction(StoreOperation operation) {
        SQLiteDatabase database = getDb();
        database.beginTransaction();
        try {
            Object result = operation.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
