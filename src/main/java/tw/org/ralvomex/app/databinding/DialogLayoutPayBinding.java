/*
 * Gives typed access to the views of the dialog_layout_pay layout: a LinearLayout root holding a
 * TextView and a second LinearLayout. The inflate overloads inflate the layout and call bind. bind
 * resolves both children by id and builds the binding, or reports the first id it could not find.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLayoutPayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView pay;

    @NonNull
    public final LinearLayout pays;

    /**
     * The parameter order (root, pays, pay) differs from the field order (pay, pays). bind passes
     * linearLayout second and textView third to match.
     */
    public DialogLayoutPayBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.pay = textView;
        this.pays = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLayoutPayBinding bind(@NonNull View view) {
        // pay is looked up first and pays second. If pay is missing, pays is never tried and i
        // still names pay in the message.
        int i = R.id.pay;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.pays;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                // The root cast throws ClassCastException unless the given view is a LinearLayout.
                return new DialogLayoutPayBinding((LinearLayout) view, linearLayout, textView);
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DialogLayoutPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLayoutPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so attaching happens only through addView when z is true, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_layout_pay, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
