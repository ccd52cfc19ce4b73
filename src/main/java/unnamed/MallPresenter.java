package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

// The mall's sort popup (built and shown by ClickDispatcher kind 8, kept in MallFragment.presenter).
public class MallPresenter extends PopupWindow {
    public View rootView;
    public ListView listView;
    public SortMenuAdapter adapter;
}
