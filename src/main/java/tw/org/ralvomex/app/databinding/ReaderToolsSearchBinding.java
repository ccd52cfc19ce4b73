/*
 * Binds the reader search overlay layout. inflate builds it from reader_tools_search, and bind
 * finds the left and right image views, reporting the first missing one by resource name through
 * ThrowHelper. The root must be a RelativeLayout and serves as both rootView and
 * readerToolsSearch.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ReaderToolsSearchBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout readerToolsSearch;

  public final ImageView readerToolsSearchLeft;

  public final ImageView readerToolsSearchRight;

  public ReaderToolsSearchBinding(RelativeLayout rootView,
      RelativeLayout readerToolsSearch, ImageView readerToolsSearchLeft,
      ImageView readerToolsSearchRight) {
    this.rootView = rootView;
    this.readerToolsSearch = readerToolsSearch;
    this.readerToolsSearchLeft = readerToolsSearchLeft;
    this.readerToolsSearchRight = readerToolsSearchRight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ReaderToolsSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderToolsSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.reader_tools_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderToolsSearchBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout readerToolsSearch = (RelativeLayout) rootView;

      // id is set before each lookup so that a break reports the view that was not found.
      id = R.id.reader_tools_search_left;
      ImageView readerToolsSearchLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readerToolsSearchLeft == null) {
        break missingId;
      }

      id = R.id.reader_tools_search_right;
      ImageView readerToolsSearchRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readerToolsSearchRight == null) {
        break missingId;
      }

      // The root is passed twice because the layout root is the search container itself.
      return new ReaderToolsSearchBinding(readerToolsSearch, readerToolsSearch,
          readerToolsSearchLeft, readerToolsSearchRight);
    }
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
