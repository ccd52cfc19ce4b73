package unnamed;

import android.view.View;

import com.fenvotix.ui.home.BookDetailActivity;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActBookDetailBinding;

/**
 * One view update of the book detail screen, chosen by kind (see BookDetailActivity.setupBook and the
 * event handlers): shelf button state, buy/cart buttons, price, and the click listeners set in onCreate.
 * Kinds 12 and 13 show nothing in the tree and do nothing.
 */
public final class BookDetailAction implements Runnable {
    public final BookDetailActivity activity;
    public final int kind;

    public BookDetailAction(BookDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActBookDetailBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        switch (kind) {
            case 0:
            case 16:
                // A local copy exists: the shelf button reads "Read".
                binding.bookAddShelf.setSelected(true);
                binding.bookAddShelf.setText(R.string.book_state_done);
                break;
            case 14:
            case 15:
            case 17:
                // No usable local copy (failed, outdated or missing): back to "Download".
                binding.bookAddShelf.setSelected(false);
                binding.bookAddShelf.setText(R.string.book_state_unknown);
                break;
            case 1:
            case 18:
                binding.bookBuyIt.setSelected(true);
                binding.bookBuyIt.setText(R.string.book_had_buy);
                break;
            case 2:
                binding.bookBuyIt.setOnClickListener(new BookDetailClickListener(activity, 5));
                break;
            case 3:
            case 20:
            case 21:
                (kind == 20 ? binding.bookBuyIt : binding.bookAddCart).setVisibility(View.GONE);
                break;
            case 4:
                binding.bookBuyIt.setSelected(false);
                binding.bookBuyIt.setText(R.string.book_buy_it);
                break;
            case 5:
                binding.bookBuyIt.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.bookBuyIt.setOnClickListener(new BookDetailClickListener(activity, 3));
                break;
            case 7:
                binding.bookAddCart.setVisibility(View.VISIBLE);
                break;
            case 8:
                binding.bookAddCart.setOnClickListener(new BookDetailClickListener(activity, 4));
                break;
            case 9:
                binding.bookPrice.setText(R.string.book_free);
                break;
            case 10:
                binding.zenActivityRightIcon.setOnClickListener(new BookDetailClickListener(activity, 1));
                break;
            case 11:
                binding.bookAddShelf.setOnClickListener(new BookDetailClickListener(activity, 2));
                break;
            case 19:
            case 22:
                binding.bookPrice.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
