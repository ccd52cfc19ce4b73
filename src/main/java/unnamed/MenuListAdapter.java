package unnamed;

import android.widget.BaseAdapter;

/** A list adapter over the items of a MenuModel; menu is the model whose items it shows. */
public abstract class MenuListAdapter extends BaseAdapter {
    public MenuModel menu;
}
