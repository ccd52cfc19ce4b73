package unnamed;

import com.fenvotix.ui.user.PayBookActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows a sorted paid-book list (kind 0) unless a newer request was made since. A result sorted
 * from BookCacheManager.paidBooks (non-null keyword) becomes the screen's cached copy.
 */
public final class SortedPageConsumer implements Consumer<ArrayList> {
    public final PayBookActivity activity;
    public final int requestSeq;
    public final String sortKeyword;
    public final int kind;

    public SortedPageConsumer(PayBookActivity activity, int requestSeq, String sortKeyword, int kind) {
        this.activity = activity;
        this.requestSeq = requestSeq;
        this.sortKeyword = sortKeyword;
        this.kind = kind;
    }

    @Override
    public void accept(ArrayList books) {
        if (requestSeq != activity.requestSeq || activity.binding == null) {
            return;
        }
        if (sortKeyword != null) {
            activity.cachedBooks = books;
        }
        activity.adapter.setItems(books);
    }
}
