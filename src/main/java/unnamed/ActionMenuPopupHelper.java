package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ActionMenuPopupHelper extends MenuPopupBase {
   // 0 for a submenu popup, 1 for the overflow popup
   public final int kind;
   public final MenuPresenterHolder host;

   @Override
   public final void onDismiss() {
      // Dismissal clears the host's reference to this popup. The overflow kind also closes the
      // whole menu first.
      switch (this.kind) {
         case 0:
            this.host.actionButtonPopup = null;
            super.onDismiss();
            break;
         default:
            MenuPresenterHolder host = this.host;
            MenuBuilder menu = host.menu;
            if(menu != null) {
               menu.close(true);
            }

            host.overflowPopup = null;
            super.onDismiss();
      }
   }

   public ActionMenuPopupHelper(MenuPresenterHolder presenter, Context context, MenuBuilder menu, View anchor) {
      // Overflow popup. 8388613 is Gravity.END, so the dropdown lines up with the end edge of the
      // anchor.
      super(context, menu, anchor, true, 2130968611, 0);
      this.kind = 1;
      this.host = presenter;
      this.dropDownGravity = 8388613;
      MenuPresenterCallback callback = (MenuPresenterCallback)presenter.popupCallback;
      this.presenterCallback = callback;
      MenuPopupController popup = this.popup;
      // The callback is stored in any case. Only an already created popup receives it here.
      if(popup != null) {
         popup.setPresenterCallback(callback);
      }
   }

   public ActionMenuPopupHelper(MenuPresenterHolder presenter, Context context, SubMenuNode subMenu, View anchor) {
      super(context, subMenu, anchor, false, 2130968611, 0);
      this.kind = 0;
      this.host = presenter;
      // without flag 0x20 the popup anchors to the overflow button, or to the menu view
      if((subMenu.item.flags & 32) != 32) {
         View anchorView = presenter.overflowButton;
         // With no overflow button, the menu view is the anchor.
         if(anchorView == null) {
            anchorView = (View)presenter.menuView;
         }

         this.anchorView = anchorView;
      }

      MenuPresenterCallback callback = (MenuPresenterCallback)presenter.popupCallback;
      this.presenterCallback = callback;
      MenuPopupController popup = this.popup;
      if(popup != null) {
         popup.setPresenterCallback(callback);
      }
   }
}
