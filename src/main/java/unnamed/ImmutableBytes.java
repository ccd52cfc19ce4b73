package unnamed;

/** A finished byte array built by ByteArrayBuilder (an unsigned-byte array value). */
public final class ImmutableBytes {
    public final byte[] storage;

    public ImmutableBytes(byte[] storage) {
        this.storage = storage;
    }
}
