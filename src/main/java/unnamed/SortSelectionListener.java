package unnamed;

import com.fenvotix.ui.user.PayBookActivity;

/**
 * Paid-books sort bar: a click on the selected option flips its direction, a click on another one
 * selects it (with the current direction); the choice is saved and the grid re-sorted.
 */
public final class SortSelectionListener implements SortListener {
    public final PayBookActivity activity;

    public SortSelectionListener(PayBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        SortOption option = (SortOption) activity.sortItems.get(index);
        if (option.selected) {
            activity.sortAscending = !activity.sortAscending;
        }
        for (int i = 0; i < activity.sortItems.size(); i++) {
            SortOption item = (SortOption) activity.sortItems.get(i);
            item.selected = i == index;
            item.descending = !activity.sortAscending;
        }
        activity.sortIndex = PayBookActivity.sortOrderValues[index];
        AppSession.getUserPrefs().edit().putInt("payBookSortIndex", activity.sortIndex)
                .putBoolean("payBookSortAscending", activity.sortAscending).apply();
        activity.sortAdapter.notifyDataSetChanged();
        activity.requestPage();
    }
}
