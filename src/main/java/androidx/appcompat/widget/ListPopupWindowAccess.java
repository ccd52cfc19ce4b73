// Reaches ListPopupWindow's package-private drop-down list (AppCompat's DropDownListView).
package androidx.appcompat.widget;

import android.widget.ListView;

public final class ListPopupWindowAccess {
    private ListPopupWindowAccess() {
    }

    /**
     * Returns the popup's list field itself, with no copy or wrapping.
     */
    public static ListView dropDownList(ListPopupWindow window) {
        return window.mDropDownList;
    }

    /**
     * The cast throws ClassCastException unless the list is a DropDownListView.
     */
    public static void setListSelectionHidden(ListView list, boolean hidden) {
        ((DropDownListView) list).setListSelectionHidden(hidden);
    }
}
