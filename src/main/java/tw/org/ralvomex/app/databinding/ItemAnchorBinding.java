/*
 * Binds the item_anchor row layout, whose root is a LinearLayout, to the single TextView it must
 * contain. inflate creates the row and passes it to bind, which either finds the TextView or
 * reports its id by resource name.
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


public final class ItemAnchorBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView item;

    public ItemAnchorBinding(
        LinearLayout rootView,
        TextView item
    ) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAnchorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnchorBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // When attachToParent is true, parent must be non-null. When it is false, as in the
        // one-argument overload, the row stays detached.
        View root = inflater.inflate(R.layout.item_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAnchorBinding bind(View rootView) {
        int id;
        missingId: {
            // findChildViewById searches below the root, so a root view that itself carries the
            // item id would not satisfy this lookup.
            id = R.id.item;
            TextView item = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            return new ItemAnchorBinding((LinearLayout) rootView, item);
        }
        // The only id this can name is R.id.item.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
