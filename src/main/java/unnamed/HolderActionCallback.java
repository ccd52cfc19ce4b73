package unnamed;

import com.fenvotix.ui.search.SearchActivity;

/** After a book of a search row was opened (kind 8 mall row, 9 shelf row), redraws that row. */
public final class HolderActionCallback implements Runnable {
    public final Object holder;
    public final int kind;

    public HolderActionCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            SearchActivity.MallBookHolder row = (SearchActivity.MallBookHolder) holder;
            row.activity.refreshItem(row.book.id, true);
        } else {
            SearchActivity.ShelfBookHolder row = (SearchActivity.ShelfBookHolder) holder;
            row.activity.refreshItem(row.book.id, true);
        }
    }
}
