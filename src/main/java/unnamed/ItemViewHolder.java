/*
 * Holds an item row's ImageView and TextView; the constructor sets neither, so callers assign them
 * after inflating itemView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
