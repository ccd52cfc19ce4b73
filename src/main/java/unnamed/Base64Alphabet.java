package unnamed;

public abstract class Base64Alphabet {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading the companion makes its class initialize first.
        EncoderCompanion companion = EncoderCompanion.INSTANCE;
        // Only the bytes of the standard alphabet are kept. The next call's result is not stored.
        STANDARD_ALPHABET = Base64Encoder.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        Base64Encoder.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
