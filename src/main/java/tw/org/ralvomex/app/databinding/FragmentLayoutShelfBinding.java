/*
 * Binds the shelf fragment layout, whose root is a LinearLayout, to fourteen typed child views
 * held in public final fields. These cover a login area, the recent books list, selection and
 * delete controls, a bottom sheet for selected books, a sort list and a pull-to-refresh wrapper.
 * Both inflate overloads inflate fragment_layout_shelf and then call bind. bind resolves every
 * child in a fixed order and stops at the first missing id, so either all fourteen fields are set
 * or no binding is returned.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import tw.org.ralvomex.app.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;


public final class FragmentLayoutShelfBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView hint;

    public final TextView login;

    public final LinearLayout loginBlock;

    public final FrameLayout selectedBooksBottomSheet;

    public final LinearLayout selectedBooksContainer;

    public final RecyclerView selectedBooksList;

    public final RecyclerView shelfBooksRecent;

    public final TextView shelfCancel;

    public final TextView shelfDelete;

    public final FrameLayout shelfSelect;

    public final TextView shelfSelectAll;

    public final LinearLayout shelfSort;

    public final RecyclerView shelfSortList;

    public final SwipyRefreshLayout swiper;

    /**
     * The arguments must come in the same order as bind passes them. Several neighbouring
     * parameters share a type (TextView, RecyclerView, LinearLayout, FrameLayout), so swapping two
     * of them would still compile but would wire the wrong views.
     */
    public FragmentLayoutShelfBinding(
        LinearLayout rootView,
        TextView hint,
        TextView login,
        LinearLayout loginBlock,
        FrameLayout selectedBooksBottomSheet,
        LinearLayout selectedBooksContainer,
        RecyclerView selectedBooksList,
        RecyclerView shelfBooksRecent,
        TextView shelfCancel,
        TextView shelfDelete,
        FrameLayout shelfSelect,
        TextView shelfSelectAll,
        LinearLayout shelfSort,
        RecyclerView shelfSortList,
        SwipyRefreshLayout swiper
    ) {
        this.rootView = rootView;
        this.hint = hint;
        this.login = login;
        this.loginBlock = loginBlock;
        this.selectedBooksBottomSheet = selectedBooksBottomSheet;
        this.selectedBooksContainer = selectedBooksContainer;
        this.selectedBooksList = selectedBooksList;
        this.shelfBooksRecent = shelfBooksRecent;
        this.shelfCancel = shelfCancel;
        this.shelfDelete = shelfDelete;
        this.shelfSelect = shelfSelect;
        this.shelfSelectAll = shelfSelectAll;
        this.shelfSort = shelfSort;
        this.shelfSortList = shelfSortList;
        this.swiper = swiper;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLayoutShelfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLayoutShelfBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that parent only supplies layout params. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_layout_shelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order hint, login, login_block, the three selected_books views,
     * shelf_books_recent, the shelf controls, shelf_sort_list, then swiper. Only the first id that
     * is missing in this order is reported.
     */
    public static FragmentLayoutShelfBinding bind(View rootView) {
        int id;
        missingId: {
            // Before each lookup, id is updated to the view about to be searched. For example, if
            // every view up to shelf_cancel is present but shelf_delete is absent, id holds
            // R.id.shelf_delete when the break happens.
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.login_block;
            LinearLayout loginBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginBlock == null) {
                break missingId;
            }

            // The bottom sheet and the container and list for selected books are required views,
            // even though the bottom sheet may not be shown on screen; if any of them is missing
            // from the layout, the bind fails.
            id = R.id.selected_books_bottom_sheet;
            FrameLayout selectedBooksBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedBooksBottomSheet == null) {
                break missingId;
            }

            id = R.id.selected_books_container;
            LinearLayout selectedBooksContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedBooksContainer == null) {
                break missingId;
            }

            id = R.id.selected_books_list;
            RecyclerView selectedBooksList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (selectedBooksList == null) {
                break missingId;
            }

            id = R.id.shelf_books_recent;
            RecyclerView shelfBooksRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shelfBooksRecent == null) {
                break missingId;
            }

            id = R.id.shelf_cancel;
            TextView shelfCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shelfCancel == null) {
                break missingId;
            }

            id = R.id.shelf_delete;
            TextView shelfDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shelfDelete == null) {
                break missingId;
            }

            // shelf_select is a FrameLayout while its neighbours are TextViews, so a type change
            // in the layout would surface as a ClassCastException on this cast rather than as a
            // missing id.
            id = R.id.shelf_select;
            FrameLayout shelfSelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shelfSelect == null) {
                break missingId;
            }

            id = R.id.shelf_select_all;
            TextView shelfSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shelfSelectAll == null) {
                break missingId;
            }

            id = R.id.shelf_sort;
            LinearLayout shelfSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shelfSort == null) {
                break missingId;
            }

            id = R.id.shelf_sort_list;
            RecyclerView shelfSortList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shelfSortList == null) {
                break missingId;
            }

            // swiper is the last lookup, so it is reported only when all thirteen earlier views
            // were found.
            id = R.id.swiper;
            SwipyRefreshLayout swiper = (SwipyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swiper == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentLayoutShelfBinding((LinearLayout) rootView, hint, login, loginBlock,
                selectedBooksBottomSheet, selectedBooksContainer, selectedBooksList, shelfBooksRecent, shelfCancel,
                shelfDelete, shelfSelect, shelfSelectAll, shelfSort, shelfSortList, swiper);
        }
        // Reached only by a break. getResourceName converts the numeric id into its
        // package:type/name string for the message.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
