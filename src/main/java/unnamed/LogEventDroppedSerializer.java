/*
 * Encodes a TimestampedValue as a dropped-events log record. Its expiresAt goes out as
 * eventsDroppedCount (tag 1) and its value as reason (tag 3), through descriptors built once in
 * the static block.
 */
package unnamed;

import java.util.Map;

import java.io.IOException;
import java.util.HashMap;
import java.util.Collections;

public final class LogEventDroppedSerializer implements FieldEncoder {
    public static final LogEventDroppedSerializer INSTANCE = new LogEventDroppedSerializer();

    public static final FieldKey eventsDroppedCountDescriptor;
    public static final FieldKey reasonDescriptor;

    static {
        FieldTag countTag = new FieldTag(1);
        HashMap countAnnotations = new HashMap<>();
        countAnnotations.put(FieldAnnotation.class, countTag);
        // The annotation map is copied and wrapped as unmodifiable, so later changes to
        // countAnnotations cannot reach the descriptor.
        eventsDroppedCountDescriptor = new FieldKey("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(countAnnotations)));

        FieldTag reasonTag = new FieldTag(3);
        HashMap reasonAnnotations = new HashMap<>();
        reasonAnnotations.put(FieldAnnotation.class, reasonTag);
        reasonDescriptor = new FieldKey("reason", Collections.unmodifiableMap(new HashMap<>(reasonAnnotations)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TimestampedValue event = (TimestampedValue) value;
        ValueWriter writer = (ValueWriter) context;
        // Fields are written in tag order, count first, then reason.
        writer.writeNumber(eventsDroppedCountDescriptor, event.expiresAt);
        writer.writeObject(reasonDescriptor, event.value);
    }
}
