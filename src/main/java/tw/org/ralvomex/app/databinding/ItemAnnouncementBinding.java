/*
 * Binds the announcement row layout, whose root is a LinearLayout, to three TextViews and two
 * plain Views used as marks. The root is also exposed a second time as itemAnnouncement. inflate
 * builds the row from item_announcement and calls bind. bind resolves the five children in order
 * and names the first missing id.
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


public final class ItemAnnouncementBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Holds the same object as rootView. bind fills both fields from the root.
     */
    public final LinearLayout itemAnnouncement;

    public final TextView itemContent;

    public final TextView itemTime;

    public final TextView itemTitle;

    /**
     * Typed as plain View because bind uses no cast for it. Only visibility or background changes
     * are available without a cast.
     */
    public final View priorityDot;

    public final View unreadBadge;

    public ItemAnnouncementBinding(
        LinearLayout rootView,
        LinearLayout itemAnnouncement,
        TextView itemContent,
        TextView itemTime,
        TextView itemTitle,
        View priorityDot,
        View unreadBadge
    ) {
        this.rootView = rootView;
        this.itemAnnouncement = itemAnnouncement;
        this.itemContent = itemContent;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
        this.priorityDot = priorityDot;
        this.unreadBadge = unreadBadge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAnnouncementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnnouncementBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAnnouncementBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is used directly instead of being looked up, because findChildViewById
            // searches only below the root. It is cast before any id is set, so a root that is not
            // a LinearLayout fails here with a ClassCastException.
            LinearLayout itemAnnouncement = (LinearLayout) rootView;

            // The first id is assigned only at this point, so every path that reaches the break
            // has set id.
            id = R.id.item_content;
            TextView itemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.priority_dot;
            // No cast is applied, so any view type carrying priority_dot is accepted; only its
            // absence fails.
            View priorityDot = ViewBindings.findChildViewById(rootView, id);
            if (priorityDot == null) {
                break missingId;
            }

            id = R.id.unread_badge;
            View unreadBadge = ViewBindings.findChildViewById(rootView, id);
            if (unreadBadge == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field. It is the same object as
            // itemAnnouncement.
            return new ItemAnnouncementBinding((LinearLayout) rootView, itemAnnouncement, itemContent, itemTime,
                itemTitle, priorityDot, unreadBadge);
        }
        // The message can name only one of the five looked-up ids, never the root.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
