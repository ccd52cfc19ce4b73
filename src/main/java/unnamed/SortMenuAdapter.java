/*
 * Binds the public items list into popup rows; the owner sets items and context before the list
 * shows, since getView inflates from context and reads items without a null check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.ralvomex.app.R;

// List adapter of the mall sort popup: one row per SortOption, the selected row marked selected,
// the last row without a divider.
public final class SortMenuAdapter extends BaseAdapter {
    public ArrayList<SortOption> items;
    public Context context;

    @Override
    public int getCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_mall_menu_sort, parent, false);
        SortOption option = items.get(position);
        TextView name = row.findViewById(R.id.name);
        name.setText(option.title);
        name.setSelected(option.selected);
        // Text, selected state and divider are set on every call, so a reused row keeps nothing
        // from its last option; with 3 items only position 2 hides its divider.
        row.findViewById(R.id.divider).setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return row;
    }
}
