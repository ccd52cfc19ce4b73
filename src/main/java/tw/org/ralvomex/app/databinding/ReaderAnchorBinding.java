/*
 * Binds the reader_anchor layout: a FrameLayout root holding a menu LinearLayout, three
 * RecyclerViews and three TextViews. The inflate overloads build the layout and pass its root to
 * bind. bind checks each child by id in field order and reuses the root as readerToolsAnchorband.
 * It then builds the binding or reports the first missing id.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ReaderAnchorBinding implements ViewBinding {
  /**
   * The top FrameLayout; readerToolsAnchorband holds this same reference after bind.
   */
  public final FrameLayout rootView;

  public final LinearLayout menuRoot;

  public final RecyclerView readerAnntations;

  public final RecyclerView readerBookmark;

  public final RecyclerView readerOutline;

  public final FrameLayout readerToolsAnchorband;

  public final TextView selectAnchorAnnotation;

  public final TextView selectAnchorBookmark;

  public final TextView selectAnchorOutline;

  /**
   * Arguments are stored as given with no null checks; bind supplies only views it has found.
   */
  public ReaderAnchorBinding(FrameLayout rootView, LinearLayout menuRoot,
      RecyclerView readerAnntations, RecyclerView readerBookmark, RecyclerView readerOutline,
      FrameLayout readerToolsAnchorband, TextView selectAnchorAnnotation,
      TextView selectAnchorBookmark, TextView selectAnchorOutline) {
    this.rootView = rootView;
    this.menuRoot = menuRoot;
    this.readerAnntations = readerAnntations;
    this.readerBookmark = readerBookmark;
    this.readerOutline = readerOutline;
    this.readerToolsAnchorband = readerToolsAnchorband;
    this.selectAnchorAnnotation = selectAnchorAnnotation;
    this.selectAnchorBookmark = selectAnchorBookmark;
    this.selectAnchorOutline = selectAnchorOutline;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ReaderAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the returned View is the FrameLayout root
    // that bind casts. The optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderAnchorBinding bind(View rootView) {
    int id;
    // Lookups run menu_root, then the three lists, then the three select texts. The first absent
    // one ends the block and is the id reported.
    missingId: {
      id = R.id.menu_root;
      LinearLayout menuRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuRoot == null) {
        break missingId;
      }

      id = R.id.reader_anntations;
      RecyclerView readerAnntations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readerAnntations == null) {
        break missingId;
      }

      id = R.id.reader_bookmark;
      RecyclerView readerBookmark = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readerBookmark == null) {
        break missingId;
      }

      id = R.id.reader_outline;
      RecyclerView readerOutline = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readerOutline == null) {
        break missingId;
      }

      // No lookup happens here, because findChildViewById searches only below the root; the root
      // itself is used. id therefore keeps the reader_outline value until the next assignment.
      FrameLayout readerToolsAnchorband = (FrameLayout) rootView;

      id = R.id.select_anchor_annotation;
      TextView selectAnchorAnnotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAnchorAnnotation == null) {
        break missingId;
      }

      id = R.id.select_anchor_bookmark;
      TextView selectAnchorBookmark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAnchorBookmark == null) {
        break missingId;
      }

      id = R.id.select_anchor_outline;
      TextView selectAnchorOutline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAnchorOutline == null) {
        break missingId;
      }

      // The root is cast again for rootView. Both casts target FrameLayout, so the two fields end
      // up equal.
      return new ReaderAnchorBinding((FrameLayout) rootView, menuRoot, readerAnntations,
          readerBookmark, readerOutline, readerToolsAnchorband, selectAnchorAnnotation,
          selectAnchorBookmark, selectAnchorOutline);
    }
    // Reports the missing id's full resource name. The null return runs only if
    // ThrowHelper.throwNullPointer comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
