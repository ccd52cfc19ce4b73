/*
 * Gives typed access to the views of the delegate_layout_flexible_toast layout, whose root is a
 * LinearLayout holding two divider views, an ImageView and two TextViews. The inflate overloads
 * create the layout and pass it to bind. bind looks up the five children by id and builds the
 * binding only if every one exists. It also works for a view tree inflated elsewhere. All fields
 * are final and come from a single bind call.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelegateLayoutFlexibleToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The dividers are typed as plain View, so any view class with these ids satisfies bind
     * without a cast.
     */
    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTextFirst;

    @NonNull
    public final TextView tvTextSecond;

    /**
     * The two View parameters come first and the two TextViews last. Swapping dividerFirst and
     * dividerSecond, or the two texts, still compiles but maps the wrong views.
     */
    public DelegateLayoutFlexibleToastBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull View view2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.dividerFirst = view;
        this.dividerSecond = view2;
        this.ivImg = imageView;
        this.tvTextFirst = textView;
        this.tvTextSecond = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DelegateLayoutFlexibleToastBinding bind(@NonNull View view) {
        // There are five lookups in order: divider_first, divider_second, iv_img, tv_text_first,
        // tv_text_second. The first null stops the chain, and because i holds the id just tried,
        // the error names it. For example, a layout lacking iv_img reports iv_img even if the text
        // views exist.
        int i = R.id.divider_first;
        View firstDivider = ViewBindings.findChildViewById(view, i);
        if (firstDivider != null) {
            i = R.id.divider_second;
            View secondDivider = ViewBindings.findChildViewById(view, i);
            if (secondDivider != null) {
                i = R.id.iv_img;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.tv_text_first;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_text_second;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new DelegateLayoutFlexibleToastBinding((LinearLayout) view, firstDivider, secondDivider, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DelegateLayoutFlexibleToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DelegateLayoutFlexibleToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the view joins viewGroup only through addView when z is true,
        // which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.delegate_layout_flexible_toast, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
