package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span of each row of the mall grid: the header row takes the full width, every book one span.
 */
public final class SpanLayoutListener extends GridLayoutManager.SpanSizeLookup {
    public final MallFragment fragment;
    public final int kind;

    public SpanLayoutListener(MallFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        MallAdapter adapter = fragment.adapter;
        if (adapter != null && adapter.getItemViewType(position) == MallAdapter.TYPE_HEADER) {
            return fragment.spanLayout.getSpanCount();
        }
        return 1;
    }
}
