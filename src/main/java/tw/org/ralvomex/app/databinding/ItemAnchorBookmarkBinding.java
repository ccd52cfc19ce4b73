/*
 * Binds the item_anchor_bookmark row layout, whose root is a LinearLayout, to three TextViews: a
 * page label, a rename control and the item text. inflate builds the row and calls bind. bind
 * resolves the three children in a fixed order and names the first one it cannot find.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class ItemAnchorBookmarkBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView bookmarkPage;

    public final TextView bookmarkRename;

    public final TextView item;

    /**
     * The three parameters all have the type TextView, so callers must keep this order. The
     * compiler cannot catch a swap between them.
     */
    public ItemAnchorBookmarkBinding(
        LinearLayout rootView,
        TextView bookmarkPage,
        TextView bookmarkRename,
        TextView item
    ) {
        this.rootView = rootView;
        this.bookmarkPage = bookmarkPage;
        this.bookmarkRename = bookmarkRename;
        this.item = item;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAnchorBookmarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnchorBookmarkBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated without attaching so that parent only provides layout params. addView runs
        // below, only on request, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_anchor_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAnchorBookmarkBinding bind(View rootView) {
        int id;
        missingId: {
            // bookmark_page is checked first. If both it and bookmark_rename are missing, the
            // message names bookmark_page.
            id = R.id.bookmark_page;
            TextView bookmarkPage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkPage == null) {
                break missingId;
            }

            id = R.id.bookmark_rename;
            TextView bookmarkRename = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkRename == null) {
                break missingId;
            }

            // This uses the same item id as the plain anchor row, so code that reads binding.item
            // works with either row binding.
            id = R.id.item;
            TextView item = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ItemAnchorBookmarkBinding((LinearLayout) rootView, bookmarkPage, bookmarkRename, item);
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
