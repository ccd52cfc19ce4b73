package unnamed;

/** Small helpers for generated equals/hashCode/toString code. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** (acc + hash of the unsigned long value) * multiplier. */
    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + ULongValues.hashOf(value)) * multiplier;
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends the last two parts and returns the text. */
    public static String finish(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
