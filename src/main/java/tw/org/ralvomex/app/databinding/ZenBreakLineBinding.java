/*
 * Binds a layout with no named children. The binding keeps only the root inflated from
 * zen_break_line, and bind rejects a null root through ThrowHelper instead of looking anything up.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;


public final class ZenBreakLineBinding implements ViewBinding {
  public final View rootView;

  public ZenBreakLineBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZenBreakLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZenBreakLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked. parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.zen_break_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenBreakLineBinding bind(View rootView) {
    if (rootView != null) {
      return new ZenBreakLineBinding(rootView);
    }
    ThrowHelper.throwNullPointer("rootView");
    return null;
  }
}
