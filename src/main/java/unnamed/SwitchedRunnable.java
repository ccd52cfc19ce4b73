package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.gms.common.api.Api.Client;

/**
 * Runs one of several unrelated tasks chosen by mode. The target's type must match the mode, or
 * the cast throws.
 */
public final class SwitchedRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public SwitchedRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.showOverflowMenu();
                return;
            case 1:
                ToolbarHost toolbarHost = (ToolbarHost) this.target;
                Window.Callback callback = toolbarHost.windowCallback;
                Menu menu = toolbarHost.getMenu();
                MenuBuilder menuBase = null;
                if (menu instanceof MenuBuilder) {
                    menuBase = (MenuBuilder) menu;
                }
                if (menuBase != null) {
                    // Updates are suspended while the menu is rebuilt. The finally block resumes
                    // them even if a callback throws.
                    menuBase.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either creating or preparing the panel returns false, the menu is left
                    // empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBase != null) {
                        menuBase.startDispatchingItemsChanged();
                    }
                }
            case 2:
                PendingStateOwner stateOwner = (PendingStateOwner) this.target;
                stateOwner.applyState(0);
                return;
            case 3:
                ViewPager viewPager = (ViewPager) this.target;
                // Scroll state 0 is ViewPager's idle state.
                try {
                    java.lang.reflect.Method setScrollState = ViewPager.class.getDeclaredMethod("setScrollState", int.class);
                    setScrollState.setAccessible(true);
                    setScrollState.invoke(viewPager, 0);
                    java.lang.reflect.Method populate = ViewPager.class.getDeclaredMethod("populate");
                    populate.setAccessible(true);
                    populate.invoke(viewPager);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
            case 4:
                WebSocketManager manager = (WebSocketManager) this.target;
                // Logs the retry before reconnecting.
                WebSocketManager.Companion.logMessages("retry connect");
                manager.connect();
                return;
            case 5:
                ((ConnectionRecord) this.target).reconnect();
                return;
            case 6:
                Client connection = ((ConnectionRecord) ((CompositeHandler) this.target).target).client;
                // The disconnect reason names the client's class.
                connection.disconnect(connection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 7:
                ((ConnectionTracker) this.target).listener.onResult(new ConnectionResult(4, null, null));
                return;
            default:
                // Runs the delegate while holding the task's lock, so it never overlaps other code
                // synchronized on that lock.
                synchronized (((SyncedTask) this.target).lock) {
                    ((SyncedTask) ((SyncedTask) this.target).delegate).execute();
                    return;
                }
        }
    }
}
