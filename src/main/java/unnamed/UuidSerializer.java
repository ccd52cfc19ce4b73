/*
 * A kotlinx.serialization serializer that writes a Uuid as its string form. It reads either a
 * 32-character plain hex string or the 36-character dashed form, returning the NIL value when both
 * 64-bit halves are zero. Any other length throws IllegalArgumentException.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class UuidSerializer implements KSerializer {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.uuid.Uuid", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Uuid uuid = (Uuid) obj;
        uuid.getClass();
        encoder.encodeString(uuid.toString());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Uuid uuid;
        String uuidString = decoder.decodeString();
        uuidString.getClass();
        int length = uuidString.length();
        // Plain form: the first 16 hex digits give the high 64 bits and the last 16 give the low
        // 64 bits.
        if (length == 32) {
            long hexRange = HexSupport.parseHexRange(0, 16, uuidString);
            long hexRange2 = HexSupport.parseHexRange(16, 32, uuidString);
            return (hexRange == 0 && hexRange2 == 0) ? Uuid.Companion.getNIL() : Uuid.Companion.fromLongs(hexRange, hexRange2);
        }
        if (length == 36) {
            long hexRange3 = HexSupport.parseHexRange(0, 8, uuidString);
            CodecUtils.checkHyphenAt(8, uuidString);
            long hexRange4 = HexSupport.parseHexRange(9, 13, uuidString);
            CodecUtils.checkHyphenAt(13, uuidString);
            // In the dashed 8-4-4-4-12 form, the first group fills bits 63-32 and the second bits
            // 31-16 of the high word. The third group, OR-ed in below, fills bits 15-0.
            long j = (hexRange3 << 32) | (hexRange4 << 16);
            long hexRange5 = HexSupport.parseHexRange(14, 18, uuidString);
            CodecUtils.checkHyphenAt(18, uuidString);
            long hexRange6 = HexSupport.parseHexRange(19, 23, uuidString);
            CodecUtils.checkHyphenAt(23, uuidString);
            long hexRange7 = HexSupport.parseHexRange(24, 36, uuidString);
            long j3 = j | hexRange5;
            // The fourth group fills the top 16 bits of the low word, and the 12-digit last group
            // fills its lower 48 bits.
            long j6 = (hexRange6 << 48) | hexRange7;
            if (j3 == 0 && j6 == 0) {
                uuid = Uuid.Companion.getNIL();
            } else {
                uuid = Uuid.Companion.fromLongs(j3, j6);
            }
            return uuid;
        }
        // Inputs longer than 64 characters are cut to 64 plus an ellipsis in the message, while
        // the reported length stays the full one.
        throw new IllegalArgumentException("Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"" + (uuidString.length() <= 64 ? uuidString : uuidString.substring(0, 64) + "...") + "\" of length " + uuidString.length());
    }
}
