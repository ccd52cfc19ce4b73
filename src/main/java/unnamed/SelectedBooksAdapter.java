/*
 * RecyclerView adapter that binds each RuntimeShelfBook's name into one item_selected_book row;
 * the holder finds the text view once, so binding only sets text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.domain.RuntimeShelfBook;

import java.util.List;

import tw.org.ralvomex.app.R;

/**
 * Lists the names of the books checked on the shelf, in the bottom sheet.
 */
public final class SelectedBooksAdapter extends RecyclerView.Adapter<SelectedBooksAdapter.Holder> {
    public List<RuntimeShelfBook> data;
    public Object listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before data is set.
        return data == null ? 0 : data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_book, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(data.get(position).name);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            // Looked up once per holder and reused on every rebind.
            name = (TextView) view.findViewById(R.id.selected_book_name);
        }
    }
}
