package unnamed;

import com.bumptech.glide.Glide;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.ui.home.BookDetailActivity;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActBookDetailBinding;

/**
 * A view update of the book detail screen that needs the book: 0 shelf button for a book without a
 * local copy, 1 the price of a paid book, 2 the book's details (name, author, publisher, date,
 * introduction, cover).
 */
public final class BookDetailBookAction implements Runnable {
    public final BookDetailActivity activity;
    public final BeanBook book;
    public final int kind;

    public BookDetailBookAction(BookDetailActivity activity, BeanBook book, int kind) {
        this.activity = activity;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActBookDetailBinding binding = activity.binding;
        if (binding == null || book == null) {
            return;
        }
        switch (kind) {
            case 0:
                binding.bookAddShelf.setSelected(false);
                binding.bookAddShelf.setText(R.string.book_state_unknown);
                break;
            case 1:
                binding.bookPrice.setText(NumberFormats.formatWithPrefix(book.currency, book.price));
                break;
            default:
                binding.bookName.setText(book.name);
                binding.bookAuthor.setText(book.author);
                binding.bookPublisher.setText(book.publisher);
                binding.bookDate.setText(book.publish_time);
                binding.bookIntroduceText.setText(book.introduction);
                Glide.with(activity).load(book.cover).into(binding.bookCover);
                break;
        }
    }
}
