package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * Picks a sort option. On the shelf's sort bar (built with the fragment and its adapter) a click
 * on the selected option flips its direction, a click on another enabled option selects it; the
 * choice is saved and the shelf reordered. In a MallFragment's sort popup it selects that tab,
 * closes the popup and reloads the books.
 */
public final class SortItemClickListener implements SortListener, AdapterView.OnItemClickListener {
    public final Object fragment;
    public final SortAdapter adapter;

    public SortItemClickListener(ShelfFragment fragment, SortAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public SortItemClickListener(MallFragment fragment) {
        this.fragment = fragment;
        this.adapter = null;
    }

    @Override
    public void onSelected(int index) {
        ShelfFragment shelf = (ShelfFragment) fragment;
        SortOption option = shelf.sortOptions.get(index);
        if (!option.enabled) {
            return;
        }
        if (option.selected) {
            option.descending = !option.descending;
        } else {
            shelf.setSortIndex(index);
        }
        AppSession.getUserPrefs().edit().putInt("shelfSortIndex", index).putBoolean("shelfSortModel", option.descending).apply();
        adapter.notifyDataSetChanged();
        if (shelf.shelfData != null) {
            shelf.shelfData.refreshRecentList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MallFragment mall = (MallFragment) fragment;
        mall.selectTab(position);
        Object popup = mall.presenter;
        if (popup instanceof PopupWindow) {
            ((PopupWindow) popup).dismiss();
        }
        mall.loadBooks();
    }
}
