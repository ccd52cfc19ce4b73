package unnamed;

public final class CharSerializer implements ValueSerializer {
    /**
     * Stateless singleton. The descriptor name "kotlin.Char" is what formats see for this type.
     */
    public static final CharSerializer INSTANCE = new CharSerializer();

    public static final PrimitiveTypeDescriptor DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Char", PrimitiveType.CHAR);

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a Character fails with ClassCastException.
        encoder.encodeChar((Character) value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeChar();
    }
}
