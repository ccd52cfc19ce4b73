/*
 * Encodes an IndexedList as a two-field record. The name is written under logSource with tag 1,
 * and items under logEventDropped with tag 2, each through ValueWriter.writeObject. Both field
 * descriptors are built once in the static initializer.
 */
package unnamed;

import java.util.Map;

import java.io.IOException;
import java.util.HashMap;
import java.util.Collections;

public final class LogEventEncoder implements ComposeLifecycleOwner {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldKey logSourceDescriptor;
    public static final FieldKey logEventDroppedDescriptor;

    static {
        FieldTag logSourceTag = new FieldTag(1);
        // Each descriptor carries a map from the FieldAnnotation class to its tag. The map is
        // copied and wrapped unmodifiable, so later changes to the builder map cannot reach it.
        HashMap map = new HashMap<>();
        map.put(FieldAnnotation.class, logSourceTag);
        logSourceDescriptor = new FieldKey("logSource", Collections.unmodifiableMap(new HashMap<>(map)));
        FieldTag logEventDroppedTag = new FieldTag(2);
        HashMap map1 = new HashMap<>();
        map1.put(FieldAnnotation.class, logEventDroppedTag);
        logEventDroppedDescriptor = new FieldKey("logEventDropped", Collections.unmodifiableMap(new HashMap<>(map1)));
    }

    @Override // unnamed.ComposeLifecycleOwner
    public final void encode(Object value, Object writer) throws IOException {
        // The casts assume an IndexedList and a ValueWriter. Any other types throw
        // ClassCastException before anything is written.
        IndexedList indexedList = (IndexedList) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.writeObject(logSourceDescriptor, indexedList.name);
        valueWriter.writeObject(logEventDroppedDescriptor, indexedList.items);
    }
}
