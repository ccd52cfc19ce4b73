/*
 * Fragment that shows books in a span grid with pull-to-refresh and paging on scroll.
 * onViewCreated registers for EventBus, builds the grid, MallAdapter, LoadMoreListener and
 * PageLoader, starts loadBooks, then picks one source: a copy of BookCacheManager's cached list
 * when fresh, a loader request when the cached version is stale, or otherwise a pending refresh
 * plus a delayed task. onCacheUpdated finishes a pending refresh and onServerBookChanged restarts
 * the loader. onDestroy unregisters, clears Rx work and cancels the loader.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.ws.BookIdsMessage;
import com.bellaza.slib.wiget.view.recycler.AutoSpanLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MallFragment extends BaseFragment {
    public static final int INITIAL_TAB = 0;

    public SwipyRefreshLayout refreshLayout;
    public MallAdapter adapter;
    public LoadMoreListener loadMoreHelper;
    public PageLoader loader;
    public RecyclerView bookRecycler;

    public final String[] sortTitles = {"全部类型", "出版时间", "字母顺序",};
    /**
     * Holds SortOption entries; selectTab marks the one at the given index selected and clears the
     * rest.
     */
    public final ArrayList sortItems = new ArrayList<>();
    public AutoSpanLayout spanLayout;
    public MallPresenter presenter;

    /**
     * Collects the subscriptions from loadBooks; onDestroy clears it, which disposes them so no
     * result arrives after destruction.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when onViewCreated found neither a usable cache nor a version change; onCacheUpdated
     * consumes it once.
     */
    public boolean pendingRefresh;

    /**
     * The callable runs on the io scheduler, its result reaches MultiTaskHandler on the main
     * thread, and errors go to CrashReporter.
     */
    public final void loadBooks() {
        TaskCallable callable = new TaskCallable(11);
        disposables.add(new ObservableFromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiTaskHandler(this, 21), new CrashReporter(28)));
    }

    /**
     * An index outside 0..size-1 leaves every option unselected.
     */
    public final void selectTab(int i) {
        for (int i2 = 0; i2 < this.sortItems.size(); i2++) {
            ((SortOption) this.sortItems.get(i2)).selected = (i2 == i);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated so events stop reaching this fragment.
        EventBus.getDefault().unregister(this);
        this.disposables.clear();
        PageLoader loader = this.loader;
        if (loader != null) {
            loader.cancel();
        }
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_layout_mall, parent, false);
    }

    @Override
    public final void onViewCreated() {
        // Guarded because EventBus throws when the same subscriber registers twice, which a
        // repeated onViewCreated would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        AliveCheckable host = (AliveCheckable) getHostActivity();

        if (ComposeHelpersKt.isLargeScreen(AppGlobals.context)) {
            spanLayout = new AutoSpanLayout(AppGlobals.context, 5, 8);
        } else {
            spanLayout = new AutoSpanLayout(AppGlobals.context, 4, 6);
        }
        spanLayout.setSpanSizeLookup(new SpanLayoutListener(this, 0));

        // The setup below dereferences these views without checks, so rootView must already be
        // inflated when this runs.
        View view = this.rootView;
        refreshLayout = view == null ? null : view.findViewById(R.id.swiper);
        view = this.rootView;
        bookRecycler = view == null ? null : view.findViewById(R.id.mall_books_recent);
        View emptyView;
        View view2 = this.rootView;
        emptyView = view2 == null ? null : view2.findViewById(R.id.common_no_network_container);

        bookRecycler.setLayoutManager(spanLayout);
        // A zero change duration makes item updates appear at once instead of cross-fading.
        bookRecycler.getItemAnimator().setChangeDuration(0);
        MallAdapter adapter = new MallAdapter(getHostContext());
        adapter.books = null;
        adapter.owner = this;
        this.adapter = adapter;
        bookRecycler.setAdapter(adapter);

        loadMoreHelper = new LoadMoreListener();
        loadMoreHelper.setEnabled(true);
        loadMoreHelper.listener = new CompositeHandler(this, 3);
        loadMoreHelper.autoLoad = true;
        loadMoreHelper.threshold = 4;
        bookRecycler.addOnScrollListener(loadMoreHelper);

        this.adapter.footerEnabled = true;
        PageLoader loader = new PageLoader(this.adapter, host);
        this.loader = loader;
        RequestParams requestParams = new RequestParams(this);
        LoadStateCallback loadStateCallback = new LoadStateCallback(this, emptyView, bookRecycler);
        loader.requestParams = requestParams;
        loader.stateCallback = loadStateCallback;
        this.refreshLayout.setOnRefreshListener(new DelegatingHandler(this, 3));

        loadBooks();

        // The cache is used only when mallTime has not expired and both mallBooks and cachedBooks
        // are non-null and non-empty.
        long now = System.currentTimeMillis();
        // Use the cached list while it is younger than six hours
        if (!BookCacheManager.isExpired(BookCacheManager.mallTime, 21600000, now) && BookCacheManager.mallBooks != null && !BookCacheManager.mallBooks.isEmpty() && BookCacheManager.cachedBooks != null && !BookCacheManager.cachedBooks.isEmpty()) {

            // A copy, so later changes to cachedBooks do not alter the adapter's list; paging is
            // then switched off.
            this.adapter.books = new ArrayList(BookCacheManager.cachedBooks);
            loadMoreHelper.setEnabled(false);
        } else if (BookCacheManager.cachedVersion != BookCacheManager.version.get()) {
            loader.load();
        } else {

            // Otherwise the flag waits for onCacheUpdated, and DispatchTask is posted to run after
            // 8000 ms.
            this.pendingRefresh = true;
            bookRecycler.postDelayed(new DispatchTask(this, 0), 8000);
        }

        // emptyView is used without a null check, so the layout must contain
        // common_no_network_container.
        emptyView.setOnClickListener(new ClickDispatcher(this, 9));
    }

    /**
     * Main-thread handler that acts only while attached and only for events of type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheUpdated(BooksChangedEvent event) {
        if (!isAttached()) {
            return;
        }
        if (event.type != 1) {
            return;
        }

        BookCacheManager.mallBooks.size();

        loadBooks();

        // Completes the deferred refresh once: the flag is cleared first so later events skip this
        // block.
        if (pendingRefresh) {
            pendingRefresh = false;
            adapter.books = new ArrayList<>(BookCacheManager.cachedBooks);
            bookRecycler.setVisibility(View.VISIBLE);
            LoadMoreListener loadMoreHelper = this.loadMoreHelper;
            if (loadMoreHelper != null) loadMoreHelper.setEnabled(false);
        }

        // Stops the refresh indicator only when the layout's j field is set.
        SwipyRefreshLayout sr = this.refreshLayout;
        if (sr != null && sr.j) {
            sr.setRefreshing(false);
        }
    }

    /**
     * Delete messages are ignored; otherwise, when the loader exists and the refresh layout is
     * present with j unset, paging is disabled and the loader is reset before loading again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerBookChanged(BookIdsMessage message) {

        if (message != null && message.isDeleteAction()) {
            return;
        }

        PageLoader loader = this.loader;
        if (loader == null) return;

        SwipyRefreshLayout swipyRefreshLayout = this.refreshLayout;
        if (swipyRefreshLayout == null || swipyRefreshLayout.j) {
            return;
        }

        LoadMoreListener loadMoreHelper = this.loadMoreHelper;
        if (loadMoreHelper != null) loadMoreHelper.enabled = false;
        loader.reset();
        this.loader.load();

    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        // Recomputes spans from the new resources before the base class handles the change; relies
        // on spanLayout set in onViewCreated.
        spanLayout.updateSpanCount(requireHostContext().getResources());

        super.onConfigurationChanged(config);
    }
}
