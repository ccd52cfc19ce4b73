package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * RecyclerView adapter whose list changes are diffed off the main thread. The item count reads
 * pendingItems.
 */
public abstract class AsyncListAdapter extends androidx.recyclerview.widget.d {
  public final ObserverRegistry differ;

  public AsyncListAdapter(ListConfig diffUtilItemCallback) {
    AdapterCallback adapterlistupdatecallback = new AdapterCallback(this);
    Object listener = ObserverRegistry.EMPTY_LISTENER;
    TaggedHolder updateCallback = new TaggedHolder(this, 4);

    // The executor is shared by every instance and created lazily under the lock as a fixed pool
    // of two threads.
    synchronized (StateResolver.lock) {
      if (StateResolver.executor == null) {
        StateResolver.executor = Executors.newFixedThreadPool(2);
      }
    }
    ExecutorService sConnectionExecutor = StateResolver.executor;

    StateHolder3 config = new StateHolder3(5, sConnectionExecutor, diffUtilItemCallback);
    this.differ = new ObserverRegistry(updateCallback, config);
    this.differ.listeners.add(adapterlistupdatecallback);
  }

  public final void submitList(List pagedlist) {
    ObserverRegistry registry = this.differ;
    TaggedHolder updateCallback = registry.owner;
    // The generation is bumped on every call, even when the same list is passed again, and is
    // handed to the diff task.
    int runGeneration = ++registry.version;
    List oldList = registry.cachedItems;
    // A list mutated in place and resubmitted is not seen as changed. Null to null also exits
    // here, so oldList is never null below.
    if (pagedlist == oldList) {
      return;
    }
    if (pagedlist == null) {
      int previousSize = oldList.size();
      registry.cachedItems = null;
      registry.pendingItems = Collections.EMPTY_LIST;
      updateCallback.onRemoved(0, previousSize);
      registry.notifyListeners();
    } else if (oldList == null) {
      registry.cachedItems = pagedlist;
      registry.pendingItems = Collections.unmodifiableList(pagedlist);
      updateCallback.onInserted(0, pagedlist.size());
      registry.notifyListeners();
    } else {
      ((Executor) registry.config.target).execute(new DiffRunnable(registry, oldList, pagedlist, runGeneration));
    }
  }

  @Override
  public final int getItemCount() {
    return this.differ.pendingItems.size();
  }
}
