/*
 * Keeps typed references to every view of the activity_account_forgot_password layout, so a caller
 * looks each one up once instead of on every use. Either inflate overload builds the view tree and
 * passes it to bind, which looks up sixteen required children by id in a fixed order and stops at
 * the first one that is absent. The constructor runs only when all sixteen are found. Each field
 * is final and set once, and the object holds no other state.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountForgotPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts whatever view it is given
   * to LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout loginContent;

  @NonNull
  public final LinearLayout loginMail;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final EditText regPassword;

  @NonNull
  public final EditText regPasswordConfirm;

  @NonNull
  public final ImageView regPasswordConfirmToggle;

  @NonNull
  public final ImageView regPasswordToggle;

  @NonNull
  public final TextView regUserCountry;

  @NonNull
  public final EditText regUserMail;

  @NonNull
  public final EditText regUserPhone;

  @NonNull
  public final EditText regVerify;

  @NonNull
  public final TextView regVerifyCount;

  @NonNull
  public final TextView tabMail;

  @NonNull
  public final TextView tabPhone;

  @NonNull
  public final ImageView tmp;

  /**
   * Stores each reference exactly as given, with no null or type checks; views that arrive through
   * bind have already been checked to exist, while a direct caller must ensure that itself.
   */
  public ActivityAccountForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginBtn, @NonNull LinearLayout loginContent,
      @NonNull LinearLayout loginMail, @NonNull LinearLayout loginPhone,
      @NonNull EditText regPassword, @NonNull EditText regPasswordConfirm,
      @NonNull ImageView regPasswordConfirmToggle, @NonNull ImageView regPasswordToggle,
      @NonNull TextView regUserCountry, @NonNull EditText regUserMail,
      @NonNull EditText regUserPhone, @NonNull EditText regVerify, @NonNull TextView regVerifyCount,
      @NonNull TextView tabMail, @NonNull TextView tabPhone, @NonNull ImageView tmp) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginContent = loginContent;
    this.loginMail = loginMail;
    this.loginPhone = loginPhone;
    this.regPassword = regPassword;
    this.regPasswordConfirm = regPasswordConfirm;
    this.regPasswordConfirmToggle = regPasswordConfirmToggle;
    this.regPasswordToggle = regPasswordToggle;
    this.regUserCountry = regUserCountry;
    this.regUserMail = regUserMail;
    this.regUserPhone = regUserPhone;
    this.regVerify = regVerify;
    this.regVerifyCount = regVerifyCount;
    this.tabMail = tabMail;
    this.tabPhone = tabPhone;
    this.tmp = tmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so no parent supplies layout parameters for the inflated
   * root.
   */
  @NonNull
  public static ActivityAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new tree; the parent, when given, then only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_account_forgot_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first child that
    // was missing.
    int id;
    // Each lookup below leaves this labelled block at the first null, skips the constructor and
    // goes to the error path after the block; for example, if login_btn is found but login_content
    // is not, id holds login_content's value and the message names that resource.
    missingId: {
      id = R.id.login_btn;
      // ViewBindings.findChildViewById returns null when no view below rootView carries the id; a
      // view that has the id but another type fails the cast with ClassCastException.
      TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_content;
      LinearLayout loginContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_mail;
      LinearLayout loginMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.login_phone;
      LinearLayout loginPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.reg_password;
      EditText regPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_password_confirm;
      EditText regPasswordConfirm = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.reg_password_confirm_toggle;
      ImageView regPasswordConfirmToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (regPasswordConfirmToggle == null) {
        break missingId;
      }

      id = R.id.reg_password_toggle;
      ImageView regPasswordToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (regPasswordToggle == null) {
        break missingId;
      }

      id = R.id.reg_user_country;
      TextView regUserCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regUserCountry == null) {
        break missingId;
      }

      id = R.id.reg_user_mail;
      EditText regUserMail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regUserMail == null) {
        break missingId;
      }

      id = R.id.reg_user_phone;
      EditText regUserPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regUserPhone == null) {
        break missingId;
      }

      id = R.id.reg_verify;
      EditText regVerify = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (regVerify == null) {
        break missingId;
      }

      id = R.id.reg_verify_count;
      TextView regVerifyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regVerifyCount == null) {
        break missingId;
      }

      id = R.id.tab_mail;
      TextView tabMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabMail == null) {
        break missingId;
      }

      id = R.id.tab_phone;
      TextView tabPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabPhone == null) {
        break missingId;
      }

      id = R.id.tmp;
      ImageView tmp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast only here, after every
      // child check.
      return new ActivityAccountForgotPasswordBinding((LinearLayout) rootView, loginBtn,
          loginContent, loginMail, loginPhone, regPassword, regPasswordConfirm,
          regPasswordConfirmToggle, regPasswordToggle, regUserCountry, regUserMail, regUserPhone,
          regVerify, regVerifyCount, tabMail, tabPhone, tmp);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if ThrowHelper.throwNullPointer returns normally, in which case bind yields
    // null.
    return null;
  }
}
