/*
 * Shows the popup for an action menu, either the whole overflow menu or one submenu, and kind
 * records which of the two it is. Both constructors send popup presenter events to the holder's
 * popupCallback. On dismissal the helper clears its own reference on the shared
 * MenuPresenterHolder so the holder no longer points at a closed popup. The overflow kind also
 * closes the whole menu first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class ActionMenuPopupHelper extends MenuPopupHelper {
   // 0 for a submenu popup, 1 for the overflow popup
   public final int kind;
   public final MenuPresenterHolder host;

   @Override
   public final void onDismiss() {
      // The overflow popup closes its menu and then frees host.overflowPopup. A submenu popup only
      // clears actionButtonPopup. In both cases MenuPopupHelper finishes the dismissal.
      switch (this.kind) {
         case 0:
            this.host.actionButtonPopup = null;
            super.onDismiss();
            break;
         default:
            MenuPresenterHolder host = this.host;
            MenuBuilder menu = host.menu;
            if(menu != null) {
               // The true argument is MenuBuilder's closeAllMenus flag, so parent menus close
               // along with this one.
               menu.close(true);
            }

            host.overflowPopup = null;
            super.onDismiss();
      }
   }

   /**
    * Builds the overflow popup for the full menu. The true passed to the super constructor is
    * MenuPopupHelper's overflowOnly flag.
    */
   public ActionMenuPopupHelper(MenuPresenterHolder presenter, Context context, MenuBuilder menu, View anchor) {
      super(context, menu, anchor, true, 2130968611, 0);
      this.kind = 1;
      this.host = presenter;
      setGravity(8388613);
      MenuPresenter.Callback callback = (MenuPresenter.Callback)presenter.popupCallback;
      setPresenterCallback(callback);
      MenuPresenter popup = null;
      if(popup != null) {
         popup.setCallback(callback);
      }
   }

   /**
    * Builds a popup for one submenu. overflowOnly is false here, unlike the overflow constructor.
    */
   public ActionMenuPopupHelper(MenuPresenterHolder presenter, Context context, SubMenuBuilder subMenu, View anchor) {
      super(context, subMenu, anchor, false, 2130968611, 0);
      this.kind = 0;
      this.host = presenter;
      // without flag 0x20 the popup anchors to the overflow button, or to the menu view
      if(!((MenuItemImpl) subMenu.getItem()).isActionButton()) {
         View anchorView = presenter.overflowButton;
         if(anchorView == null) {
            anchorView = (View)presenter.menuView;
         }

         setAnchorView(anchorView);
      }

      MenuPresenter.Callback callback = (MenuPresenter.Callback)presenter.popupCallback;
      setPresenterCallback(callback);
      MenuPresenter popup = null;
      if(popup != null) {
         popup.setCallback(callback);
      }
   }
}
