/*
 * Keeps typed references for the delegate_dialog_in_bottom layout: a LinearLayout root, a
 * LinearLayout child and a TextView child. bind checks the two children in a fixed order and, if
 * both exist, passes them to the constructor in a different order. A missing child produces a
 * message naming its resource.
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


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DelegateDialogInBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogBottom;

  @NonNull
  public final LinearLayout contentItem;

  /**
   * Takes contentItem before commonDialogBottom, the reverse of the order in which bind looks them
   * up; both share no type, so swapping the arguments would not compile.
   */
  public DelegateDialogInBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentItem, @NonNull TextView commonDialogBottom) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.commonDialogBottom = commonDialogBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDialogInBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDialogInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_dialog_in_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDialogInBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are missing the message names common_dialog_bottom.
      id = R.id.common_dialog_bottom;
      TextView commonDialogBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottom == null) {
        break missingId;
      }

      id = R.id.content_item;
      LinearLayout contentItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, contentItem then commonDialogBottom, and the
      // root must be a LinearLayout for this cast to succeed.
      return new DelegateDialogInBottomBinding((LinearLayout) rootView, contentItem,
          commonDialogBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
