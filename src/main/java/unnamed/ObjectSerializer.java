package unnamed;

import kotlin.Unit;

public final class ObjectSerializer implements ValueSerializer {
    public static final ObjectSerializer INSTANCE = new ObjectSerializer();
    public final ObjectInstanceSerializer delegate = new ObjectInstanceSerializer();

    @Override
    public final Object decode(ValueDecoder decoder) {
        // The delegate is run for its reading, and the unit instance is always returned.
        this.delegate.decode(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        Unit unit = (Unit) value;
        // A null value fails here before reaching the delegate.
        unit.getClass();
        this.delegate.encode(encoder, unit);
    }
}
