package unnamed;

import okio.ByteString;

public class Base64Alphabet {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading the companion makes its class initialize first.
        ByteString.Companion companion = ByteString.Companion;
        // Only the bytes of the standard alphabet are kept. The next call's result is not stored.
        STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

    /** Alphabet role (Base16Encoding): its name and its characters in digit order. */
    public final String name;
    public final char[] chars;

    public Base64Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }
}
