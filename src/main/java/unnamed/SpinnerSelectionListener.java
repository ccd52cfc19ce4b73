/*
 * Item-selected listener for a ListPopupWindow. Whenever a real item is selected, it turns off
 * selection hiding on the popup's drop-down list; clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.ListPopupWindowAccess;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow owner;

    public SpinnerSelectionListener(ListPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Position -1 (AdapterView.INVALID_POSITION) is ignored, and so is a null drop-down list.
        if (position != -1) {
            ListView list = ListPopupWindowAccess.dropDownList(owner);
            if (list != null) {
                ListPopupWindowAccess.setListSelectionHidden(list, false);
            }
        }
    }
}
