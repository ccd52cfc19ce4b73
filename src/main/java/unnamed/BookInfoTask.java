/*
 * Runs the shelf-id request synchronously inside doInBackground, so bookId must be set before the
 * task runs; both flags are then handed to the main thread through mainHandler.
 */
package unnamed;

import android.content.Context;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.bean.BeanShelfSkeletonId;

import java.util.List;

// Background check of one book against the server shelf: the listener gets (on the server shelf,
// server answered) on the main thread.
public final class BookInfoTask extends AsyncTaskBase {
    public int bookId;

    public BookInfoTask(Context context, boolean cancelable) {
        super(context, cancelable);
    }

    @Override
    public final void doInBackground() {
        boolean added = false;
        boolean synced = false;
        try {
            BeanResponse<List<BeanShelfSkeletonId>> response = ApiProvider.instance.service.getShelfIds().execute().body();
            // synced turns true for any successful answer, even one with no data; an exception
            // leaves both flags false.
            if (response != null && response.succ) {
                synced = true;
                if (response.data != null) {
                    for (BeanShelfSkeletonId id : response.data) {
                        if (id.book_id == bookId) added = true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        final boolean onShelf = added;
        final boolean answered = synced;
        mainHandler.post(() -> {
            // A task cancelled before the post runs drops its result.
            if (!cancelled && listener != null) listener.onStateChanged(onShelf, answered);
        });
    }
}
