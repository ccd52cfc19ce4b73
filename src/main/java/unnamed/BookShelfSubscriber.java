/*
 * Serves two roles for one book. As an RxJava ObservableOnSubscribe, it adds the book to the shelf
 * through BookShelfSync and emits it. As a Function, it maps a Throwable to a failed
 * DownloadResult for that book.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class BookShelfSubscriber implements Function, ObservableOnSubscribe {
    public final BeanBook book;

    public BookShelfSubscriber(BeanBook book) {
        this.book = book;
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        BeanBook book = this.book;
        // An Exception from addShelfBook does not reach downstream as an error; the book is still
        // emitted and the stream completed.
        try {
            int i = book.id;
            BookShelfSync.addShelfBook(i);
            observer.onNext(book);
            observer.onComplete();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("[RX][\u52a0\u5165\u66f8\u67b6] \u274c \u66f8\u7c4d ");
            sb.append(book.id);
            sb.append(" \u52a0\u5165\u66f8\u67b6\u5931\u6557: ");
            sb.append(e.getMessage());
            observer.onNext(book);
            observer.onComplete();
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a Throwable or the cast fails. Its message goes into the result
        // text with success set to false.
        Throwable t = (Throwable) obj;
        StringBuilder sb = new StringBuilder("[RX][\u4e0b\u8f09] \u23f1 \u66f8\u7c4d ");
        sb.append(this.book.id);
        sb.append(" \u4e0b\u8f09\u903e\u6642\u6216\u7570\u5e38");
        return new DownloadResult(this.book, false, "Timeout or error: " + t.getMessage());
    }
}
