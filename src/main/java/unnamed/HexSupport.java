package unnamed;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/** Hex helpers (stdlib hex parsing and the byte-to-two-lowercase-hex-chars table). */
public final class HexSupport {
    /** Entry b packs the two lowercase hex digits of byte b: high digit in bits 8-15, low digit in bits 0-7. */
    public static final int[] hexTable = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int b = 0; b < 256; b++) {
            hexTable[b] = (digits.charAt(b >> 4) << 8) | digits.charAt(b & 15);
        }
    }

    private HexSupport() {
    }

    /** Parses the hex digits of s from start (inclusive) to end (exclusive) as a long. */
    public static long parseHexRange(int start, int end, String s) {
        return HexExtensionsKt.hexToLong(s, start, end, HexFormat.Companion.getDefault());
    }
}
