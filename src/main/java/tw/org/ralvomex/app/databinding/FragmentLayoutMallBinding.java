/*
 * Binds the mall fragment layout, whose root is a FrameLayout, to a RecyclerView and a
 * SwipyRefreshLayout that wraps pull-to-refresh. inflate builds the tree from fragment_layout_mall
 * and passes it to bind. bind checks both children in a fixed order and stops at the first one it
 * cannot find, naming it by its resource name.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


/**
 * FragmentLayoutMallBinding
 *
 * ViewBinding class for fragment_layout_mall.xml.
 */
public final class FragmentLayoutMallBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final RecyclerView mallBooksRecent;

    public final SwipyRefreshLayout swiper;

    public FragmentLayoutMallBinding(
        FrameLayout rootView,
        RecyclerView mallBooksRecent,
        SwipyRefreshLayout swiper
    ) {
        this.rootView = rootView;
        this.mallBooksRecent = mallBooksRecent;
        this.swiper = swiper;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLayoutMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLayoutMallBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching so that parent only lends layout params. Attaching happens
        // below, and only when it is requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_layout_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutMallBinding bind(View rootView) {
        int id;
        missingId: {
            // The RecyclerView is checked first, so if both views are absent the error names
            // mall_books_recent.
            id = R.id.mall_books_recent;
            RecyclerView mallBooksRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mallBooksRecent == null) {
                break missingId;
            }

            // swiper is an id name that the shelf layout binding also looks up. Each binding
            // resolves it only inside its own inflated tree.
            id = R.id.swiper;
            SwipyRefreshLayout swiper = (SwipyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swiper == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a layout whose root has a different type fails this
            // cast.
            return new FragmentLayoutMallBinding((FrameLayout) rootView, mallBooksRecent, swiper);
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
