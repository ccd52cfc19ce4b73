package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * RecyclerView adapter whose list changes are diffed off the main thread. The item count reads
 * pendingItems.
 */
public abstract class AsyncListAdapter extends RecyclerView.Adapter {
  public final AsyncListDiffer differ;

  public AsyncListAdapter(DiffUtil.ItemCallback diffUtilItemCallback) {
    // The default config shares one background pool of two threads across every instance.
    this.differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(diffUtilItemCallback).build());
  }

  public final void submitList(List pagedlist) {
    // A list mutated in place and resubmitted is not seen as changed; a new list is diffed off
    // the main thread.
    this.differ.submitList(pagedlist);
  }

  @Override
  public final int getItemCount() {
    return this.differ.getCurrentList().size();
  }
}
