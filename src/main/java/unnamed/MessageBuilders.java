package unnamed;

/** Small message-building helpers. */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    /** A builder holding prefix, then value, then suffix. */
    public static StringBuilder of(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
