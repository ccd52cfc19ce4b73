/*
 * Keeps typed references to the nine required children of the activity_device_manage layout, among
 * them a RecyclerView, an EditText, two TextViews used as buttons and a ProgressBar. The inflate
 * overloads create the tree and pass it to bind. bind looks up each child by id in a fixed order,
 * and on the first absent one it reports that id's resource name instead of building the object.
 * Every reference is final, so a binding stays tied to one inflated tree for its whole life.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmRemove;

  @NonNull
  public final TextView btnGetCaptcha;

  @NonNull
  public final ImageView captchaIcon;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final LinearLayout captchaLayout;

  @NonNull
  public final TextView captchaMessage;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Assigns the ten references as given with no checks; the argument order bind uses must match
   * these parameters one for one, since several share a type.
   */
  public ActivityDeviceManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmRemove, @NonNull TextView btnGetCaptcha,
      @NonNull ImageView captchaIcon, @NonNull EditText captchaInput,
      @NonNull LinearLayout captchaLayout, @NonNull TextView captchaMessage,
      @NonNull RecyclerView deviceList, @NonNull LinearLayout emptyView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.btnConfirmRemove = btnConfirmRemove;
    this.btnGetCaptcha = btnGetCaptcha;
    this.captchaIcon = captchaIcon;
    this.captchaInput = captchaInput;
    this.captchaLayout = captchaLayout;
    this.captchaMessage = captchaMessage;
    this.deviceList = deviceList;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root rather than parent; parent, if
    // present, only shapes the root's layout parameters here.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    // With attachToParent true and a null parent, the addView call dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is how the error path after the block
    // knows which child was absent.
    int id;
    // Lookups run in this order: btn_confirm_remove, btn_get_captcha, captcha_icon, captcha_input,
    // captcha_layout, captcha_message, device_list, empty_view, loading_view. If both captcha_icon
    // and device_list are missing, only captcha_icon is reported, because the first break ends the
    // block.
    missingId: {
      id = R.id.btn_confirm_remove;
      TextView btnConfirmRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRemove == null) {
        break missingId;
      }

      id = R.id.btn_get_captcha;
      TextView btnGetCaptcha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGetCaptcha == null) {
        break missingId;
      }

      id = R.id.captcha_icon;
      ImageView captchaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaIcon == null) {
        break missingId;
      }

      id = R.id.captcha_input;
      EditText captchaInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.captcha_layout;
      LinearLayout captchaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (captchaLayout == null) {
        break missingId;
      }

      id = R.id.captcha_message;
      TextView captchaMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captchaMessage == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view; rootView must be a LinearLayout or
      // this cast throws.
      return new ActivityDeviceManageBinding((LinearLayout) rootView, btnConfirmRemove, btnGetCaptcha,
          captchaIcon, captchaInput, captchaLayout, captchaMessage, deviceList, emptyView,
          loadingView);
    }
    // Converts the failing id to its resource name; getResourceName throws
    // Resources.NotFoundException for an id it cannot name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if ThrowHelper.throwNullPointer returns instead of throwing.
    return null;
  }
}
