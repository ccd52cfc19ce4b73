/*
 * Mutable builder for EventRecord: its fields are set directly, metadata pairs are added through
 * chained addMetadata calls, and build makes an immutable record.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builder of EventRecord; addMetadata adds one name/value pair. */
public final class EventRecordBuilder {
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public byte[] payload;
    public Integer code;
    public final Map<String, String> metadata = new HashMap<>();

    public EventRecordBuilder addMetadata(String key, String value) {
        // A repeated key replaces the earlier value.
        metadata.put(key, value);
        return this;
    }

    public EventRecord build() {
        // build may be called more than once, and each record copies the metadata as it stands at
        // that moment.
        return new EventRecord(transportName, eventMillis, uptimeMillis, payload, code, metadata);
    }
}
