package unnamed;

/**
 * Serializer for the serial name "kotlin.Int". Any Number is accepted and written as its int
 * value.
 */
public final class IntSerializer
        implements KSerializer
{
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final SerialDescriptorImpl descriptor =
            new SerialDescriptorImpl("kotlin.Int", ValueKind.INT);

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        encoder.encodeInt(((Number) obj).intValue());
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        // Reading yields a boxed Integer.
        return Integer.valueOf(decoder.decodeInt());
    }
}
