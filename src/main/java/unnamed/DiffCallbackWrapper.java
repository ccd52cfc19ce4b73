/*
 * Wraps a SortedList.Callback so that item comparisons and payloads go straight to it, while every
 * list-change notification goes through a BatchingListUpdateCallback built around that same
 * callback. Consecutive changes of the same kind can be merged before they reach the wrapped
 * callback. The last pending change reaches it only when batcher.dispatchLastEvent is called, and
 * nothing in this class calls it.
 */
package unnamed;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.SortedList.Callback;

public final class DiffCallbackWrapper extends Callback {

    public final Callback callback;
    /**
     * Created in the constructor around the same callback, so events it releases land on callback.
     */
    public final BatchingListUpdateCallback batcher;

    public DiffCallbackWrapper(final Callback callback) {
        this.callback = callback;
        this.batcher = new BatchingListUpdateCallback(callback);
    }

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        return callback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        return callback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public final int compare(final Object s1, final Object s2) {
        return callback.compare(s1, s2);
    }

    @Override
    public final void onChanged(final int position, final int count) {
        // The two-argument form is sent with a null payload, so it can merge only with other
        // batched changes that also have a null payload.
        batcher.onChanged(position, count, null);
    }

    @Override
    public final void onChanged(final int position, final int count, final Object payload) {
        batcher.onChanged(position, count, payload);
    }

    @Override
    public final void onInserted(final int position, final int count) {
        batcher.onInserted(position, count);
    }

    @Override
    public final void onMoved(final int from, final int to) {
        batcher.onMoved(from, to);
    }

    @Override
    public final void onRemoved(final int position, final int count) {
        batcher.onRemoved(position, count);
    }

    @Override
    public final Object getChangePayload(final Object oldItem, final Object newItem) {
        return callback.getChangePayload(oldItem, newItem);
    }
}
