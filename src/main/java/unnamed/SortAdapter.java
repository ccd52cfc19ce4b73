/*
 * Keeps its own list of sort options and binds every row from it. setItems replaces that list
 * wholesale and asks for a full redraw. Each bind sets the title, the selected and enabled state,
 * the alpha and the arrow. It also puts a fresh click listener, holding the row's position, on the
 * item view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tw.org.ralvomex.app.R;

/**
 * Adapter of a sort bar. Each option shows its title; the selected one also shows an arrow for
 * its direction. A disabled option is drawn dimmed. A click passes the option's index to
 * sortListener.
 */
public final class SortAdapter extends RecyclerView.Adapter<SortAdapter.Holder> {
    public final Context context;
    public final List<SortOption> items = new ArrayList<>();
    public SortListener sortListener;

    public SortAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SortOption> options) {
        // Clearing before adding leaves the list holding exactly the new options.
        // notifyDataSetChanged then rebinds all rows, because no per-item change is worked out.
        items.clear();
        items.addAll(options);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelf_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SortOption option = items.get(position);
        holder.text.setText(option.title);
        holder.text.setSelected(option.selected);
        holder.itemView.setEnabled(option.enabled);
        // A disabled option stays visible, drawn at 40% opacity.
        holder.itemView.setAlpha(option.enabled ? 1.0F : 0.4F);
        holder.arrow.setVisibility(option.selected ? View.VISIBLE : View.GONE);
        // The arrow image is set on every bind, shown or not, because holders are reused and a
        // recycled row must not keep the previous option's direction.
        holder.arrow.setImageResource(option.descending ? R.drawable.ic_sort_arrow_down : R.drawable.ic_sort_arrow_up);
        // A new listener is made on each bind because it holds the position, which changes when
        // the holder is reused for another row.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, position, 1));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView arrow;

        public Holder(View view) {
            super(view);
            // Views are looked up once per holder, not on each bind.
            text = (TextView) view.findViewById(R.id.text);
            arrow = (ImageView) view.findViewById(R.id.sort_direction_arrow);
        }
    }
}
