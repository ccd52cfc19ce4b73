/*
 * Collects a screen's flow values when built with an owner and kind. Its static helpers build
 * exceptions, join message strings, interpolate floats and convert 1-based enum indices. The
 * helpers keep no state, and several are aliases that forward to a shared body, so changing that
 * body changes every alias.
 */
package unnamed;

import com.facebook.internal.CallbackManagerImpl;

/**
 * Shared helpers for building messages and exceptions. Enum values passed as ints count from 1
 * (ordinal + 1).
 */
public final class ErrorFactory implements kotlinx.coroutines.flow.FlowCollector {
    /** Collector role: the screen or form whose flow this collects, and which collector this is. */
    public final Object owner;
    public final int kind;

    /**
     * Owner is null and kind is 0, so emit on such an instance ignores every value.
     */
    private ErrorFactory() {
        this(null, 0);
    }

    /**
     * Collector of a screen's flow: kind 24 finishes the payment launcher screen with each payment
     * result; kind 27 (the bank account form's updates) shows no handling at its call site and ignores them.
     */
    public ErrorFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Only non-null values are handled. The owner's finishWithResult is reached by name
        // through PrivateAccess, so renaming that method breaks this path.
        if (kind == 24 && value != null) {
            PrivateAccess.call(owner, "finishWithResult", value);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static RuntimeException create(Object value) {
        // String.valueOf turns a null value into the message null.
        return new IllegalStateException(String.valueOf(value));
    }

    public static RuntimeException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException fromResult(Object result) {
        // The message is the same whatever result is passed.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static UnsupportedOperationException unsupported(Object value) {
        return new UnsupportedOperationException();
    }

    public static String format(String prefix, String text) {
        return prefix + text;
    }

    public static String report(String prefix, String text) {
        return prefix + text;
    }

    public static String warn(String prefix, String text) {
        return prefix + text;
    }

    public static String logWithPrefix(String prefix, String text) {
        return prefix + text;
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * Example: end 10, start 2, fraction 0.5 and base 2 give 8 × 0.5 + 2 = 6; the offset is base,
     * not start.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /**
     * The builder keeps the appended text: with sb holding a=, value 5 and suffix ')', the result
     * is a=5).
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendSuffix(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildMessage(StringBuilder sb, String value, String suffix) {
        return appendSuffix(sb, value, suffix);
    }

    public static String finishBuilder(StringBuilder sb, String value, String suffix) {
        return appendSuffix(sb, value, suffix);
    }

    /**
     * a must not be null, because the StringBuilder constructor rejects it; the later parts append
     * null as text.
     */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder builderOf(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /**
     * Undoes the 1-based encoding: 3 becomes ordinal 2.
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /**
     * count 3 gives {1, 2, 3} and count 0 gives an empty array; a negative count throws
     * NegativeArraySizeException.
     */
    public static int[] createValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] createArray(int count) {
        return createValues(count);
    }

    public static int requestCodeOf(int value) {
        // value 1 picks the first RequestCodeOffset constant; 0, or a value above the number of
        // constants, throws ArrayIndexOutOfBoundsException.
        return CallbackManagerImpl.RequestCodeOffset.values()[value - 1].toRequestCode();
    }
}
