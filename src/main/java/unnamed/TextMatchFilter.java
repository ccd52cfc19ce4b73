/*
 * Matches a range of text against one stored string. filter compares the characters from start to
 * end with the value and returns true when they differ. On an exact match it sets a flag on the
 * match result and returns false.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TextMatchFilter implements SequenceFilter {

    public final String value;

    public TextMatchFilter(String text, int mode) {
        switch (mode) {
            case 1:
                // Mode 1 builds the value from the construction time, in the default time zone,
                // followed by " -> " and the text, so only a range holding that exact stamp can
                // match. Any other mode keeps the text as it is.
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                this.value = StringUtils.concat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date), " -> ", text);
                break;
            default:
                this.value = text;
                break;
        }
    }

    @Override // unnamed.SequenceFilter
    public boolean filter(CharSequence sequence, int start, int end, MatchResult match) {
        if (!TextUtils.equals(sequence.subSequence(start, end), this.value)) {
            return true;
        }
        // Keeps the two lowest bits, sets the bit worth 4 and clears all higher bits; for example,
        // flags 9 become 5.
        match.flags = (match.flags & 3) | 4;
        return false;
    }

    @Override // unnamed.SequenceFilter
    public Object asRaw() {
        return this;
    }
}
