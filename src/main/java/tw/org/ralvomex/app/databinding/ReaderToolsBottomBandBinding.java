/*
 * Binds the reader's bottom tool band layout to typed view fields. inflate builds the view tree
 * from reader_tools_bottom_band and passes it to bind. bind looks up each required child by id in
 * a fixed order, stops at the first one not found, and reports that view's resource name through
 * ThrowHelper.throwNullPointer. The root itself must be a LinearLayout, and it fills both rootView
 * and readerToolsBottomBand.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ReaderToolsBottomBandBinding implements ViewBinding {
  /**
   * Same object as readerToolsBottomBand, because bind passes the cast root for both.
   */
  public final LinearLayout rootView;

  public final TextView idNextChapter;

  public final TextView idPreChapter;

  public final TextView readerAddAnnot;

  public final TextView readerAddBookmark;

  public final TextView readerDarkmode;

  public final TextView readerGoDir;

  public final LinearLayout readerNegativeBar;

  public final SeekBar readerPageSeek;

  public final TextView readerSearchBackward;

  public final LinearLayout readerSearchBar;

  public final TextView readerSearchCancel;

  public final TextView readerSearchForward;

  public final TextView readerToggleDisplayMode;

  public final TextView readerToggleReflow;

  public final LinearLayout readerToolsBottomBand;

  /**
   * Stores the views as given, without null checks. bind calls it only after every lookup has
   * succeeded.
   */
  public ReaderToolsBottomBandBinding(LinearLayout rootView,
      TextView idNextChapter, TextView idPreChapter,
      TextView readerAddAnnot, TextView readerAddBookmark,
      TextView readerDarkmode, TextView readerGoDir,
      LinearLayout readerNegativeBar, SeekBar readerPageSeek,
      TextView readerSearchBackward, LinearLayout readerSearchBar,
      TextView readerSearchCancel, TextView readerSearchForward,
      TextView readerToggleDisplayMode, TextView readerToggleReflow,
      LinearLayout readerToolsBottomBand) {
    this.rootView = rootView;
    this.idNextChapter = idNextChapter;
    this.idPreChapter = idPreChapter;
    this.readerAddAnnot = readerAddAnnot;
    this.readerAddBookmark = readerAddBookmark;
    this.readerDarkmode = readerDarkmode;
    this.readerGoDir = readerGoDir;
    this.readerNegativeBar = readerNegativeBar;
    this.readerPageSeek = readerPageSeek;
    this.readerSearchBackward = readerSearchBackward;
    this.readerSearchBar = readerSearchBar;
    this.readerSearchCancel = readerSearchCancel;
    this.readerSearchForward = readerSearchForward;
    this.readerToggleDisplayMode = readerToggleDisplayMode;
    this.readerToggleReflow = readerToggleReflow;
    this.readerToolsBottomBand = readerToolsBottomBand;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ReaderToolsBottomBandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderToolsBottomBandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so the parent's layout params
    // still shape the root. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.reader_tools_bottom_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderToolsBottomBandBinding bind(View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error report below. Reaching the
    // return inside the block means all fourteen child views were found.
    missingId: {
      id = R.id.id_next_chapter;
      // findChildViewById searches the root's descendants. The cast assumes the layout declares
      // this id on a TextView; otherwise a ClassCastException is thrown rather than the
      // missing-view error.
      TextView idNextChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idNextChapter == null) {
        break missingId;
      }

      id = R.id.id_pre_chapter;
      TextView idPreChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idPreChapter == null) {
        break missingId;
      }

      id = R.id.reader_add_annot;
      TextView readerAddAnnot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerAddAnnot == null) {
        break missingId;
      }

      id = R.id.reader_add_bookmark;
      TextView readerAddBookmark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerAddBookmark == null) {
        break missingId;
      }

      id = R.id.reader_darkmode;
      TextView readerDarkmode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerDarkmode == null) {
        break missingId;
      }

      id = R.id.reader_go_dir;
      TextView readerGoDir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerGoDir == null) {
        break missingId;
      }

      id = R.id.reader_negative_bar;
      LinearLayout readerNegativeBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (readerNegativeBar == null) {
        break missingId;
      }

      id = R.id.reader_page_seek;
      SeekBar readerPageSeek = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (readerPageSeek == null) {
        break missingId;
      }

      id = R.id.reader_search_backward;
      TextView readerSearchBackward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerSearchBackward == null) {
        break missingId;
      }

      id = R.id.reader_search_bar;
      LinearLayout readerSearchBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (readerSearchBar == null) {
        break missingId;
      }

      id = R.id.reader_search_cancel;
      TextView readerSearchCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerSearchCancel == null) {
        break missingId;
      }

      id = R.id.reader_search_forward;
      TextView readerSearchForward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerSearchForward == null) {
        break missingId;
      }

      id = R.id.reader_toggle_display_mode;
      TextView readerToggleDisplayMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerToggleDisplayMode == null) {
        break missingId;
      }

      id = R.id.reader_toggle_reflow;
      TextView readerToggleReflow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerToggleReflow == null) {
        break missingId;
      }

      // The band is the root view itself rather than a child, so no lookup is needed. This cast
      // fails if the layout root is not a LinearLayout.
      LinearLayout readerToolsBottomBand = (LinearLayout) rootView;

      return new ReaderToolsBottomBandBinding((LinearLayout) rootView, idNextChapter, idPreChapter,
          readerAddAnnot, readerAddBookmark, readerDarkmode, readerGoDir, readerNegativeBar,
          readerPageSeek, readerSearchBackward, readerSearchBar, readerSearchCancel,
          readerSearchForward, readerToggleDisplayMode, readerToggleReflow, readerToolsBottomBand);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/reader_page_seek when the seek bar is absent. This lets the message
    // identify the missing view.
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
