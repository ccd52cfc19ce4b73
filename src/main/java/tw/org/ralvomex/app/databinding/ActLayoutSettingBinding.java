/*
 * Wraps the setting layout, whose LinearLayout root must contain a LinearLayout with ID
 * setting_root, and exposes both views through final fields after inflate or bind.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ActLayoutSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingRoot;

  public ActLayoutSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingRoot) {
    this.rootView = rootView;
    this.settingRoot = settingRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent supplies only layout
    // params until addView attaches the root.
    View root = inflater.inflate(R.layout.act_layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLayoutSettingBinding bind(@NonNull View rootView) {
    int id = R.id.setting_root;
    LinearLayout settingRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    // With a single required view, no labeled block is needed. A found view returns at once, and
    // only a missing one falls through to the error path, where id still holds R.id.setting_root.
    if (settingRoot != null) {
      return new ActLayoutSettingBinding((LinearLayout) rootView, settingRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
