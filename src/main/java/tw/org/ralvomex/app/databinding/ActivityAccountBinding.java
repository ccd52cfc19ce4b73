/*
 * Bundles typed references to the views of the activity_account layout, a LinearLayout root
 * holding text inputs, image views, tab labels and containers. inflate produces the tree and
 * passes it to bind, and bind can also take a tree inflated elsewhere. bind resolves all fourteen
 * children in a fixed order and builds the instance only if every one exists. Each reference is
 * final once set.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.org.ralvomex.app.R;


import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The field list mirrors the lookups in bind, including tmp, which is required like every other
 * field.
 */
public final class ActivityAccountBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView loginBtn;

  public final LinearLayout loginContent;

  public final LinearLayout loginMail;

  public final LinearLayout loginPhone;

  public final EditText regPassword;

  public final ImageView regPasswordToggle;

  public final TextView regUserCountry;

  public final EditText regUserMail;

  public final EditText regUserPhone;

  public final EditText regVerify;

  public final TextView regVerifyCount;

  public final TextView tabMail;

  public final TextView tabPhone;

  public final ImageView tmp;

  /**
   * Copies each reference into its field without validation, so only instances built by bind are
   * guaranteed to have every field non-null.
   */
  public ActivityAccountBinding(LinearLayout rootView, TextView loginBtn,
      LinearLayout loginContent, LinearLayout loginMail,
      LinearLayout loginPhone, EditText regPassword,
      ImageView regPasswordToggle, TextView regUserCountry,
      EditText regUserMail, EditText regUserPhone, EditText regVerify,
      TextView regVerifyCount, TextView tabMail, TextView tabPhone,
      ImageView tmp) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginContent = loginContent;
    this.loginMail = loginMail;
    this.loginPhone = loginPhone;
    this.regPassword = regPassword;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the root is never attached inside inflate. A non-null
    // parent supplies layout params, and the manual addView attaches it, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the ids in order, writing each one into id before its lookup. The first null
   * breaks out with that id in place, so a layout missing both tab_mail and tmp reports tab_mail.
   */
  public static ActivityAccountBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.login_btn;
      // Lookups cover only the root's descendants. A view found under this id that is not a
      // TextView raises ClassCastException at this assignment.
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_content;
      LinearLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_mail;
      LinearLayout loginMail = ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.login_phone;
      LinearLayout loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.reg_password;
      EditText regPassword = ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_password_toggle;
      ImageView regPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (regPasswordToggle == null) {
        break missingId;
      }

      id = R.id.reg_user_country;
      TextView regUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (regUserCountry == null) {
        break missingId;
      }

      id = R.id.reg_user_mail;
      EditText regUserMail = ViewBindings.findChildViewById(rootView, id);
      if (regUserMail == null) {
        break missingId;
      }

      id = R.id.reg_user_phone;
      EditText regUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (regUserPhone == null) {
        break missingId;
      }

      id = R.id.reg_verify;
      EditText regVerify = ViewBindings.findChildViewById(rootView, id);
      if (regVerify == null) {
        break missingId;
      }

      id = R.id.reg_verify_count;
      TextView regVerifyCount = ViewBindings.findChildViewById(rootView, id);
      if (regVerifyCount == null) {
        break missingId;
      }

      id = R.id.tab_mail;
      TextView tabMail = ViewBindings.findChildViewById(rootView, id);
      if (tabMail == null) {
        break missingId;
      }

      id = R.id.tab_phone;
      TextView tabPhone = ViewBindings.findChildViewById(rootView, id);
      if (tabPhone == null) {
        break missingId;
      }

      // The last required view. If it is absent, bind fails even when every other view is present.
      id = R.id.tmp;
      ImageView tmp = ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The root must be a LinearLayout for this
      // cast to pass.
      return new ActivityAccountBinding((LinearLayout) rootView, loginBtn, loginContent, loginMail,
          loginPhone, regPassword, regPasswordToggle, regUserCountry, regUserMail, regUserPhone,
          regVerify, regVerifyCount, tabMail, tabPhone, tmp);
    }
    // Resolves the missing id to a full name such as package:id/login_btn and joins it to the
    // message prefix. If the helper call below returns normally, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
