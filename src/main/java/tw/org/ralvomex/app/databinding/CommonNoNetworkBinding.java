/*
 * Wraps the common_no_network layout, whose root is a RelativeLayout with no looked-up children.
 * bind checks the view for null and stores it twice: once as the root and once as the container,
 * so both fields refer to the same object.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;


public final class CommonNoNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same instance as rootView, because bind passes the root itself for this parameter rather
   * than looking up a child.
   */
  @NonNull
  public final RelativeLayout commonNoNetworkContainer;

  public CommonNoNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonNoNetworkContainer) {
    this.rootView = rootView;
    this.commonNoNetworkContainer = commonNoNetworkContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoNetworkBinding bind(@NonNull View rootView) {
    // The only check bind makes; if throwNullPointer returns instead of throwing, bind returns
    // null.
    if (rootView == null) {
      ThrowHelper.throwNullPointer("rootView");
      return null;
    }

    // No id lookup is needed because the container is the root; a root of another type fails this
    // cast with ClassCastException.
    RelativeLayout commonNoNetworkContainer = (RelativeLayout) rootView;

    return new CommonNoNetworkBinding((RelativeLayout) rootView, commonNoNetworkContainer);
  }
}
