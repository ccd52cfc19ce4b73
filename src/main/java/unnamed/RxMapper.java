package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Page loaders of ShelfSyncManager.applySkeleton: each maps a shelf page number to one PageResult
 * (content null when the page failed, see ShelfBookCallback.apply). LOAD_VISIBLE pages load
 * concurrently on io; LOAD_REMAINING pages load in order. Other spelling: RxLambda.LOAD_REMAINING.
 */
public final class RxMapper {
    public static final Function<Integer, Observable<PageResult>> LOAD_VISIBLE =
            page -> load(page).subscribeOn(Schedulers.io());
    public static final Function<Integer, Observable<PageResult>> LOAD_REMAINING = RxMapper::load;

    private RxMapper() {
    }

    @SuppressWarnings("unchecked")
    public static Observable<PageResult> load(Integer page) {
        return Observable.fromCallable(() -> {
            Response<BeanResponse<List<BeanShelfBook>>> response =
                    ApiProvider.instance.service.getShelfBooks(page).execute();
            BeanResponse<List<BeanShelfBook>> body = response.body();
            if (!response.isSuccessful() || body == null || !body.succ || body.data == null) {
                throw new java.io.IOException("shelf page " + page + " failed");
            }
            return new PageResult(page, body.data);
        }).onErrorReturn(new ShelfBookCallback(page, 3));
    }
}
