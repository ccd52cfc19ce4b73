/*
 * Presenter for the shelf fragment's book list. Data delivered through onData goes to setBooks,
 * which stores the list, points the shelf adapter at that same list object and notifies the
 * listener. loadBooks starts a load on the IO scheduler, observed on the main thread, unless the
 * skeleton snapshot is still filling. refreshRecentList sorts the stored list through
 * ShelfFragment.sortBooks and redraws the recent-books RecyclerView. Because the adapter and the
 * presenter share one list, changes such as setAllChecked appear after a redraw.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.domain.RuntimeShelfBook;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.FragmentLayoutShelfBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;

public final class ShelfBooksPresenter extends DataPresenter<List<RuntimeShelfBook>> {
    public final ShelfFragment fragment;
    public final BookCache bookCache = new BookCache();
    public RecyclerRefHolder scrollHelper;

    public ShelfBooksPresenter(ShelfFragment fragment, AliveCheckable aliveCheckable) {
        super(aliveCheckable, false);
        this.fragment = fragment;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onData(Object object) {
        setBooks((List) object);
    }

    public final void setAllChecked(boolean checked) {
        // Precondition: data has already been set through setBooks.
        for (RuntimeShelfBook runtimeShelfBook : (List<RuntimeShelfBook>) this.data) {
            // Skeleton placeholder rows are never checked, even when checked is true.
            runtimeShelfBook.ckecked = checked && !runtimeShelfBook.skeleton;
        }
    }

    public final void setBooks(List list) {
        // The list is dropped without any effect once the owner held by ownerRef is gone.
        if (this.ownerRef.get() != null) {
            this.data = list;
            // The shelf's adapter draws the presenter's list object: it is pointed at the new one.
            if (fragment.bookList != null && fragment.bookList.getAdapter() instanceof ShelfBooksAdapter) {
                ((ShelfBooksAdapter) fragment.bookList.getAdapter()).items = list;
                // The adapter is updated and redrawn only when the fragment's list uses a
                // ShelfBooksAdapter. The listener is notified either way.
                fragment.notifyBookListChanged();
            }
            ResultListener listener = this.listener;
            if (listener != null) {
                listener.onResult(list, true);
            }
            return;
        }
    }

    public final void refreshRecentList() {
        Object object = this.data;
        // Null or empty data skips the whole refresh.
        if (object != null && !((List) object).isEmpty()) {
            ShelfFragment df = fragment;
            RecyclerView recyclerView = df.bookList;
            // A missing or detached cached RecyclerView is replaced by looking up
            // shelf_books_recent in the binding root. Only a match that is attached to the window
            // is cached back into bookList; otherwise the refresh stops.
            if (recyclerView == null || !recyclerView.isAttachedToWindow()) {
                FragmentLayoutShelfBinding binding = df.binding;
                if (binding != null && binding.getRoot() != null) {
                    recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.shelf_books_recent);
                    if (recyclerView != null && recyclerView.isAttachedToWindow()) {

                        df.bookList = recyclerView;
                    } else {
                        recyclerView = null;
                    }
                } else {
                    recyclerView = null;
                }
            }
            if (recyclerView == null) {
                return;
            }
            // Ids are captured before sorting, so the order can be compared afterwards. The
            // comparison loop stops at the first position whose id differs.
            ArrayList ids = new ArrayList();
            for (Object id : (List) this.data) {
                ids.add(Integer.valueOf(((RuntimeShelfBook) id).id));
            }
            ShelfFragment.sortBooks(df, (List) this.data);
            if (ids.size() == ((List) this.data).size()) {
                for (int i = 0; i < ((List) this.data).size(); i++) {
                    if (((Integer) ids.get(i)).intValue() != ((RuntimeShelfBook) ((List) this.data).get(i)).id) {
                        Objects.toString(ids.get(i));
                        int bookId = ((RuntimeShelfBook) ((List) this.data).get(i)).id;
                        break;
                    }
                }
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            ((List) this.data).size();
            if (adapter != null) {
                // The whole adapter is redrawn after sorting, because any row may have moved.
                adapter.notifyDataSetChanged();
            }
            return;
        }
    }

    public final void loadBooks(boolean z) {
        ShelfFragment shelfFragment;
        ShelfPhase skeletonState = ShelfState.snapshot.phase;
        // While the skeleton snapshot is filling or awaiting handover, the fragment fills skeleton
        // books and no load is started.
        if (skeletonState == ShelfPhase.FILLING || skeletonState == ShelfPhase.AWAIT_HANDOVER) {

            fragment.fillSkeletonBooks();
            return;
        }
        shelfFragment = this.fragment;
        // An active snapshot is switched off and its version reset to -1 before a real load
        // begins.
        if (shelfFragment.snapshotActive) {
            shelfFragment.snapshotActive = false;
            shelfFragment.snapshotVersion = -1;
        }

        ShelfLoadTask loadTask = new ShelfLoadTask(this, z);

        // The load callable runs on the IO scheduler, and its outcome is delivered on the main
        // thread.
        Single single = Single.fromCallable(loadTask).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ShelfLoadCallback shelfLoadCallback = new ShelfLoadCallback(this);

        // One ShelfLoadCallback runs in doFinally after either success or error. A second instance
        // receives the success value, and errors go to TaskDispatcher2(29).
        single.doFinally(shelfLoadCallback).subscribe(new ShelfLoadCallback(this), new TaskDispatcher2(29));
    }
}
