package unnamed;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

/** A toolbar-backed action bar's menu host: its toolbar (through the wrapper) and the window callback menu events go to. */
public class ToolbarMenuHost {
    public final Wrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbarWrapper = new Wrapper(toolbar);
        this.windowCallback = windowCallback;
    }

    /** Holds the toolbar the action bar wraps. */
    public static final class Wrapper {
        public final Toolbar toolbar;

        public Wrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
