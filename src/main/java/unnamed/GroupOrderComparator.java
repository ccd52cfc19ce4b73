package unnamed;

import com.fenvotix.ui.pdf.reader.reflow.ReflowHtmlProcessor;
import java.util.Comparator;
import java.util.List;

/** Orders header (kind 12) and footer (kind 13) line groups of ReflowHtmlProcessor by their smallest line index. */
public final class GroupOrderComparator implements Comparator<List<Integer>> {
    private final int kind;

    public GroupOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(List<Integer> a, List<Integer> b) {
        switch (kind) {
            case 12:
            case 13:
                return ReflowHtmlProcessor.compareByMinValues(a, b);
            default:
                return 0;
        }
    }
}
