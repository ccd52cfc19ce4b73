/*
 * Gives typed access to the views of the dialog_announcement layout: a FrameLayout root with
 * confirm, content, time and title TextViews, a LinearLayout, a ScrollView, an ImageView and a
 * plain View. The inflate overloads inflate the layout and then call bind. bind can also be
 * applied directly to an existing view tree. It resolves all eight children by id before calling
 * the constructor, so it either returns a fully populated binding or reports the first missing id.
 * Every field is final and is set exactly once.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAnnouncementBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView announcementConfirm;

    @NonNull
    public final TextView announcementContent;

    @NonNull
    public final LinearLayout announcementDialogLayout;

    /**
     * Held as its own field so callers can act on the scroll container directly, separately from
     * the content TextView.
     */
    @NonNull
    public final ScrollView announcementScroll;

    @NonNull
    public final TextView announcementTime;

    @NonNull
    public final TextView announcementTitle;

    @NonNull
    public final ImageView iconPriority;

    /**
     * Typed as plain View, so bind accepts any view class carrying priority_indicator and does not
     * cast it.
     */
    @NonNull
    public final View priorityIndicator;

    /**
     * Four parameters are TextViews, in the order confirm, content, time, title. bind must keep
     * that order, because a swap compiles but points fields at the wrong views.
     */
    public DialogAnnouncementBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull ScrollView scrollView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageView imageView, @NonNull View view) {
        this.rootView = frameLayout;
        this.announcementConfirm = textView;
        this.announcementContent = textView2;
        this.announcementDialogLayout = linearLayout;
        this.announcementScroll = scrollView;
        this.announcementTime = textView3;
        this.announcementTitle = textView4;
        this.iconPriority = imageView;
        this.priorityIndicator = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAnnouncementBinding bind(@NonNull View view) {
        // The eight lookups run confirm, content, dialog layout, scroll, time, title, icon,
        // indicator. Each assignment to i comes before its lookup, so when one returns null the
        // message names that id. For example, if only icon_priority is absent, the first six
        // succeed and icon_priority is reported.
        int i = R.id.announcement_confirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.announcement_content;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.announcement_dialog_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.announcement_scroll;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                    if (scrollView != null) {
                        i = R.id.announcement_time;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.announcement_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.icon_priority;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.priority_indicator;
                                    // No cast is applied because the field type is View.
                                    View indicator = ViewBindings.findChildViewById(view, i);
                                    if (indicator != null) {
                                        // The root cast throws ClassCastException unless the given
                                        // view is a FrameLayout, and each child cast above does
                                        // the same if the view with that id has another type.
                                        return new DialogAnnouncementBinding((FrameLayout) view, textView, textView2, linearLayout, scrollView, textView3, textView4, imageView, indicator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. The message uses the full resource name of i, not
        // its numeric value.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the caller must attach getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params because attachToRoot is false. When z is true
        // the view is added explicitly, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_announcement, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
