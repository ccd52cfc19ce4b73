package unnamed;

/** Outlined string helper: label prefix followed by a field name. */
public final class EdgeCases {
    private EdgeCases() {}

    public static String joinLabel(String prefix, String name) {
        return prefix + name;
    }
}
