/*
 * Binds the reader_interact layout: a FrameLayout root with chapter and page TextViews, a
 * PadReader, a ReflowView, and a tip area made of a FrameLayout, ImageView, LinearLayout and
 * TextView. bind looks up the eight children by id in order and reuses the root as
 * readerContentRoot. It then builds the binding or reports the first id it could not find.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvotix.ui.pdf.reader.reflow.ReflowView;
import com.fenvotix.ui.pdf.reader.ui.PadReader;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ReaderInteractBinding implements ViewBinding {
  /**
   * Same reference as readerContentRoot after bind, since both are filled from the root view.
   */
  public final FrameLayout rootView;

  public final TextView readerChapter;

  public final FrameLayout readerContentRoot;

  /**
   * PadReader and ReflowView are custom view types. bind's casts require the layout to declare
   * these types, or subclasses of them, for their ids.
   */
  public final PadReader readerContentView;

  public final TextView readerPage;

  public final ReflowView readerReflowView;

  public final FrameLayout readerTipAction;

  public final ImageView readerTipIcon;

  public final LinearLayout readerTipLr;

  public final TextView readerTipText;

  public ReaderInteractBinding(FrameLayout rootView, TextView readerChapter,
      FrameLayout readerContentRoot, PadReader readerContentView, TextView readerPage,
      ReflowView readerReflowView, FrameLayout readerTipAction, ImageView readerTipIcon,
      LinearLayout readerTipLr, TextView readerTipText) {
    this.rootView = rootView;
    this.readerChapter = readerChapter;
    this.readerContentRoot = readerContentRoot;
    this.readerContentView = readerContentView;
    this.readerPage = readerPage;
    this.readerReflowView = readerReflowView;
    this.readerTipAction = readerTipAction;
    this.readerTipIcon = readerTipIcon;
    this.readerTipLr = readerTipLr;
    this.readerTipText = readerTipText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ReaderInteractBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderInteractBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Kept detached on inflate so bind receives the FrameLayout root itself. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.reader_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderInteractBinding bind(View rootView) {
    int id;
    // Only the eight child views are looked up. Each assignment to id comes before its lookup, so
    // a break leaves id on the view that was absent.
    missingId: {
      id = R.id.reader_chapter;
      TextView readerChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerChapter == null) {
        break missingId;
      }

      // Taken from the root instead of looked up. A root that is not a FrameLayout therefore
      // throws a ClassCastException rather than a missing-id error.
      FrameLayout readerContentRoot = (FrameLayout) rootView;

      id = R.id.reader_content_view;
      PadReader readerContentView = (PadReader) ViewBindings.findChildViewById(rootView, id);
      if (readerContentView == null) {
        break missingId;
      }

      id = R.id.reader_page;
      TextView readerPage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerPage == null) {
        break missingId;
      }

      id = R.id.reader_reflow_view;
      ReflowView readerReflowView = (ReflowView) ViewBindings.findChildViewById(rootView, id);
      if (readerReflowView == null) {
        break missingId;
      }

      id = R.id.reader_tip_action;
      // readerTipAction is found by id, unlike readerContentRoot, so it is a child FrameLayout
      // distinct from the root.
      FrameLayout readerTipAction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (readerTipAction == null) {
        break missingId;
      }

      id = R.id.reader_tip_icon;
      ImageView readerTipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readerTipIcon == null) {
        break missingId;
      }

      id = R.id.reader_tip_lr;
      LinearLayout readerTipLr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (readerTipLr == null) {
        break missingId;
      }

      id = R.id.reader_tip_text;
      TextView readerTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerTipText == null) {
        break missingId;
      }

      // readerContentRoot is passed for both the rootView and readerContentRoot parameters, so the
      // root is cast only once.
      return new ReaderInteractBinding(readerContentRoot, readerChapter, readerContentRoot,
          readerContentView, readerPage, readerReflowView, readerTipAction, readerTipIcon,
          readerTipLr, readerTipText);
    }
    // For example, a layout without reader_reflow_view gets past the chapter, content view and
    // page lookups, then is reported with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
