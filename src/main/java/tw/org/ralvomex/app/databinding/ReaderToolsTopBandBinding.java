/*
 * Binds the reader's top tool band. inflate builds the reader_tools_top_band layout, and bind
 * looks up two image views and two text views in order, stopping at the first missing one and
 * reporting its resource name through ThrowHelper. The root, cast to RelativeLayout, fills both
 * rootView and readerToolsTopBand.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ReaderToolsTopBandBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView readerBookmarkTopBand;

  public final ImageView readerMore;

  public final RelativeLayout readerToolsTopBand;

  public final TextView zenActivityLeft;

  public final TextView zenBookName;

  public ReaderToolsTopBandBinding(RelativeLayout rootView,
      ImageView readerBookmarkTopBand, ImageView readerMore,
      RelativeLayout readerToolsTopBand, TextView zenActivityLeft,
      TextView zenBookName) {
    this.rootView = rootView;
    this.readerBookmarkTopBand = readerBookmarkTopBand;
    this.readerMore = readerMore;
    this.readerToolsTopBand = readerToolsTopBand;
    this.zenActivityLeft = zenActivityLeft;
    this.zenBookName = zenBookName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ReaderToolsTopBandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderToolsTopBandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the parent's layout params apply. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.reader_tools_top_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderToolsTopBandBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that failed.
      id = R.id.reader_bookmark_top_band;
      ImageView readerBookmarkTopBand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readerBookmarkTopBand == null) {
        break missingId;
      }

      id = R.id.reader_more;
      ImageView readerMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readerMore == null) {
        break missingId;
      }

      // This cast sits between lookups. If both image views exist but the root is not a
      // RelativeLayout, a ClassCastException is thrown before the text views are checked.
      RelativeLayout readerToolsTopBand = (RelativeLayout) rootView;

      id = R.id.zen_activity_left;
      TextView zenActivityLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenActivityLeft == null) {
        break missingId;
      }

      id = R.id.zen_book_name;
      TextView zenBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zenBookName == null) {
        break missingId;
      }

      return new ReaderToolsTopBandBinding(readerToolsTopBand, readerBookmarkTopBand,
          readerMore, readerToolsTopBand, zenActivityLeft, zenBookName);
    }
    // id still holds the last id tried, so the message names the resource of the view that was not
    // found.
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
