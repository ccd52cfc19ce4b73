/*
 * Collects a delimited text block: the first line added becomes a trimmed, normalized value, and
 * every later line is appended to raw text with a newline. tryContinue decides for each line
 * whether the block closes or where its content starts. closeBlock copies both parts into the
 * TextToken that getBlock returns, so it needs at least one addLine call first, since it trims
 * firstLine.
 */
package unnamed;

public final class MultilineTextHandler extends LineHandler {
    public final TextToken config;
    public final StringBuilder restBuilder;
    public String firstLine;

    public MultilineTextHandler(char delimiter, int startIndex, int endIndex) {
        this.config = (new TextToken());
        this.restBuilder = (new StringBuilder());
        this.config.delimiter = (delimiter);
        this.config.startIndex = (startIndex);
        this.config.endIndex = (endIndex);
    }

    @Override
    public final void addLine(CharSequence line) {
        String current = this.firstLine;
        // Only the first line goes to firstLine. Later lines, including blank ones, go to
        // restBuilder each followed by '\n'.
        if (current == null) {
            this.firstLine = (line.toString());
        } else {
            this.restBuilder.append(line).append('\n');
        }
    }

    @Override
    public final void closeBlock() {
        String normalized = TextNormalizer.normalize(firstLine.trim());
        config.value = normalized;
        this.config.rawText = this.restBuilder.toString();
    }

    @Override
    public final LineResult getBlock() {
        return this.config;
    }

    @Override
    public final LineMatch tryContinue(LineCursor cursor) {
        int pos = cursor.firstNonSpace;
        int next = cursor.index;
        CharSequence text = cursor.line;
        int indent = cursor.indent;
        TextToken token = this.config;
        // Only lines indented under four columns are checked as a possible closing line.
        if (indent < 4) {
            char delimiter = token.delimiter;
            int startIndex = token.startIndex;
            // A closing line holds enough delimiters followed only by whitespace
            int runLength = EmptyValue.skipRun(delimiter, pos, text.length(), text) - pos;
            if (runLength >= startIndex && EmptyValue.skipWhitespace(text, pos + runLength, text.length()) == text.length()) {
                return new LineMatch(-1, -1, true);
            }
        }

        // Otherwise, up to endIndex leading spaces are skipped from the cursor index. For example,
        // endIndex 2 on "   x" starting at 0 gives content index 2, so the third space stays in
        // the content.
        int remaining = token.endIndex;
        int maxLength = text.length();

        while (remaining > 0 && next < maxLength && text.charAt(next) == ' ') {
            ++next;
            --remaining;
        }

        return LineMatch.atIndex(next);
    }
}
