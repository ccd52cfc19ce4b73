/*
 * Keeps typed references to the parts of the delegate_dialog_in_alert layout: containers, title
 * and message TextViews, positive and negative TextViews, and two plain Views. bind checks ten
 * children by id in a fixed order and takes the eleventh, dialogInBackground, from the root
 * itself, so that reference always exists once the root cast succeeds. If any child is absent, the
 * failing id's resource name goes into the error message and no object is built. Callers get the
 * views through the final fields, and getRoot returns the same object as dialogInBackground.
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

public final class DelegateDialogInAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultDialogImage;

  /**
   * Identical to rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout dialogInBackground;

  /**
   * Typed only as View, so any view class with this id is accepted; dialogInTopDivide is held the
   * same way.
   */
  @NonNull
  public final View dialogInBottomDivide;

  @NonNull
  public final LinearLayout dialogInButtonLayout;

  @NonNull
  public final LinearLayout dialogInContentview;

  @NonNull
  public final TextView dialogInMessage;

  @NonNull
  public final LinearLayout dialogInMessageRoot;

  @NonNull
  public final TextView dialogInNegative;

  @NonNull
  public final TextView dialogInPositive;

  @NonNull
  public final TextView dialogInTitle;

  @NonNull
  public final View dialogInTopDivide;

  public DelegateDialogInAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultDialogImage, @NonNull LinearLayout dialogInBackground,
      @NonNull View dialogInBottomDivide, @NonNull LinearLayout dialogInButtonLayout,
      @NonNull LinearLayout dialogInContentview, @NonNull TextView dialogInMessage,
      @NonNull LinearLayout dialogInMessageRoot, @NonNull TextView dialogInNegative,
      @NonNull TextView dialogInPositive, @NonNull TextView dialogInTitle,
      @NonNull View dialogInTopDivide) {
    this.rootView = rootView;
    this.defaultDialogImage = defaultDialogImage;
    this.dialogInBackground = dialogInBackground;
    this.dialogInBottomDivide = dialogInBottomDivide;
    this.dialogInButtonLayout = dialogInButtonLayout;
    this.dialogInContentview = dialogInContentview;
    this.dialogInMessage = dialogInMessage;
    this.dialogInMessageRoot = dialogInMessageRoot;
    this.dialogInNegative = dialogInNegative;
    this.dialogInPositive = dialogInPositive;
    this.dialogInTitle = dialogInTitle;
    this.dialogInTopDivide = dialogInTopDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDialogInAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDialogInAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_dialog_in_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up default_dialog_image, dialog_in_bottom_divide, dialog_in_button_layout,
   * dialog_in_contentview, dialog_in_message, dialog_in_message_root, dialog_in_negative,
   * dialog_in_positive, dialog_in_title and dialog_in_top_divide in that order, and only the first
   * missing one is reported.
   */
  @NonNull
  public static DelegateDialogInAlertBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block; id still holds that lookup's value, so the
    // error path names the correct resource.
    missingId: {
      id = R.id.default_dialog_image;
      LinearLayout defaultDialogImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultDialogImage == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the error path, but it does fail with
      // ClassCastException if the root is not a LinearLayout; because it comes after the
      // default_dialog_image check, a missing default_dialog_image is reported before a wrong root
      // type.
      LinearLayout dialogInBackground = (LinearLayout) rootView;

      id = R.id.dialog_in_bottom_divide;
      // No cast is needed because the field type is View; only a null result ends the block.
      View dialogInBottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (dialogInBottomDivide == null) {
        break missingId;
      }

      id = R.id.dialog_in_button_layout;
      LinearLayout dialogInButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogInButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_in_contentview;
      LinearLayout dialogInContentview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogInContentview == null) {
        break missingId;
      }

      id = R.id.dialog_in_message;
      TextView dialogInMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInMessage == null) {
        break missingId;
      }

      id = R.id.dialog_in_message_root;
      LinearLayout dialogInMessageRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogInMessageRoot == null) {
        break missingId;
      }

      id = R.id.dialog_in_negative;
      TextView dialogInNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInNegative == null) {
        break missingId;
      }

      id = R.id.dialog_in_positive;
      TextView dialogInPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInPositive == null) {
        break missingId;
      }

      id = R.id.dialog_in_title;
      TextView dialogInTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInTitle == null) {
        break missingId;
      }

      // The last check; if every earlier lookup succeeded but this one fails, the message names
      // dialog_in_top_divide.
      id = R.id.dialog_in_top_divide;
      View dialogInTopDivide = ViewBindings.findChildViewById(rootView, id);
      if (dialogInTopDivide == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as dialogInBackground, and the
      // arguments follow the constructor's parameter order.
      return new DelegateDialogInAlertBinding((LinearLayout) rootView, defaultDialogImage,
          dialogInBackground, dialogInBottomDivide, dialogInButtonLayout, dialogInContentview,
          dialogInMessage, dialogInMessageRoot, dialogInNegative, dialogInPositive, dialogInTitle,
          dialogInTopDivide);
    }
    // The numeric id becomes a full resource name here; null is returned only if
    // ThrowHelper.throwNullPointer does not throw.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
