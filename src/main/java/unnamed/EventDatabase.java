package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * The analytics event store (tables events, transport_contexts, event_metadata,
 * log_event_dropped): loads a batch of events of one transport context, deletes by id list and
 * records dropped counts. MultiTaskRunner's EventStore is the same store.
 */
public class EventDatabase {
    public final SQLiteOpenHelper helper;
    public final StoreLimits limits;

    public EventDatabase(SQLiteOpenHelper helper, StoreLimits limits) {
        this.helper = helper;
        this.limits = limits;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The store's clock; MultiTaskRunner stamps the last metrics upload with it. */
    public interface Clock {
        long getTime();
    }

    public Clock clock = System::currentTimeMillis;

    public SQLiteDatabase getDb() {
        return getDatabase();
    }

    /** Runs the operation in one committed transaction and returns its result. */
    public Object inTransaction(StoreOperation operation) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = operation.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** "(1,2,3)" for the ids 1, 2, 3. */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    /** Up to limit events of the context, oldest first; none when the context has no row. */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList list = new ArrayList();
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, Base64.DEFAULT);
        String selection = "backend_name = ? and priority = ? and " + (extras == null ? "extras is null" : "extras = ?");
        String[] args = extras == null ? new String[]{context.backendName, String.valueOf(context.priority.ordinal())}
                : new String[]{context.backendName, String.valueOf(context.priority.ordinal()), extras};
        Long contextId = null;
        try (Cursor c = db.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null)) {
            if (c.moveToNext()) {
                contextId = c.getLong(0);
            }
        }
        if (contextId == null) {
            return list;
        }
        try (Cursor c = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit))) {
            while (c.moveToNext()) {
                EventRecord record = new EventRecord(c.getString(1), c.getLong(2), c.getLong(3), c.getBlob(4),
                        c.isNull(5) ? null : c.getInt(5), Collections.emptyMap());
                list.add(new StoredEvent(c.getLong(0), context, record));
            }
        }
        return list;
    }

    /** Adds count to the dropped events of logSource for the reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] args = {logSource, Integer.toString(reason.number)};
        boolean exists;
        try (Cursor c = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
            exists = c.getCount() > 0;
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                    + " WHERE log_source = ? AND reason = ?", args);
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
