package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

/** Glide data callback (DataFetcher.DataCallback) whose ready step is spelled onSuccess. */
public interface DataLoadCallback extends DataFetcher.DataCallback<Object> {
    void onSuccess(Object data);

    @Override
    default void onDataReady(Object data) {
        onSuccess(data);
    }
}
