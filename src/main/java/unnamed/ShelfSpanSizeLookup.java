package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span of each shelf row, as its item gives it.
 */
public final class ShelfSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ShelfBooksAdapter adapter;
    public final int kind;

    public ShelfSpanSizeLookup(ShelfBooksAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return ((ListItem) adapter.items.get(position)).getSpan();
    }
}
