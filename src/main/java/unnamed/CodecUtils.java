/*
 * Static helpers of unrelated kinds. They check hyphens and write hex bytes for UUID text, map a
 * single-bit type flag to its bit index, and filter link funding sources by a case-insensitive
 * allow-list. They also pick a text alignment for right-to-left Compose layouts and provide a
 * lenient %s formatter that tolerates arguments whose toString throws.
 */
package unnamed;

import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class CodecUtils {
    public abstract void perform();

    /**
     * Throws IllegalArgumentException naming the index and the character found unless the
     * character at index i is a hyphen. i must lie inside the string, or charAt throws first.
     */
    public static final void checkHyphenAt(int i, String hex) {
        if (hex.charAt(i) != '-') {
            String message = MessageBuilders.of(i, "Expected '-' (hyphen) at index ", ", but was '")
                    .append(hex.charAt(i)).append('\'').toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Writes bytes index through size-1 of j, counting byte 0 as the most significant, into
     * destination from offset. Each input byte yields two output bytes, taken from bits 8-15 and
     * then bits 0-7 of its table entry. Example: index 0, size 8 runs i2 from 7 down to 0 and
     * writes 16 bytes; index 6, size 8 writes only the two lowest bytes. Nothing is written when
     * index is at least size.
     */
    public static final void writeLongBytes(long j, byte[] destination, int offset, int index, int size) {
        int i2 = 7 - index;
        int i3 = 8 - size;
        if (i3 > i2) {
            return;
        }
        while (true) {
            // i2 << 3 turns a byte position into a bit shift, so i2 = 7 selects the top byte.
            int i4 = HexSupport.hexTable[(int) ((j >> (i2 << 3)) & 255)];
            int i5 = (int) (i4 >> 8);
            int i6 = offset + 1;
            byte b = (byte) i5;
            destination[offset] = b;
            offset = i6 + 1;
            byte b2 = (byte) i4;
            destination[i6] = b2;
            if (i2 == i3) {
                return;
            } else {
                i2--;
            }
        }
    }

    /**
     * Maps a power of two from 1 to 512 to its exponent, so 16 gives 4. Any other value reports a
     * failure message and, if that call returns, yields 0.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                LogConsumerFunction.failWithMessage(HashTableFormat.formatMessage(type, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    /**
     * Keeps those of the intent's link funding sources that appear in the list, comparing in lower
     * case with Locale.ROOT; an empty list keeps them all. Kept sources retain their original
     * spelling. Example: sources CARD and bank_account with list [card] give {CARD}.
     */
    public static final Set<String> intersectLinkSources(StripeIntent stripeIntent, List<String> list) {
        stripeIntent.getClass();
        list.getClass();
        Set<String> set = CollectionsKt.toSet(stripeIntent.getLinkFundingSources());
        if (list.isEmpty()) {
            return set;
        }
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        for (String str : list) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            arrayList.add(lowerCase);
        }
        Set<String> set2 = CollectionsKt.toSet(arrayList);
        Iterable iter = set;
        ArrayList arrayList2 = new ArrayList();
        for (Object source : iter) {
            String lowerCase2 = ((String) source).toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            if (set2.contains(lowerCase2)) {
                arrayList2.add(source);
            }
        }
        return CollectionsKt.toSet(arrayList2);
    }

    /**
     * Only when the source reports right-to-left and the composition's layout direction is Rtl is
     * a text-align value of 0 replaced by 6; other values are kept. A non-RTL source returns the
     * style unchanged, though the layout direction is still read from the composition.
     */
    public static final TextStyle withTextDirection(TextStyle modifier2, DirectionSource directionSource, Composer r) {
        modifier2.getClass();
        int textAlign = ComposeBridge.textAlignValue(modifier2);
        directionSource.getClass();
        ProvidableCompositionLocal compositionLocal2 = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) ((ComposerImpl) r).consume(compositionLocal2);
        return directionSource.isRtl() ? ComposeBridge.withTextAlignValue(modifier2, layoutDirection == LayoutDirection.Rtl && textAlign == 0 ? 6 : textAlign) : modifier2;
    }

    /**
     * Fills successive %s markers with the arguments. Markers left over stay literal, and
     * arguments left over are appended in square brackets, separated by commas. Example: "a %s b"
     * with 1 and 2 finds the marker at 2, appends "a 1", finds no further marker, and gives "a 1 b
     * [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        int length = args.length;
        // Reserves about 16 characters per argument to limit buffer growth.
        StringBuilder sb = new StringBuilder(template.length() + (length * 16));
        int printableArgs = 0;
        int cursor = 0;
        while (true) {
            Object[] objArr = args;
            if (printableArgs >= objArr.length) {
                break;
            }
            int index = template.indexOf("%s", cursor);
            if (index == -1) {
                break;
            }
            sb.append(template, cursor, index);
            sb.append(lenientToString(args[printableArgs]));
            cursor = index + 2;
            printableArgs++;
        }
        sb.append(template, cursor, template.length());
        int index2 = printableArgs;
        if (index2 < args.length) {
            String separator = " [";
            loop1: while (true) {
                sb.append(separator);
                sb.append(lenientToString(args[index2]));
                index2++;
                Object[] objArr2 = args;
                if (index2 >= objArr2.length) {
                    break loop1;
                }
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Returns "null" for null. If toString throws an Exception, it logs a warning and returns the
     * class name and identity hash plus the exception's class name in angle brackets, so the
     * exception does not escape the format call.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String identityString = value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identityString), (Throwable) e);
            String es = e.getClass().getName();
            StringBuilder sb = new StringBuilder(identityString.length() + 8 + es.length() + 1);
            BuilderAppends.appendAll(sb, "<", identityString, " threw ", es);
            sb.append(">");
            return sb.toString();
        }
    }
}
