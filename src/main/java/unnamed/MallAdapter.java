/*
 * Feeds a RecyclerView with an optional header row followed by book rows. The header exists only
 * while the link list in books is non-empty, and the row count and every book's position shift by
 * one with it. View types are layout ids, so each holder is built by inflating its type directly.
 * Header binds rebuild both link columns and wire the sort button to ClickDispatcher with the
 * owner fragment. Book rows show a BizBookPreview and open BookDetailActivity with it on click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvotix.data.bean.BeanHeaderLink;
import com.fenvotix.data.domain.BizBookPreview;
import com.fenvotix.ui.home.BookDetailActivity;

import java.util.ArrayList;
import java.util.List;

import tw.org.ralvomex.app.R;

/**
 * Mall grid: a header row with the category links in books (shown while books is not empty) and
 * the sort button, then one row per loaded book in items. A book row opens the book's detail page.
 */
public final class MallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The layout ids double as view types, so onCreateViewHolder inflates viewType without any
     * lookup table.
     */
    public static final int TYPE_HEADER = R.layout.item_mall_header;
    public static final int TYPE_BOOK = R.layout.item_mall_book;

    public final Context context;
    /**
     * Header links, each cast to BeanHeaderLink when bound; null or empty drops the header row.
     */
    public ArrayList books;
    /**
     * Wrapped as-is in MallFragmentHolder for the sort button, so it may still be null there.
     */
    public MallFragment owner;
    public boolean footerEnabled;
    /**
     * Holds BizBookPreview objects, cast one by one in onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();

    public MallAdapter(Context context) {
        this.context = context;
    }

    /** Shows the given books in place of the current ones. */
    public final void submitItems(List list) {
        items.clear();
        items.addAll(list);
        // A full refresh, since the list is replaced wholesale and no per-item change is computed.
        notifyDataSetChanged();
    }

    public final boolean hasHeader() {
        return books != null && !books.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: 5 books and 4 links give 6 rows; with no links the same books give 5.
        return items.size() + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while links exist.
        return hasHeader() && position == 0 ? TYPE_HEADER : TYPE_BOOK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The header needs no cached views, since bindHeader looks them up on each bind.
        return viewType == TYPE_HEADER ? new RecyclerView.ViewHolder(view) {
        } : new BookHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header, adapter position 3 maps to items index 2; without one, to index 3.
        if (holder.getItemViewType() == TYPE_HEADER) {
            bindHeader(holder.itemView);
        } else {
            ((BookHolder) holder).bind((BizBookPreview) items.get(position - (hasHeader() ? 1 : 0)));
        }
    }

    /** The links alternate between the two header columns. */
    public final void bindHeader(View view) {
        LinearLayout column1 = view.findViewById(R.id.item_mall_header_cat_1);
        LinearLayout column2 = view.findViewById(R.id.item_mall_header_cat_2);
        // A recycled header still holds the links from its last bind, so without clearing them the
        // links would repeat.
        column1.removeAllViews();
        column2.removeAllViews();
        // Never null here, because a header row exists only while books is non-empty.
        List links = books;
        for (int i = 0; i < links.size(); i++) {
            // Even indexes go left, odd ones right: 5 links put 3 in the first column and 2 in the
            // second.
            LinearLayout column = i % 2 == 0 ? column1 : column2;
            View linkView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_mall_head_link, column, false);
            MallLinkViewHolder.bindLink(linkView, (BeanHeaderLink) links.get(i));
            column.addView(linkView);
        }
        // Each bind sets a new listener, replacing the one from the previous bind.
        view.findViewById(R.id.mall_sort).setOnClickListener(new ClickDispatcher(new MallFragmentHolder(owner), 8));
    }

    public static final class BookHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView cover;
        public final TextView nameView;
        public final TextView authorView;
        public final TextView dateView;
        public final TextView priceView;
        public final TextView purchasedView;
        public BizBookPreview book;

        public BookHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.mall_book_image);
            nameView = view.findViewById(R.id.mall_book_name);
            authorView = view.findViewById(R.id.mall_book_auth);
            dateView = view.findViewById(R.id.mall_book_date);
            priceView = view.findViewById(R.id.mall_book_price);
            purchasedView = view.findViewById(R.id.mall_book_purchased);
            // INVISIBLE rather than GONE, so the hidden delete control still takes its space in
            // the row.
            view.findViewById(R.id.mall_book_delete).setVisibility(View.INVISIBLE);
            view.setOnClickListener(this);
        }

        public final void bind(BizBookPreview book) {
            // Compared by identity, so rebinding the same object skips reloading the cover while
            // the texts are still refreshed.
            if (this.book != book) {
                this.book = book;
                Glide.with(itemView.getContext()).load(book.cover).apply(ImageOptions.defaults).into(cover);
            }
            nameView.setText(book.name);
            authorView.setText(book.author);
            dateView.setText(book.category_name);
            // Encrypted books show the price with its currency prefix; all others show the free
            // label.
            if (book.is_encrypt()) {
                priceView.setText(NumberFormats.formatWithPrefix(book.currency, book.price));
            } else {
                priceView.setText(R.string.mall_book_price_free);
            }
            boolean purchased = book.is_purchased_priced();
            // Both views are set on every bind because recycled holders keep the visibility from
            // the previous book.
            priceView.setVisibility(purchased ? View.GONE : View.VISIBLE);
            purchasedView.setVisibility(purchased ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), BookDetailActivity.class);
            // Sends the book from the most recent bind.
            intent.putExtra("INTENT_PARAM", book);
            view.getContext().startActivity(intent);
        }
    }
}
