package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaza.slib.wiget.view.recycler.RecyclerItemHolder;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Adapter of a book grid. Each row is inflated from its item's getType() layout and its holder is
 * made by the constructor in holderFactory.first, given holderFactory.second (the enclosing owner)
 * first when it is set.
 */
public final class ShelfBooksAdapter extends RecyclerView.Adapter<RecyclerItemHolder> {
    public List items;
    public CompositeAdapter holderFactory;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((ListItem) items.get(position)).getType();
    }

    @Override
    public RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        Constructor constructor = (Constructor) holderFactory.first;
        Object owner = holderFactory.second;
        try {
            return (RecyclerItemHolder) (owner != null ? constructor.newInstance(owner, view) : constructor.newInstance(view));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerItemHolder holder, int position) {
        holder.bindBean(items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerItemHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            holder.bindBean(items.get(position));
        } else {
            holder.bindBean(items.get(position), payloads);
        }
    }

    /**
     * Redraws the row of the item with this id, passing payload on (a null payload redraws it
     * fully).
     */
    public void updateItem(Object payload, long id) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (((ListItem) items.get(i)).id() == id) {
                notifyItemChanged(i, payload);
                return;
            }
        }
    }
}
