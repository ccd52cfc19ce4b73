/*
 * Adapts a delegate JSON type adapter to three target types, picked by kind. Kind 0 reads a Date
 * and turns it into a Timestamp. Kind 1 reads a number into an AtomicLong. Any other kind reads an
 * array of numbers into an AtomicLongArray. Writing reverses each case through the same delegate.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class SqlAndAtomicTypeAdapter extends qw7 {

    /**
     * Picks the conversion in both b and c; 0 and 1 are specific cases, and every other value
     * means the long array case.
     */
    public final int kind;

    public static final AtomicTypeAdapterFactory FACTORY = new AtomicTypeAdapterFactory(6);
    public final qw7 delegate;

    public SqlAndAtomicTypeAdapter(qw7 typeAdapter, int i) {
        kind = i;
        delegate = typeAdapter;
    }

    @Override
    public final Object b(JsonReader2 jsonReader) {
        switch (kind) {
            case 0:
                Date date = (Date) delegate.b(jsonReader);
                // A null date stays null; otherwise the Timestamp carries the same epoch
                // milliseconds.
                return date != null ? new Timestamp(date.getTime()) : null;
            case 1:
                return new AtomicLong(((Number) delegate.b(jsonReader)).longValue());
            default:
                // The elements are collected in a list first because the count is only known at
                // endArray. For example, [3,5] becomes an AtomicLongArray of length 2 holding 3
                // and 5.
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) delegate.b(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
        }
    }

    @Override
    public final void c(JsonWriter2 jsonWriter, Object obj) throws IOException {
        switch (kind) {
            case 0:
                // The Timestamp goes to the delegate unchanged.
                delegate.c(jsonWriter, (Timestamp) obj);
                return;
            case 1:
                // Only the current value is written, boxed as a Long.
                delegate.c(jsonWriter, ((AtomicLong) obj).get());
                return;
            default:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                jsonWriter.beginArray();
                int length = atomicLongArray.length();
                int i = 0;
                // Elements are written in index order inside brackets, so an empty array writes
                // [].
                while (i < length) {
                    delegate.c(jsonWriter, atomicLongArray.get(i));
                    i++;
                }
                jsonWriter.endArray();
                return;
        }
    }
}
