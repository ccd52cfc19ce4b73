package unnamed;

/**
 * Stateless, so the shared INSTANCE can be reused everywhere.
 */
public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveTypeDescriptor DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Byte", PrimitiveTypeKind.BYTE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number. Values outside byte range wrap, so 300 is encoded as 44.
        encoder.encodeByte(((Number) obj).byteValue());
    }
}
