package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;
import java.util.Collections;

/**
 * Writes an IndexedList as two fields: name as logSource with tag 1, and items as logEventDropped
 * with tag 2.
 */
public final class LogEventEncoder implements ComposeLifecycleOwner {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        ProtoFieldTag logSourceTag = new ProtoFieldTag(1);
        HashMap map = new HashMap<>();
        map.put(ProtoField.class, logSourceTag);
        // The map is copied and wrapped as unmodifiable, so the descriptor's properties cannot
        // change later.
        logSourceDescriptor = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap<>(map)));
        ProtoFieldTag logEventDroppedTag = new ProtoFieldTag(2);
        HashMap map1 = new HashMap<>();
        map1.put(ProtoField.class, logEventDroppedTag);
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap<>(map1)));
    }

    @Override // unnamed.ComposeLifecycleOwner
    public final void encode(Object value, Object writer) throws IOException {
        IndexedList indexedList = (IndexedList) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        // Fields are written in tag order.
        valueWriter.writeObject(logSourceDescriptor, indexedList.name);
        valueWriter.writeObject(logEventDroppedDescriptor, indexedList.items);
    }
}
