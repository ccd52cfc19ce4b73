/*
 * Helpers for cutting span styles out of a Compose AnnotatedString: overlaps decides whether a
 * span touches a character range, and filterSpans uses it to keep, clip and rebase the matching
 * span styles, optionally narrowed by a predicate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Range;

public abstract class SpanUtils {
    /**
     * Empty text with empty span and paragraph style lists.
     */
    public static final AnnotatedString EMPTY = new AnnotatedString("", java.util.Collections.emptyList(), java.util.Collections.emptyList());

    // True when [i, i2) intersects [i3, i4); an empty range counts when both start at the same offset.
    public static final boolean overlaps(int i, int i2, int i3, int i4) {
        // & binds tighter than |. overlaps(2, 5, 4, 8) is true through 4 < 5; overlaps(0, 2, 2, 4)
        // is false, so ranges that only touch do not overlap; overlaps(3, 3, 3, 6) is true through
        // the empty-range case.
        return ((i == i2) | (i3 == i4)) & (i == i3) | (i < i4) & (i3 < i2);
    }

    // Returns the spans inside [i, i2), clipped and shifted so that i becomes 0; null for an empty range.
    public static final List filterSpans(AnnotatedString reference, int i, int i2, CaseSwitchFunction agg) {
        if (i != i2) {
            List filters = reference.getSpanStylesOrNull$ui_text();
            if (filters != null) {
                int size;
                // When [i, i2) covers the whole text no clipping is needed: without a predicate
                // the span list itself is returned, and with one it is only filtered. A shorter
                // range falls through to the clipping loop.
                if (i == 0) {
                    if (i2 < reference.getText().length()) {
                    } else if (agg == null) {
                        return filters;
                    } else {
                        ArrayList inter = new ArrayList(filters.size());
                        int catchSize = filters.size();
                        for (int catchLen = 0; catchLen < catchSize; catchLen++) {
                            Object inners = filters.get(catchLen);
                            if (((Boolean) agg.invoke(((Range) inners).getItem())).booleanValue()) {
                                inter.add(inners);
                            }
                        }
                        return inter;
                    }
                }
                ArrayList inter = new ArrayList(filters.size());
                size = filters.size();
                for (int k = 0; k < size; k++) {
                    Range closing = (Range) filters.get(k);
                    boolean z = false;
                    // A span is kept when the predicate, if given, returns true for its style and
                    // the span overlaps [i, i2).
                    z = ((agg != null ? !((Boolean) agg.invoke(closing.getItem())).booleanValue() : false) || !overlaps(i, i2, closing.getStart(), closing.getEnd())) ? false : true;
                    if (z) {
                        String anStyle = closing.getTag();
                        SpanStyle vStyle = (SpanStyle) closing.getItem();
                        // For a span [2, 8) and range [4, 6), the start clamps to 4 and the end to
                        // 6, and subtracting 4 gives [0, 2).
                        int finalStart = MathUtils.clamp(closing.getStart(), i, i2) - i;
                        int finalEnd = MathUtils.clamp(closing.getEnd(), i, i2) - i;
                        inter.add(new Range(vStyle, finalStart, finalEnd, anStyle));
                    }
                }
                return inter;
            }
        }
        return null;
    }
}
