/*
 * Gives typed access to the views of the delegate_dialog_standard_confirm layout: a FrameLayout
 * root holding cancel, confirm and text TextViews plus a LinearLayout. The inflate overloads
 * create the layout and pass it to bind, which can also be called on its own for a view inflated
 * elsewhere. bind resolves every child by id, in a fixed order, before the constructor runs.
 * Because of this, a returned binding never has a field left unset. Each field is final and is
 * assigned once.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelegateDialogStandardConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView commonDialogCancel;

    @NonNull
    public final TextView commonDialogConfirm;

    @NonNull
    public final TextView commonDialogText;

    @NonNull
    public final LinearLayout refreshDialogLayout;

    /**
     * Three parameters share the TextView type, so the compiler cannot catch a swap. The order is
     * cancel, confirm, then text, and bind must pass them in that order or the fields point at the
     * wrong views.
     */
    public DelegateDialogStandardConfirmBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.commonDialogCancel = textView;
        this.commonDialogConfirm = textView1;
        this.commonDialogText = textView2;
        this.refreshDialogLayout = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DelegateDialogStandardConfirmBinding bind(@NonNull View view) {
        // The lookups run cancel, confirm, text, then layout, and the first null ends the chain. i
        // tracks the id being tried, so if cancel and confirm are found but common_dialog_text is
        // missing, the message names common_dialog_text.
        int i = R.id.common_dialog_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.common_dialog_confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.common_dialog_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.refresh_dialog_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // A root that is not a FrameLayout makes this cast throw
                        // ClassCastException.
                        return new DelegateDialogStandardConfirmBinding((FrameLayout) view, textView, textView2, textView3, linearLayout);
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DelegateDialogStandardConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so the
        // layout attributes on the root element are not applied, and the view is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DelegateDialogStandardConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; attaching happens only through the explicit addView
        // when z is true, and that requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.delegate_dialog_standard_confirm, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
