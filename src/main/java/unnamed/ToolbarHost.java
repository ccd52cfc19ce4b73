package unnamed;

import android.view.Menu;
import android.view.Window;

/** A toolbar-backed action bar: its window callback and the menu it populates. */
public abstract class ToolbarHost {
    public Window.Callback windowCallback;

    public abstract Menu getMenu();
}
