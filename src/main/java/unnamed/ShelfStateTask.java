package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.bean.BeanShelfSkeletonId;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Kind 14 (BookShelfSync.runOnIdle): starts a new shelf sync epoch in FETCHING_IDS and reads the
 * shelf skeleton ids. Returns the epoch and the list (null when the server refused).
 */
public final class ShelfStateTask implements Callable<kotlin.Pair<Integer, List<BeanShelfSkeletonId>>> {
    public final int kind;

    public ShelfStateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Pair<Integer, List<BeanShelfSkeletonId>> call() throws Exception {
        int epoch = SyncEpoch.current.incrementAndGet();
        synchronized (ShelfState.class) {
            ShelfState.snapshot = new ShelfSnapshot(ShelfPhase.FETCHING_IDS, epoch,
                    Collections.emptyList(), Collections.emptyMap(), 0);
        }
        Response<BeanResponse<List<BeanShelfSkeletonId>>> response =
                ApiProvider.instance.service.getShelfIds().execute();
        BeanResponse<List<BeanShelfSkeletonId>> body = response.body();
        List<BeanShelfSkeletonId> list = response.isSuccessful() && body != null && body.succ ? body.data : null;
        return new kotlin.Pair<>(epoch, list);
    }
}
