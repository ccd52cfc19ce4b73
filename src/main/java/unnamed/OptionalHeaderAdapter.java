/*
 * A base RecyclerView adapter that shows a list of items with an optional header row in front.
 * When hasHeader is set, the header is the row at adapter position 0 with view type
 * Integer.MIN_VALUE. Every other row has type 0 and is bound through bindItem, with the header
 * offset removed. Subclasses supply the item holders and binding, and override the header hooks
 * when they turn hasHeader on.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionalHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public HeaderHolder headerHolder;
    public final ArrayList items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Starts false; turning it on adds one row and shifts every item's adapter position by one.
     */
    public boolean hasHeader;

    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup headerView) {
        return null;
    }

    public void bindHeader(RecyclerView.ViewHolder holder) {
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public OptionalHeaderAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.hasHeader = false;
        this.items = new ArrayList<>();
    }

    /**
     * Takes an item index, not an adapter position. It returns null for an empty list or any index
     * outside 0..size-1 instead of throwing.
     */
    public final Object getItem(int position) {
        ArrayList list = this.items;
        if (list == null || list.size() == 0 || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the argument are
     * not seen; null just empties the list.
     */
    public final void setItems(List hasHeaderView) {
        items.clear();
        if (hasHeaderView != null) {
            items.addAll(hasHeaderView);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size() + (hasHeader ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int index) {
        // Only the header gets Integer.MIN_VALUE; both remaining branches return 0, the item type.
        if (index == 0 && hasHeader) {
            return Integer.MIN_VALUE;
        } else if (index == getItemCount() - 1) {
            return 0;
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (index == 0 && holder.getItemViewType() == Integer.MIN_VALUE) {
            bindHeader(holder);
        } else if (index == getItemCount() - 1 && holder.getItemViewType() == -2147483647) {
        } else {
            // Example: with a header, adapter position 3 binds item 2; without one, it binds item
            // 3.
            bindItem(holder, index - (hasHeader ? 1 : 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            // The default createHeaderViewHolder returns null unless a subclass overrides it.
            return createHeaderViewHolder(parent);
        }
        if (viewType == -2147483647) {
            return null;
        }
        return createItemViewHolder(parent);
    }
}
