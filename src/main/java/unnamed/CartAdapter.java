// The app's shopping-cart list adapter (BeanCartBook rows of item_cart_book), written from its callers: ShoppingCartActivity, DispatchHandler, TaskRunnable3.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanCartBook;
import com.fenvotix.ui.user.ShoppingCartActivity;
import java.util.ArrayList;
import java.util.List;
import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ItemCartBookBinding;

/**
 * RecyclerView adapter over the cart rows. Each row's selection flag lives on the BeanCartBook
 * itself, so the id, row and total queries below read the same flags the row icons show.
 */
public final class CartAdapter extends RecyclerView.Adapter<CartAdapter.Holder> {
    public final Context context;
    /**
     * Replaced wholesale by setItems; getList hands out this same list, so edits made through it
     * change what the adapter shows without any notify call.
     */
    public ArrayList<BeanCartBook> items = new ArrayList<>();
    /** Set by the activity; nothing in the tree shows what the adapter tells it. */
    public Object onSelListener;
    /** Told after a row's selection was toggled (the activity then refreshes select-all and the total). */
    public ItemChangeListener clickListener;

    public CartAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<BeanCartBook> getList() {
        return items;
    }

    public void setItems(List<BeanCartBook> list) {
        // Copies the given list, so later changes to the caller's list don't reach the adapter
        // until setItems is called again.
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Ids (as strings) of the selected books. */
    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (BeanCartBook item : items) {
            // Rows with no book are left out of the ids and the total, though cartBooks still
            // returns them.
            if (item.isSelected && item.book != null) {
                ids.add(String.valueOf(item.book.id));
            }
        }
        return ids;
    }

    /** The selected cart rows. */
    public ArrayList<BeanCartBook> cartBooks() {
        ArrayList<BeanCartBook> selected = new ArrayList<>();
        for (BeanCartBook item : items) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** Sum of the selected books' prices. */
    public float getTotalPrice() {
        // Float sum over the selected rows that have a book; for example, selected prices 1.5 and
        // 2.0 give 3.5, and no selection gives 0.
        float total = 0f;
        for (BeanCartBook item : items) {
            if (item.isSelected && item.book != null) {
                total += item.book.price;
            }
        }
        return total;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemCartBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BeanCartBook item = items.get(position);
        BeanBook book = item.book;
        ItemCartBookBinding b = holder.binding;
        // The selected state of itemSel is what shows the check; it is set on every bind because
        // holders are recycled between rows.
        b.itemSel.setSelected(item.isSelected);
        if (book != null) {
            Glide.with(b.itemCover.getContext()).load(book.cover).apply(ImageOptions.defaults).into(b.itemCover);
            b.itemTitle.setText(book.name);
            b.itemAuthor.setText(book.author);
            b.itemDesc.setText(book.introduction);
            b.itemPrice.setText(NumberFormats.formatValue(book.currency, book.price));
        }
        b.itemSel.setOnClickListener(v -> {
            // Reads the position at click time instead of capturing position at bind, since rows
            // may have moved since then; NO_POSITION means the holder has no current adapter
            // position, so the click is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            BeanCartBook row = items.get(pos);
            row.isSelected = !row.isSelected;
            // Rebinding the row refreshes its check icon before the listener recalculates
            // select-all and the total.
            notifyItemChanged(pos);
            if (clickListener != null) {
                clickListener.onItemChanged(pos);
            }
        });
        // The row's delete icon asks first, then the activity removes the book from the server's cart and from this list.
        b.itemDelete.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Copies the single row at pos into its own list, because a subList view would follow
            // later changes to items, and hands that list to the activity only when the dialog's
            // listener fires.
            ArrayList<BeanCartBook> removed = new ArrayList<>(items.subList(pos, pos + 1));
            MessageDialog dialog = new MessageDialog(context);
            dialog.setMessage(context.getString(R.string.cart_item_delete_tip));
            // Casts the adapter's context to ShoppingCartActivity; a context of any other type
            // fails the cast when the dialog is confirmed.
            dialog.listener = () -> ((ShoppingCartActivity) context).syncCartToServer(removed);
            dialog.show();
        });
    }

    /**
     * Keeps the inflated item_cart_book binding, so onBindViewHolder reaches the row's views
     * through its fields.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemCartBookBinding binding;

        public Holder(ItemCartBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
