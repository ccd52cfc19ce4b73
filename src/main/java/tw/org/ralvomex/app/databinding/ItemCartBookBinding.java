/*
 * Binds the cart book row layout, whose root is a FrameLayout, to eight typed children: text
 * fields for author, tip, description, price and title, a RatioImageView cover, and ImageViews for
 * delete and selection. inflate builds the row from item_cart_book and calls bind. bind resolves
 * the children in alphabetical id order and stops at the first missing one, naming it, so either
 * all fields are set or no binding is returned.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellaza.slib.wiget.view.RatioImageView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class ItemCartBookBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final TextView itemAuthor;

    public final TextView itemBuyTip;

    /**
     * Declared as RatioImageView from an imported library, not as ImageView. A layout that uses a
     * plain ImageView under this id fails the cast in bind.
     */
    public final RatioImageView itemCover;

    public final ImageView itemDelete;

    public final TextView itemDesc;

    public final TextView itemPrice;

    public final ImageView itemSel;

    public final TextView itemTitle;

    /**
     * The order of parameters matches bind's call. itemAuthor, itemBuyTip, itemDesc, itemPrice and
     * itemTitle are all TextViews, and itemDelete and itemSel are both ImageViews, so a reorder
     * within either group would compile but would bind the wrong views.
     */
    public ItemCartBookBinding(
        FrameLayout rootView,
        TextView itemAuthor,
        TextView itemBuyTip,
        RatioImageView itemCover,
        ImageView itemDelete,
        TextView itemDesc,
        TextView itemPrice,
        ImageView itemSel,
        TextView itemTitle
    ) {
        this.rootView = rootView;
        this.itemAuthor = itemAuthor;
        this.itemBuyTip = itemBuyTip;
        this.itemCover = itemCover;
        this.itemDelete = itemDelete;
        this.itemDesc = itemDesc;
        this.itemPrice = itemPrice;
        this.itemSel = itemSel;
        this.itemTitle = itemTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCartBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCartBookBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToParent true, parent must be non-null for addView. The one-argument overload
        // passes false, so the row is left for a list adapter or another caller to attach.
        View root = inflater.inflate(R.layout.item_cart_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCartBookBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each search. For example, if item_author and item_buy_tip are found
            // but item_cover is missing, the break leaves id equal to R.id.item_cover.
            id = R.id.item_author;
            TextView itemAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemAuthor == null) {
                break missingId;
            }

            id = R.id.item_buy_tip;
            TextView itemBuyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemBuyTip == null) {
                break missingId;
            }

            id = R.id.item_cover;
            RatioImageView itemCover = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemCover == null) {
                break missingId;
            }

            // The delete and selection controls are required, so a row layout without them cannot
            // be bound, even where those controls are not used.
            id = R.id.item_delete;
            ImageView itemDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemDelete == null) {
                break missingId;
            }

            id = R.id.item_desc;
            TextView itemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.item_price;
            TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.item_sel;
            ImageView itemSel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemSel == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemCartBookBinding((FrameLayout) rootView, itemAuthor, itemBuyTip, itemCover, itemDelete,
                itemDesc, itemPrice, itemSel, itemTitle);
        }
        // getResourceName turns the id last assigned before the break into its package:type/name
        // string for the message.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
