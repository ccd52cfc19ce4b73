package unnamed;

import com.fenvotix.data.bean.BeanPurchasedId;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.RuntimePayedBook;
import com.fenvotix.ui.user.PayBookActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Purchased-ids fetch of PayBookActivity: kind 1 turns the ids into placeholder entries (state 0,
 * filled later by arriving pages) and shows them sorted, unless the full list came first; kind 0 is
 * the error end and only logs.
 */
public final class PayBookFetchConsumer implements Consumer<Object> {
    public final PayBookActivity activity;
    public final int kind;

    public PayBookFetchConsumer(PayBookActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            new StringBuilder().append("[已購書籍] 讀取失敗: ").append(((Throwable) value).getMessage());
            return;
        }
        BeanResponse<List<BeanPurchasedId>> response = (BeanResponse<List<BeanPurchasedId>>) value;
        // the full list (BooksChangedEvent type 3, which sets cacheInvalidated) may have come first: placeholders must not replace it
        if (response == null || !response.succ || response.data == null || activity.cacheInvalidated) {
            return;
        }
        ArrayList books = new ArrayList();
        HashMap map = new HashMap();
        for (BeanPurchasedId id : response.data) {
            RuntimePayedBook book = RuntimePayedBook.fromPurchasedId(id);
            books.add(book);
            map.put(book.id, book);
        }
        activity.bookMap = map;
        activity.cachedBooks = books;
        activity.requestPage();
    }
}
