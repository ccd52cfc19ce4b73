/*
 * Binds the layout_mall_menu_sort layout: a LinearLayout root holding one ListView found by id.
 * bind fails with that id's name when the list is absent.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class LayoutMallMenuSortBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ListView lvPopMenu;

  public LayoutMallMenuSortBinding(LinearLayout rootView, ListView lvPopMenu) {
    this.rootView = rootView;
    this.lvPopMenu = lvPopMenu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMallMenuSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMallMenuSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind gets the layout root. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_mall_menu_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMallMenuSortBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single required child, a break here always means lv_pop_menu was not found, so the
      // message can name no other id.
      id = R.id.lv_pop_menu;
      ListView lvPopMenu = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvPopMenu == null) {
        break missingId;
      }

      return new LayoutMallMenuSortBinding((LinearLayout) rootView, lvPopMenu);
    }
    // The null return follows the helper call and is reached only if that call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
