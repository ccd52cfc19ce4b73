package unnamed;

/** The editable characters of an EditBuffer. */
public final class GapTextBuffer {
    private final StringBuilder chars;

    public GapTextBuffer(String text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    public char charAt(int index) {
        return chars.charAt(index);
    }

    /** Replaces the characters from start (inclusive) to end (exclusive) with text. */
    public void replace(int start, int end, String text) {
        chars.replace(start, end, text);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
