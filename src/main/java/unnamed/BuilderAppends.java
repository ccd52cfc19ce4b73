package unnamed;

/** Appends several strings to a builder in order. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
