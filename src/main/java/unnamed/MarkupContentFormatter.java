package unnamed;

/** Prepares note and bookmark text for upload as plain UTF-8. */
public final class MarkupContentFormatter {
    private MarkupContentFormatter() {
    }

    public static String format(String content) {
        return content;
    }
}
