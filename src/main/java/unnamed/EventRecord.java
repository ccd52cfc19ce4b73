/*
 * Immutable value for one stored analytics event, made of its transport name, wall and uptime
 * times, payload bytes, optional code and metadata. toBuilder copies it into an EventRecordBuilder
 * so that a changed copy can be built.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A stored analytics event: transport name, times, payload and metadata. */
public final class EventRecord {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, long eventMillis, long uptimeMillis, byte[] payload, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.code = code;
        // The metadata is copied and then wrapped read-only, so later changes to the caller's map,
        // such as the builder's, never reach this record.
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public EventRecordBuilder toBuilder() {
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.transportName = transportName;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        // The payload array is shared by reference between the record and the builder, not copied.
        builder.payload = payload;
        builder.code = code;
        // putAll fills the builder's own map, so adding metadata there leaves this record's map
        // unchanged.
        builder.metadata.putAll(metadata);
        return builder;
    }
}
