/*
 * Base for list-style menu popups. Subclasses supply the anchor, offsets, menu, modality, gravity
 * and dismiss listener. This class forwards item clicks to the menu and offers a helper that
 * measures the widest adapter item up to a cap. Its submenu and item-selection callbacks return
 * false, and initMenuView does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class MenuPopupBase implements ShowableListMenu, MenuPresenterApi, AdapterView.OnItemClickListener {
   public Rect popupBounds;

   /**
    * Measures each item with unspecified specs and returns the widest. It stops early with
    * maxAllowedWidth once any item reaches that width, and an empty adapter gives 0. A single
    * FrameLayout parent is created lazily and used for every item.
    */
   public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
      View itemView = null;
      FrameLayout itemMeasureParent = null;
      int maxChildWidth = 0;
      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int count = adapter.getCount();
      int childType = 0;

      for (int i = 0; i < count; i++) {
         int positionType = adapter.getItemViewType(i);
         // A change of view type drops the recycled view, so getView only ever receives a convert
         // view of the same type.
         if (positionType != childType) {
            itemView = null;
            childType = positionType;
         }

         if (itemMeasureParent == null) {
            itemMeasureParent = new FrameLayout(context);
         }

         // Reusing itemView avoids inflating a new view per item while the type stays the same.
         itemView = adapter.getView(i, itemView, itemMeasureParent);
         itemView.measure(widthMeasureSpec, heightMeasureSpec);
         int itemWidth = itemView.getMeasuredWidth();
         if (itemWidth >= maxAllowedWidth) {
            return maxAllowedWidth;
         }

         if (itemWidth > maxChildWidth) {
            maxChildWidth = itemWidth;
         }
      }

      return maxChildWidth;
   }

   @Override
   public final boolean onSubMenuSelected(MenuEntry subMenu) {
      return false;
   }

   public abstract void setAnchorView(View anchor);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setMenu(MenuModel menu);

   @Override
   public final boolean onMenuItemSelected(MenuEntry menu) {
      return false;
   }

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void setVerticalOffset(int offset);

   @Override
   public final void initMenuView(Context context, MenuModel menu) {
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      Adapter listAdapter = (ListAdapter)parent.getAdapter();
      // A header-wrapped adapter is unwrapped to reach the menu adapter, but the item is still
      // read from the outer adapter at the same position.
      MenuListAdapter adapter = listAdapter instanceof HeaderViewListAdapter
         ? (MenuListAdapter)((HeaderViewListAdapter)listAdapter).getWrappedAdapter()
         : (MenuListAdapter)listAdapter;
      MenuItem item = (MenuItem)listAdapter.getItem(position);
      byte flags = 0;
      // Nested popups pass flag 4 to performItemAction; all others pass 0.
      if (this instanceof NestedMenuPopup) {
         flags = 4;
      }

      adapter.menu.performItemAction(item, this, flags);
   }

   public abstract void setModal(boolean modal);

   public abstract void setDropDownGravity(int gravity);
}
