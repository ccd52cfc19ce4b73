/*
 * Binds the sync dialog layout, whose root is a FrameLayout, to eight typed child views held in
 * public final fields. Both inflate overloads build the tree from dialog_layout_sync and then hand
 * it to bind, and bind can also be called directly on a tree that is already inflated. bind looks
 * up the children in a fixed order. The first id it cannot find stops the search, and that id is
 * reported by its resource name, so a partial binding is never returned.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


/**
 * DialogLayoutSyncBinding
 *
 * ViewBinding class for dialog_layout_sync.xml.
 */
public final class DialogLayoutSyncBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final TextView commonDialogCancel;

    public final TextView commonDialogConfirm;

    public final TextView commonDialogText;

    public final TextView commonDialogTextDesc;

    public final TextView commonDialogTextLocalOnly;

    public final TextView commonDialogTextLocalSync;

    public final TextView commonDialogTextServerSync;

    public final LinearLayout refreshDialogLayout;

    /**
     * Stores the references exactly as given and checks nothing, so bind is the path that ensures
     * every field is non-null.
     */
    public DialogLayoutSyncBinding(
        FrameLayout rootView,
        TextView commonDialogCancel,
        TextView commonDialogConfirm,
        TextView commonDialogText,
        TextView commonDialogTextDesc,
        TextView commonDialogTextLocalOnly,
        TextView commonDialogTextLocalSync,
        TextView commonDialogTextServerSync,
        LinearLayout refreshDialogLayout
    ) {
        this.rootView = rootView;
        this.commonDialogCancel = commonDialogCancel;
        this.commonDialogConfirm = commonDialogConfirm;
        this.commonDialogText = commonDialogText;
        this.commonDialogTextDesc = commonDialogTextDesc;
        this.commonDialogTextLocalOnly = commonDialogTextLocalOnly;
        this.commonDialogTextLocalSync = commonDialogTextLocalSync;
        this.commonDialogTextServerSync = commonDialogTextServerSync;
        this.refreshDialogLayout = refreshDialogLayout;
    }

    /**
     * Returns the same FrameLayout that was passed to the constructor, which satisfies the
     * ViewBinding contract that callers use to place the dialog's content.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any container.
     */
    public static DialogLayoutSyncBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLayoutSyncBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The tree is inflated with attachToRoot false so that parent only supplies layout params,
        // and attaching is decided on the next line. If attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_layout_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is declared outside the labeled block so that after a break it still holds the id of the
     * lookup that failed, which the error message then names.
     */
    public static DialogLayoutSyncBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id is assigned before its lookup. For example, if common_dialog_cancel is found
            // but common_dialog_confirm is not, the break leaves id equal to
            // R.id.common_dialog_confirm, and only that view is reported. findChildViewById
            // searches below rootView, not rootView itself.
            id = R.id.common_dialog_cancel;
            TextView commonDialogCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonDialogCancel == null) {
                break missingId;
            }

            id = R.id.common_dialog_confirm;
            TextView commonDialogConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonDialogConfirm == null) {
                break missingId;
            }

            id = R.id.common_dialog_text;
            TextView commonDialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonDialogText == null) {
                break missingId;
            }

            id = R.id.common_dialog_text_desc;
            TextView commonDialogTextDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTextDesc == null) {
                break missingId;
            }

            id = R.id.common_dialog_text_local_only;
            TextView commonDialogTextLocalOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTextLocalOnly == null) {
                break missingId;
            }

            id = R.id.common_dialog_text_local_sync;
            TextView commonDialogTextLocalSync = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTextLocalSync == null) {
                break missingId;
            }

            id = R.id.common_dialog_text_server_sync;
            TextView commonDialogTextServerSync = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTextServerSync == null) {
                break missingId;
            }

            id = R.id.refresh_dialog_layout;
            LinearLayout refreshDialogLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshDialogLayout == null) {
                break missingId;
            }

            // The cast requires the root of the tree to be a FrameLayout; any other root type
            // fails here with a ClassCastException.
            return new DialogLayoutSyncBinding((FrameLayout) rootView, commonDialogCancel, commonDialogConfirm,
                commonDialogText, commonDialogTextDesc, commonDialogTextLocalOnly, commonDialogTextLocalSync,
                commonDialogTextServerSync, refreshDialogLayout);
        }
        // Reached only through a break. Resources.getResourceName turns the numeric id into its
        // package:type/name form, so the message shows which view is absent from the layout.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
