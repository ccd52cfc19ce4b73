package unnamed;

/** Char-sequence helpers for notification texts. */
public final class Spannables {
    private Spannables() {
    }

    /** The text cut to the notification length limit (null stays null). */
    public static CharSequence from(CharSequence text) {
        // NotificationCompat.Builder's limit (5 * 1024 characters).
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }
}
