/*
 * Writes values as JSON through android.util.JsonWriter, choosing an encoding by type: null,
 * numbers, arrays, collections, maps, registered per-class encoders, enums, and a fallback
 * encoder. encodeValue is the dispatcher and recurses into nested elements. encodeField writes a
 * member name before a value and decides how nulls appear. The writeX methods let encoders called
 * from encodeValue append fields or bare values to the same writer. Any object that encodeValue
 * opens is closed only after the encoder returns.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonStreamWriter implements ValueWriter, ChainableValueWriter {
    public final boolean active = true;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map typeAdapters;
    public final ComposeLifecycleOwner fallbackEncoder;
    /**
     * When true, a null field is left out entirely, name included; when false, it is written as
     * the name followed by null.
     */
    public final boolean ignoreNullValues;

    public JsonStreamWriter(
        BufferedWriter out,
        HashMap encoders,
        HashMap adapters,
        FallbackObjectEncoder fallback,
        boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = encoders;
        this.typeAdapters = adapters;
        this.fallbackEncoder = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ValueWriter writeObject(FieldKey field, Object value) throws IOException {
        // Writes field.name and then the value, using the same null rule as map entries.
        encodeField(value, field.name);
        return this;
    }

    @Override
    public final ChainableValueWriter writeString(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ChainableValueWriter writeBoolean(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter writeNumber(FieldKey field, long value) throws IOException {
        String fieldName = field.name;
        checkActive();
        JsonWriter w = writer;
        w.name(fieldName);
        checkActive();
        w.value(value);
        return this;
    }

    /**
     * Checks run in a fixed order and the first match wins. A Number, array, Collection or Map
     * never reaches the registered encoders, and an enum with a registered encoder or adapter is
     * not written by name.
     */
    public final JsonStreamWriter encodeValue(Object value) throws IOException {
        JsonWriter out = writer;
        if (value == null) {
            out.nullValue();
            return this;
        }

        if (value instanceof Number) {
            out.value((Number) value);
            return this;
        }

        if (value.getClass().isArray()) {
            // A byte[] becomes one Base64 string, not a JSON array; for example, {1, 2, 3} is
            // written as "AQID".
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkActive();
                // Flag 2 is Base64.NO_WRAP.
                out.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            out.beginArray();
            if (value instanceof int[]) {
                for (int v : (int[]) value) out.value(v);
            } else if (value instanceof long[]) {
                for (long v : (long[]) value) {
                    checkActive();
                    out.value(v);
                }
            } else if (value instanceof double[]) {
                for (double v : (double[]) value) out.value(v);
            } else if (value instanceof boolean[]) {
                for (boolean v : (boolean[]) value) out.value(v);
            } else if (value instanceof Number[]) {
                // Number and Object elements recurse through encodeValue, so nested arrays, nulls
                // and objects follow the same rules.
                for (Number v : (Number[]) value) encodeValue(v);
            } else {
                for (Object o : (Object[]) value) encodeValue(o);
            }
            out.endArray();
            return this;
        }

        if (value instanceof Collection) {
            out.beginArray();
            for (Object item : (Collection) value) {
                encodeValue(item);
            }
            out.endArray();
            return this;
        }

        if (value instanceof Map) {
            Map map = (Map) value;
            out.beginObject();
            for (Object entryObj : map.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                Object keyObj = entry.getKey();
                try {
                    // Each entry becomes a member through encodeField, so ignoreNullValues also
                    // drops map entries with null values.
                    encodeField(entry.getValue(), (String) keyObj);
                } catch (ClassCastException ex) {
                    String msg = String.format(
                       "Only String keys are currently supported in maps, got %s of type %s instead.",
                        keyObj, keyObj.getClass()
                    );
                    throw new EncodeFailedException(msg, ex);
                }
            }
            out.endObject();
            return this;
        }

        // Lookups use the exact runtime class, so a subclass of a registered type does not match
        // and falls through.
        ComposeLifecycleOwner delegate = (ComposeLifecycleOwner) objectEncoders.get(value.getClass());
        if (delegate != null) {
            // Object encoders write fields into an object opened and closed around them; the type
            // adapters below write a bare value with no wrapping.
            out.beginObject();
            delegate.encode(value, this);
            out.endObject();
            return this;
        }

        ScalarEncoder adapter = (ScalarEncoder) typeAdapters.get(value.getClass());
        if (adapter != null) {
            adapter.encode(value, this);
            return this;
        }

        if (value instanceof Enum) {
            String enumName = ((Enum) value).name();
            checkActive();
            out.value(enumName);
            return this;
        }

        // Anything unmatched is wrapped in an object and handed to the fallback encoder.
        out.beginObject();
        fallbackEncoder.encode(value, this);
        out.endObject();
        return this;
    }

    /**
     * Example: with ignoreNullValues false, (null, "a") writes "a":null; with it true, nothing at
     * all is written.
     */
    public final JsonStreamWriter encodeField(Object value, String name) throws IOException {
        if (ignoreNullValues) {
            if (value == null) return this;
            checkActive();
            writer.name(name);
            encodeValue(value);
            return this;
        }
        checkActive();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        }
        encodeValue(value);
        return this;
    }

    public final void checkActive() {
        if (!active) {
            BufferErrors.illegalState("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
