/*
 * Binds the reader_activity layout, whose root DrawerLayout is the only view it exposes. bind
 * needs no child lookups, and its only check is for a null root.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;


public final class ReaderActivityBinding implements ViewBinding {
  public final DrawerLayout rootView;

  /**
   * Same object as rootView; both come from the one root passed to bind.
   */
  public final DrawerLayout readerHome;

  public ReaderActivityBinding(DrawerLayout rootView, DrawerLayout readerHome) {
    this.rootView = rootView;
    this.readerHome = readerHome;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ReaderActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderActivityBinding bind(View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case reported,
    // with the message rootView.
    if (rootView == null) {
      ThrowHelper.throwNullPointer("rootView");
      return null;
    }

    DrawerLayout readerHome = (DrawerLayout) rootView;

    return new ReaderActivityBinding((DrawerLayout) rootView, readerHome);
  }
}
