/*
 * Placeholder adapter for a type that refers to itself. Reads and writes forward to delegate once
 * it is set; before then, both fail through Exceptions.throwIllegalState.
 */
package unnamed;

import java.io.IOException;

public final class CyclicTypeAdapter extends TypeAdapter {
    /**
     * Must be assigned before first use; it is mutable so it can be filled in after this adapter
     * already exists.
     */
    public TypeAdapter delegate;

    @Override
    public final Object read(JsonReader2 in) {
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(in);
        }
        Exceptions.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            delegate.write(out, value);
            return;
        }
        Exceptions.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
