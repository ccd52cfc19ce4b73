/*
 * Compares line indices for sorting; kind 0 delegates to the edge-strip ordering of
 * ReflowHtmlProcessor, using the stored lines and axis.
 */
package unnamed;

import com.fenvotix.ui.pdf.reader.reflow.ReflowHtmlProcessor;
import java.util.Comparator;
import java.util.List;

/** Orders line indices for ReflowHtmlProcessor by kind: 0 = header/footer edge strips (low cross edge). */
public final class LineIndexComparator implements Comparator<Integer> {
    private final int axis;
    private final int kind;
    private final List lines;

    public LineIndexComparator(int axis, int kind, List lines) {
        this.axis = axis;
        this.kind = kind;
        this.lines = lines;
    }

    @Override
    public int compare(Integer a, Integer b) {
        switch (kind) {
            case 0:
                return ReflowHtmlProcessor.compareForEdgeStrips(lines, axis, a, b);
            // Any other kind reports every pair as equal, so a stable sort such as List.sort
            // leaves the indices in their input order.
            default:
                return 0;
        }
    }
}
