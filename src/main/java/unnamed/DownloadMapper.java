package unnamed;

import com.fenvotix.data.bean.BeanBook;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of the cart download pipeline: kind 1 saves the book on the shelf and downloads its file,
 * emitting one DownloadResult when the download ends; kind 0 shows no work of its own and passes
 * the book on.
 */
public final class DownloadMapper implements Function<Object, ObservableSource<?>> {
    public final DownloadComposite composite;
    public final int kind;

    public DownloadMapper(DownloadComposite composite, int kind) {
        this.composite = composite;
        this.kind = kind;
    }

    @Override
    public ObservableSource<?> apply(Object value) {
        BeanBook book = (BeanBook) value;
        if (kind == 0) {
            return Observable.just(book);
        }
        return Observable.<DownloadResult>create(emitter -> BookUtils.addLocalBook(book, new TransactionBase() {
            @Override
            public void onSuccess(String format, String url) {
                emitter.onNext(new DownloadResult(book, true));
                emitter.onComplete();
            }

            @Override
            public void onFailure(String format, String url, java.io.Serializable error) {
                emitter.onNext(new DownloadResult(book, false, String.valueOf(error)));
                emitter.onComplete();
            }
        }));
    }
}
