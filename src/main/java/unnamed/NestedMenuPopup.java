package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** A popup that shows submenus beside their parents, one ShownMenuInfo per open menu. */
public abstract class NestedMenuPopup extends MenuPopupBase {
    public Handler hoverHandler;
    public final List<ShownMenuInfo> shownMenus = new ArrayList<>();
    public boolean shouldCloseImmediately;
}
