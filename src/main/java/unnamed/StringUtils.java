/*
 * Gathers small stateless helpers: builders that append parts and return text, string tests that
 * tolerate null, Kotlin text functions exposed to Java, and a lookup of barcode format names by
 * index. Nothing is kept between calls except the fixed name table.
 */
package unnamed;

import com.facebook.login.DefaultAudience;

import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.text.StringsKt;

/** Small string and builder helpers shared across the app. */
public final class StringUtils {
    /**
     * Indexed by format number: index 0 is AZTEC and index 16 is UPC_EAN_EXTENSION.
     */
    private static final String[] FORMAT_NAMES = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX",
            "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E",
            "UPC_EAN_EXTENSION"};

    private StringUtils() {
    }

    public static void appendAll(StringBuilder out, String first, String second, String third) {
        out.append(first).append(second).append(third);
    }

    /**
     * The float is appended in Java's default form, so 1.5f with ')' ends the text in "1.5)" and
     * 2f in "2.0)".
     */
    public static String appendFloatAndChar(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finishWithFloat(StringBuilder sb, float value, char end) {
        return appendFloatAndChar(sb, value, end);
    }

    public static String finishWithInt(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String audience(DefaultAudience audience) {
        return audience.getNativeProtocolAudience();
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static StringBuilder messageBuilder(String first, String second, String third) {
        return builderOf(first, second, third);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinWith(String first, String separator, String last) {
        return first + separator + last;
    }

    public static boolean contains(String text, String part) {
        // A null text gives false rather than throwing.
        return text != null && text.contains(part);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean matches(String text, String regex) {
        // The regex must match the whole text: matches("ab1", "[a-z]+") is false.
        return text.matches(regex);
    }

    /** Removes every match of pattern from text. */
    public static String filterWith(String text, String pattern) {
        // The pattern is compiled anew on every call: filterWith("a1b2", "[0-9]") gives "ab".
        return Pattern.compile(pattern).matcher(text).replaceAll("");
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every literal occurrence, not a regex match.
        return text.replace(oldValue, newValue);
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for text of only whitespace.
        return StringsKt.isBlank(text);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static Integer toIntOrNull(String text) {
        // Gives null for text that is not a valid int, including values beyond the int range.
        return StringsKt.toIntOrNull(text);
    }

    /** "true" and "false" (any case) give a Boolean; anything else gives null. */
    public static Boolean toBooleanOrNull(String text) {
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        // A null text also reaches here, since equalsIgnoreCase(null) is false.
        return null;
    }

    /** Left-pads with '0' up to length. */
    public static String padStart(int length, String text) {
        // padStart(3, "7") gives "007"; text already at least length long comes back unchanged.
        return StringsKt.padStart(text, length, '0');
    }

    /** Index of part in text from start; mask bit 4 set means case-sensitive (the default). */
    public static int indexOf(CharSequence text, String part, int start, int mask) {
        // The search is case-sensitive and returns -1 when part is absent.
        return StringsKt.indexOf(text, part, start, false);
    }

    public static int indexOf(char c, int start, int mask, CharSequence text) {
        return StringsKt.indexOf(text, c, start, false);
    }

    public static float interpolate(float target, float start, float fraction, float base) {
        // Scales the gap from start to target by fraction and adds base: target 10, start 2,
        // fraction 0.5 and base 2 give 6.
        return (target - start) * fraction + base;
    }

    public static int formatIndex(int format) {
        return format;
    }

    public static String formatName(int format) {
        // Out-of-range numbers fall back to their digits: 11 gives QR_CODE, while 17 gives "17"
        // and -1 gives "-1".
        return format >= 0 && format < FORMAT_NAMES.length ? FORMAT_NAMES[format] : String.valueOf(format);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException unexpectedValue(Object value) {
        // The message embeds the text of value, so null shows as "Unexpected value: null".
        return new IllegalStateException("Unexpected value: " + value);
    }

    /** The failure carried by a kotlin.Result value. */
    public static Throwable toThrowable(Object result) {
        // result must be a failed Result; a successful value fails the cast with
        // ClassCastException.
        return ((Result.Failure) result).exception;
    }
}
