/*
 * Shows the user's book shelf as a grid backed by ShelfBooksPresenter, with a sort bar, a login
 * prompt, and a long-press edit mode that checks books and lists them in a bottom sheet.
 * onCreateView inflates the layout and bindViews caches its views and wires the clicks;
 * onViewCreated, or y after a view rebuild, then attaches the presenter's data list to the grid
 * through ShelfBooksAdapter and BookHolder. EventBus handlers, registered in M and dropped in N,
 * update books in place through the presenter's bookCache, which this code keeps in step with
 * presenter.data. A skeleton snapshot mode, driven by ShelfState.snapshot, fills placeholder books
 * as their beans arrive and blocks incremental shelf updates until it ends with a full reload.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.fenvotix.data.domain.RuntimeShelfBook;
import com.fenvotix.data.markup.BeanBookReadState;
import com.bellaza.slib.wiget.view.recycler.AutoSpanLayout;
import com.bellaza.slib.wiget.view.recycler.RecyclerItemHolder;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.FragmentLayoutShelfBinding;

/**
 * 书架页
 */
public class ShelfFragment extends BaseFragment {

    /**
     * Set by onCreateView and nulled in F; bindViews reads every view from it, so it must be
     * non-null whenever bindViews runs.
     */
    public FragmentLayoutShelfBinding binding;

    public TextView loginButton;
    public LinearLayout loginBlock;
    /**
     * Created in onViewCreated and replaced in y when the list is rebuilt; onConfigurationChanged
     * updates the span count of whichever instance is current.
     */
    public AutoSpanLayout bookLayoutManager;
    public LinearLayout sortBar;
    public RecyclerView bookList;
    public SwipyRefreshLayout refreshLayout;

    // 批量选中状态
    public boolean editMode;
    public FrameLayout selectBar;
    public TextView deleteButton, cancelButton, selectAllButton;

    // 选中图书后弹出的底部sheet
    public View bottomSheet;
    public RecyclerView selectedBooksList;
    public SelectedBooksAdapter selectedBooksAdapter;
    /**
     * Final and handed by reference to SelectedBooksAdapter.data in bindViews, so
     * updateSelectedBooks refills this same list in place and the adapter only needs a notify.
     */
    public final ArrayList<RuntimeShelfBook> selectedBooks = new ArrayList<>();

    // 书架数据
    public ShelfBooksPresenter shelfData;

    // 排序选项
    public final ArrayList<SortOption> sortOptions = new ArrayList<>();
    /**
     * Loaded from R.array.shelf_sort_list the first time initSortPanel builds options; its order
     * fixes the sort indices, and the code treats index 0 as read time and indices 3 and 5 as
     * options that need a login.
     */
    public String[] sortNames;
    public SortAdapter sortAdapter;
    /**
     * Guards initSortPanel; F resets it so the next initSortPanel call attaches a new SortAdapter
     * to the new view while keeping the existing sortOptions.
     */
    public boolean sortInitialized = false;

    public boolean pendingRefresh = false;

    /**
     * F removes this from refreshLayout's queued callbacks before it drops the view references.
     */
    public final ShelfTask refreshRunnable = new ShelfTask(this, 10);

    /** 是否处于骨架快照模式 */
    public boolean snapshotActive;
    /** 快照对应的骨架加载版本号 */
    public int snapshotVersion = -1;

    @Override
    public final void onViewCreated() {
        // onViewCreated does its full setup only once per presenter. With a presenter and a list
        // that already has an adapter it returns at once; otherwise with a presenter it makes sure
        // the sort panel exists, and y() attaches the newly bound list to the presenter's data.
        ShelfBooksPresenter presenter = this.shelfData;
        if (presenter != null && bookList != null && bookList.getAdapter() != null) {
            return;
        }
        if (presenter != null) {
            // 已经初始化过，仅初始化排序面板
            initSortPanel();
            return;
        }
        bookList.setLayoutAnimation(null);
        bookList.setItemAnimator(null); // 禁用默认动画
        // Runs before the presenter is created below, so if setSortItemsEnabled resets a
        // login-only sort here it cannot call refreshRecentList yet; the reset index still applies
        // when books load.
        initSortPanel();

        // 应用圆角背景
        Activity context = c0();
        // The three select-bar buttons get a white rounded background sized from 1 dp and 6 dp
        // converted to pixels for this context; the login button gets a toolbar-colored border
        // instead.
        ComposeDialogs.setRoundedBackground(context, deleteButton, R.color.color_white, CoroutineLauncher.dpToPx(context, 1.0F), CoroutineLauncher.dpToPx(context, 6.0F));
        ComposeDialogs.setRoundedBackground(context, cancelButton, R.color.color_white, CoroutineLauncher.dpToPx(context, 1.0F), CoroutineLauncher.dpToPx(context, 6.0F));
        ComposeDialogs.setRoundedBackground(context, selectAllButton, R.color.color_white, CoroutineLauncher.dpToPx(context, 1.0F), CoroutineLauncher.dpToPx(context, 6.0F));
        ComposeDialogs.setRoundedBorder(context, loginButton, R.color.toolbar_color, 100);
        // Large screens get AutoSpanLayout(5, 8) and others (4, 6); y repeats the same choice so a
        // rebuilt view keeps the same grid.
        if (ComposeHelpersKt.isLargeScreen(AppGlobals.context)) {
            bookLayoutManager = new AutoSpanLayout(AppGlobals.context, 5, 8);
        } else {
            bookLayoutManager = new AutoSpanLayout(AppGlobals.context, 4, 6);
        }
        bookList.setLayoutManager(bookLayoutManager);
        // The listener is built with this list and this layout manager, so it belongs to this
        // instance; y adds a new one for each rebuilt list.
        bookList.addOnLayoutChangeListener(new LayoutChangeListener(1, bookList, bookLayoutManager));

        //书籍列表
        RecyclerView list = bookList;
        CompositeAdapter compositeAdapter = new CompositeAdapter(this);
        list.setLayoutManager(bookLayoutManager);
        // The host activity must implement AliveCheckable, or this cast throws ClassCastException.
        ShelfBooksPresenter newData = new ShelfBooksPresenter(this, (AliveCheckable) getHostActivity());
        // From here on shelfData is non-null until E clears it; onDownloading, onStateChange,
        // onShelfChange and onBookBatchUpdate dereference it without a null check.
        shelfData = newData;
        List<RuntimeShelfBook> books = newData.data;
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null) {
            ShelfBooksAdapter booksAdapter = new ShelfBooksAdapter();
            adapter = booksAdapter;
            // The adapter is given the presenter's list object itself, so adds and sets done
            // through presenter.data are what the list draws.
            booksAdapter.items = books;
            booksAdapter.holderFactory = compositeAdapter;
            list.setAdapter(adapter);
        } else {
            ShelfBooksAdapter booksAdapter = (ShelfBooksAdapter) adapter;
            booksAdapter.items = books;
            booksAdapter.notifyDataSetChanged();
        }
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        // The span lookup is installed only when the layout manager is a GridLayoutManager; it
        // reads span sizes through this adapter.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            manager.setSpanSizeLookup(new ShelfSpanSizeLookup((ShelfBooksAdapter) adapter, 1));
        }
        RecyclerRefHolder recyclerObj = new RecyclerRefHolder();  //滑动助手
        // A WeakReference does not keep the RecyclerView reachable, so the presenter's scroll
        // helper cannot hold the list alive after F drops bookList.
        recyclerObj.recyclerRef = new WeakReference<>(list);
        newData.scrollHelper = recyclerObj;
        // 检查登录状态
        new LoginCheckTask(this, (AliveCheckable) getHostActivity());
        // 设置未登录区域可见性（基于当前登录状态）
        setLoginBlockVisible(AppSession.isLoggedIn());
    }

    @Override
    public final View onCreateView(ViewGroup container) {
        // attachToRoot is false, so the root is returned to the caller rather than added to
        // container here; bindViews runs next because it reads every view from binding.
        binding = FragmentLayoutShelfBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        bindViews();
        return binding.getRoot();
    }

    /**
     * 骨架屏快照退出：取消快照模式，恢复正常加载
     */
    public final void exitSnapshotMode(final String reason) {
        if (!snapshotActive) return;
        // 取消快照标记
        snapshotActive = false;
        // With snapshotActive false, the next fillSkeletonBooks call takes the full rebuild path
        // whatever the epoch, and loadBooks(true) below replaces the placeholder list meanwhile.
        snapshotVersion = -1;
        // 全量刷新一次
        shelfData.loadBooks(true);
    }

    /**
     * 绑定视图
     */
    public final void bindViews() {
        FragmentLayoutShelfBinding binding = this.binding;
        loginButton = binding.login;
        loginBlock = binding.loginBlock;
        sortBar = binding.shelfSort;
        bookList =  binding.shelfBooksRecent;
        refreshLayout = binding.swiper;

        // 批量操作相关
        selectBar =  binding.shelfSelect;
        deleteButton = binding.shelfDelete;
        cancelButton =  binding.shelfCancel;
        selectAllButton =  binding.shelfSelectAll;

        // 初始化底部sheet
        bottomSheet = binding.getRoot().findViewById(R.id.selected_books_bottom_sheet);
        // The bottom-sheet views are looked up by id in the inflated root rather than through
        // binding fields.
        selectedBooksList = (RecyclerView) this.binding.getRoot().findViewById(R.id.selected_books_list);
        View container = this.binding.getRoot().findViewById(R.id.selected_books_container);

        // 初始化底部sheet适配器
        SelectedBooksAdapter adapter = new SelectedBooksAdapter();
        adapter.data = selectedBooks;
        selectedBooksAdapter = adapter;
        selectedBooksList.setLayoutManager(new LinearLayoutManager(selectedBooksList.getContext(), LinearLayoutManager.VERTICAL, false));
        selectedBooksList.setAdapter(selectedBooksAdapter);

        // 设置底部sheet占据屏幕底部30%的高度
        if (getHostContext() != null) {
            int screenHeight = r().getDisplayMetrics().heightPixels;
            // Example: a 2400-pixel-high display gives (int)(2400 × 0.3) = 720 pixels for the
            // sheet container.
            int bottomSheetHeight = (int) (screenHeight * 0.3F);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // A container with no layout params gets new MATCH_PARENT-wide params; otherwise only
            // the height is overwritten and the other fields are kept.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, bottomSheetHeight);
            } else {
                layoutParams.height = bottomSheetHeight;
            }
            container.setLayoutParams(layoutParams);
        }

        // Each button gets its own ButtonClickListener with a distinct second argument; the
        // handling for each value lives in that class.
        loginButton.setOnClickListener(new ButtonClickListener(this, 0));
        sortBar.setOnClickListener(new ButtonClickListener(this, 1));
        cancelButton.setOnClickListener(new ButtonClickListener(this, 2));
        deleteButton.setOnClickListener(new ButtonClickListener(this, 3));
        selectAllButton.setOnClickListener(new ButtonClickListener(this, 4));

        //刷新
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
            // Pull-to-refresh stays disabled while edit mode is on; onLongClick disables it and
            // hideSelectBar enables it again.
            refreshLayout.setEnabled(!editMode);
        }

        // 设置底部sheet适配器监听器
        selectedBooksAdapter.listener = new DispatchHandler(this, 16);
    }

    /**
     * 根据骨架快照填充书架数据
     */
    @SuppressWarnings("unchecked")
    public final void fillSkeletonBooks() {
        // Only the FILLING and AWAIT_HANDOVER phases fill skeletons; any other phase ends an
        // active snapshot, which runs a full loadBooks(true).
        ShelfSnapshot snapshot = ShelfState.snapshot;
        ShelfPhase state = snapshot.phase;
        if (state != ShelfPhase.FILLING
                && state != ShelfPhase.AWAIT_HANDOVER) {
            if (snapshotActive) {
                exitSnapshotMode("快照已非骨架狀態");
            }
            return;
        }

        // 检查快照模式是否还在处理当前版本
        if (snapshotActive && snapshotVersion == snapshot.epoch) {
            // The same epoch means presenter.data already holds this snapshot's order, so
            // placeholders are upgraded in place without resorting, and only the changed rows are
            // redrawn.
            ShelfBooksPresenter presenter = shelfData;
            // With data null, control falls through to the full rebuild below.
            if (presenter.data != null) {
                // 同一版本：只增量填充新到达的骨架数据
                final Map<Integer, BeanShelfBook> skeletons = (Map<Integer, BeanShelfBook>) snapshot.delivered;
                final RecyclerView presenterList = presenter.fragment.bookList;
                final RecyclerView.Adapter adapter = presenterList == null ? null : presenterList.getAdapter();
                for (int idx = 0; idx < presenter.data.size(); idx++) {
                    final RuntimeShelfBook current = presenter.data.get(idx);
                    // Entries already filled are skipped, so repeated events for one epoch touch
                    // only books whose bean newly arrived; a placeholder with no delivered bean
                    // stays a skeleton.
                    if (!current.skeleton) continue;
                    final BeanShelfBook skeleton = skeletons.get(current.id);
                    if (skeleton == null) continue;

                    final RuntimeShelfBook upgraded = RuntimeShelfBook.fillFromSkeleton(current, skeleton);
                    // The upgraded book replaces the old one in both presenter.data and bookCache,
                    // so event handlers that look up by id find the object the grid draws.
                    presenter.data.set(idx, upgraded);
                    presenter.bookCache.put(upgraded.id, upgraded);
                    // Example: if index 4 is a skeleton whose id now has a delivered bean, only
                    // row 4 is rebound.
                    if (adapter != null) adapter.notifyItemChanged(idx);
                }
                return;
            }
        }

        // 快照版本变化或未激活，重建快照
        snapshotActive = true;
        // snapshotActive is set before sortBooks runs, which makes sortBooks choose its snapshot
        // comparators, with read-time ordering taken from ShelfState.readTimes.
        snapshotVersion = snapshot.epoch;

        final ShelfBooksPresenter presenter = shelfData;
        final BookCache cache = presenter.bookCache;
        final List<RuntimeShelfBook> snapshotBooks = (List<RuntimeShelfBook>) snapshot.books;
        final List<RuntimeShelfBook> merged = new ArrayList<>(snapshotBooks.size());
        final Map<Integer, BeanShelfBook> skeletons = (Map<Integer, BeanShelfBook>) snapshot.delivered;

        // 构建新数据列表
        for (RuntimeShelfBook book : snapshotBooks) {
            final BeanShelfBook skeleton = skeletons.get(book.id);
            if (skeleton != null) {
                book = RuntimeShelfBook.fillFromSkeleton(book, skeleton);
            }
            merged.add(book);
        }

        // 快照排序，排序后一次渲染
        sortBooks(presenter.fragment, merged);

        // 重建 BookCache
        cache.clear();
        for (final RuntimeShelfBook book : merged) {
            cache.put(book.id, book);
        }

        presenter.setBooks(merged);
    }

    /**
     * 退出编辑模式
     */
    public final void hideSelectBar() {
        // Reverses the view changes made by onLongClick: refresh is enabled again, the select bar
        // is hidden, and the sort bar and bottom sheet are switched back.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
        selectBar.setVisibility(View.INVISIBLE); // 用 INVISIBLE 保持高度
        sortBar.setVisibility(View.VISIBLE);

        // 隐藏底部sheet
        bottomSheet.setVisibility(View.GONE);
    }

    /**
     * 初始化排序面板
     */
    public final void initSortPanel() {
        if (sortInitialized) {
            return;
        }
        // The stored direction defaults to descending only when the stored index is 0 or 5.
        // Example: stored index 2 with no "shelfSortModel" entry gives option 2 ascending, options
        // 0 and 5 descending, and the rest ascending.
        int sortIndex = AppSession.getUserPrefs().getInt("shelfSortIndex", 0);
        SharedPreferences pref = AppSession.getUserPrefs();
        int defaultDescending = AppSession.getUserPrefs().getInt("shelfSortIndex", 0);
        boolean sortDescending = pref.getBoolean("shelfSortModel",
                defaultDescending == 0 || defaultDescending == 5);
        ArrayList<SortOption> sortItems = sortOptions;
        // sortOptions is final and F does not clear it, so options and their directions are built
        // once per fragment instance; later calls only reapply enabling and attach a new adapter.
        if (sortItems.size() == 0) {
            if (sortNames == null) {
                sortNames = r().getStringArray(R.array.shelf_sort_list);
            }
            for (String name : sortNames) {
                SortOption item = new SortOption(name);
                sortItems.add(item);
            }
            for (int i = 0; i < sortItems.size(); i++) {
                sortItems.get(i).descending = (i == sortIndex) ? sortDescending : (i == 0 || i == 5);
            }
            // sortAdapter is still null on the first build, so setSortIndex only marks the option
            // and skips the notify.
            setSortIndex(sortIndex);
        }

        // 未登录用户禁用部分排序
        boolean isLoggedIn = AppSession.isLoggedIn();
        // For a logged-out user with a stored index of 3 or 5, this resets the selection to 0
        // before the adapter exists.
        setSortItemsEnabled(isLoggedIn);

        View root = rootView;
        RecyclerView sortGrid = (RecyclerView) (root == null ? null : root.findViewById(R.id.shelf_sort_list));
        sortGrid.setLayoutManager(new LinearLayoutManager(sortGrid.getContext(), LinearLayoutManager.HORIZONTAL, false));
        SortAdapter adapter = new SortAdapter(getHostContext());
        sortAdapter = adapter;
        sortGrid.setAdapter(adapter);
        adapter.setItems(sortItems);
        adapter.sortListener = new SortItemClickListener(this, adapter);
        // Set last, so a call that throws partway leaves the panel to be built again on the next
        // call.
        sortInitialized = true;
    }


    /**
     * 设置 sort 列表的选中
     */
    public final void setSortIndex(int idx) {
        // Exactly one option ends up selected when idx is in range; an out-of-range idx, such as a
        // stored index past the end of the list, leaves none selected, and getSortIndex then
        // reports 0.
        for (int i = 0; i < sortOptions.size(); i++) {
            SortOption item = sortOptions.get(i);
            item.selected = (i == idx);
        }
        // Null before initSortPanel creates the adapter and again after F.
        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取 sort 列表的选中
     */
    public final int getSortIndex() {
        // Returns the first selected option; with none selected it falls back to 0.
        for (int i = 0; i < sortOptions.size(); i++) {
            if (sortOptions.get(i).selected) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取当前排序方向（true=降序，false=升序）
     */
    public final boolean isSortDescending() {
        // With no selection this returns false, so sortBooks then uses index 0 in ascending order.
        for (int i = 0; i < sortOptions.size(); i++) {
            if (sortOptions.get(i).selected) {
                return sortOptions.get(i).descending;
            }
        }
        return false;
    }

    /**
     * 通知书籍列表整体刷新
     */
    public final void notifyBookListChanged() {
        // Redraws every row; used after the presenter's list changes in ways that can add or move
        // rows.
        RecyclerView bookList = this.bookList;
        RecyclerView.Adapter adapter = bookList == null ? null : bookList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新某本书的 item
     */
    public final void updateBookItem(int bookId, boolean bizRuntime) {
        RecyclerView bookList = this.bookList;
        ShelfBooksAdapter adapter = (ShelfBooksAdapter) (bookList == null ? null : bookList.getAdapter());
        if (adapter != null) {
            // With bizRuntime true the adapter receives null as its first argument instead of the
            // boxed id; how each argument is used is up to ShelfBooksAdapter.updateItem.
            Integer newBookId = bizRuntime ? null : Integer.valueOf(bookId);
            adapter.updateItem(newBookId, bookId);
        }
    }

    /**
     * 滚动到指定书籍
     */
    public final void scrollToBook(int bookId) {
        RecyclerView bookList = this.bookList;
        ShelfBooksAdapter adapter = (ShelfBooksAdapter) (bookList == null ? null : bookList.getAdapter());
        if (adapter == null) return;
        int pos = -1;
        // Linear search over the adapter's items; the first book with a matching id wins, and an
        // id that is not on the shelf leaves the scroll position unchanged.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (bookId == ((RuntimeShelfBook) adapter.items.get(i)).id) {
                pos = i;
                break;
            }
        }
        if (pos != -1) this.bookList.scrollToPosition(pos);
    }

    public final void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 设置排序相关禁用
     */
    public final void setSortItemsEnabled(boolean enabled) {
        // With fewer than six options, such as before initSortPanel builds them, nothing changes;
        // only indices 3 and 5 depend on the login state.
        if (sortOptions.size() < 6) return;
        sortOptions.get(3).enabled = enabled;
        sortOptions.get(5).enabled = enabled;

        // 未登录 + 当前选中的是被禁用项 → 重置到默认排序
        int currentIdx = getSortIndex();
        // Example: logged out with option 5 selected moves the selection to 0 and refreshes the
        // recent list; logged out with option 2 selected only redraws the sort bar to show the
        // disabled items.
        if (!enabled && (currentIdx == 3 || currentIdx == 5)) {
            setSortIndex(0);
            if (shelfData != null) {
                shelfData.refreshRecentList();
            }
        } else if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }
    }

    public final void setLoginBlockVisible(boolean loggedIn) {
        if (loginBlock == null) return;
        // The parameter is the login state, not the visibility: true hides the block and false
        // shows it.
        loginBlock.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        bookLayoutManager.updateSpanCount(r());  //根据屏幕宽度动态更新SpanCount
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);
        // 视图重建后重新绑定书籍列表: onCreateView has bound the new view's list already, so a list
        // with no adapter is the sign of a rebuilt view.
        if (binding != null && (this.bookList == null || this.bookList.getAdapter() == null)) {
            // A null bookList, as left by F, is restored from the current binding by bindViews.
            if (this.bookList == null) {
                bindViews();
            }
            // Without a presenter the list is left unattached here.
            if (this.shelfData != null) {
                bookList.setLayoutAnimation(null);
                bookList.setItemAnimator(null);
                AutoSpanLayout layout;
                if (ComposeHelpersKt.isLargeScreen(AppGlobals.context)) {
                    layout = new AutoSpanLayout(AppGlobals.context, 5, 8);
                } else {
                    layout = new AutoSpanLayout(AppGlobals.context, 4, 6);
                }
                // onConfigurationChanged updates the span count of this one.
                bookLayoutManager = layout;
                bookList.setLayoutManager(layout);
                // A new layout-change listener is added for the new list and layout manager, as
                // onViewCreated does.
                bookList.addOnLayoutChangeListener(new LayoutChangeListener(1, bookList, layout));
                RecyclerView list = bookList;
                CompositeAdapter compositeAdapter = new CompositeAdapter(this);
                list.setLayoutManager(layout);
                ShelfBooksPresenter presenter = this.shelfData;
                // The rebuilt adapter gets the presenter's existing list, so books loaded before
                // the view was rebuilt appear without a load call here.
                List<RuntimeShelfBook> books = presenter.data;
                RecyclerView.Adapter adapter = list.getAdapter();
                if (adapter == null) {
                    ShelfBooksAdapter booksAdapter = new ShelfBooksAdapter();
                    adapter = booksAdapter;
                    booksAdapter.items = books;
                    booksAdapter.holderFactory = compositeAdapter;
                    list.setAdapter(adapter);
                } else {
                    ShelfBooksAdapter booksAdapter = (ShelfBooksAdapter) adapter;
                    booksAdapter.items = books;
                    booksAdapter.notifyDataSetChanged();
                }
                RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager manager = (GridLayoutManager) layoutManager;
                    manager.setSpanSizeLookup(new ShelfSpanSizeLookup((ShelfBooksAdapter) adapter, 1));
                }
                RecyclerRefHolder recyclerObj = new RecyclerRefHolder();
                recyclerObj.recyclerRef = new WeakReference<>(list);
                // The scroll helper now weakly refers to the new list instead of the old one.
                presenter.scrollHelper = recyclerObj;
            }
        }
    }

    @Override
    public final void z(int requestCode, int resultCode, Intent data) {
        super.z(requestCode, resultCode, data);
        // The stored sort index is reapplied whatever the result.
        int sortIdx = AppSession.getUserPrefs().getInt("shelfSortIndex", 0);
        setSortIndex(sortIdx);
        // resultCode 100 is checked before requestCode; since the argument means logged in,
        // passing true hides the login block.
        if (resultCode == 100) {
            setLoginBlockVisible(true);
        } else if (requestCode == 1002) {
            // Calls J with request code 1000 and null arrays, which makes J check the storage
            // permission itself.
            J(1000, null, null);
        }

        if (shelfData != null) {  //加载书籍
            // A full reload follows every result.
            shelfData.loadBooks(true);
        }
    }

    @Override
    public final void M() {
        super.M();

        // EventBus.register throws if this subscriber is already registered, so the check lets M
        // run repeatedly; N unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setLoginBlockVisible(AppSession.isLoggedIn());

        // 刷新书籍列表
        ShelfBooksPresenter presenter = shelfData;
        if (presenter != null) {
            // A full load each time; while there is no presenter, before onViewCreated or after E,
            // nothing loads.
            presenter.loadBooks(true);
        }
    }


    @Override
    public final void N() {
        // After this no EventBus handler of this fragment is called until M registers it again.
        EventBus.getDefault().unregister(this);
        super.N();
    }

    @Override
    public final void F() {
        if (refreshLayout != null) {
            // Removal needs refreshLayout, so it runs before that field is nulled below.
            refreshLayout.removeCallbacks(refreshRunnable);
        }
        super.F();
        bookList = null;
        refreshLayout = null;
        selectedBooksList = null;
        bottomSheet = null;
        sortAdapter = null;
        selectedBooksAdapter = null;
        // Resetting lets initSortPanel attach a SortAdapter to the next view.
        sortInitialized = false;
        binding = null;
    }

    @Override
    public final void E() {
        super.E();
        // 清理数据
        ShelfBooksPresenter presenter = shelfData;
        if (presenter != null) {
            // The list is cleared in place before the reference is dropped, so an adapter holding
            // the same list object also sees it empty.
            List<RuntimeShelfBook> list = presenter.data;
            if (list != null) {
                list.clear();
                presenter.data = null;
            }
            BookCache cache = presenter.bookCache;
            if (cache != null) cache.clear();
            // With shelfData null, onShelfSkeletonEvent returns early and the next onViewCreated
            // builds a new presenter.
            shelfData = null;
        }
    }

    /** 监听骨架屏事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShelfSkeletonEvent(ShelfSkeletonEvent event) {
        // Event types are told apart by ordinal: 0 and 1 fill placeholders, 2 and 3 end snapshot
        // mode with the type's name as reason, and any other type is ignored.
        if (shelfData == null) return;
        int ordinal = event.type.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            fillSkeletonBooks();
            return;
        }
        if (ordinal == 2 || ordinal == 3) {
            exitSnapshotMode(event.type.name());
        }
    }

    // ━━━━━━━━━━━━━━━ EventBus 更新相关接口 ━━━━━━━━━━━━━━━

    /** 下载进度 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloading(DownloadProgress event) {
        // Progress is written onto the cached object even in edit mode, so the next bind shows it;
        // only the row redraw is skipped while editing. A slot not in the cache still gets a
        // redraw request.
        RuntimeShelfBook book = (RuntimeShelfBook) shelfData.bookCache.get(event.slot);
        if (book != null) {
            book.ratio = event.progress;
            book.state = 1; // downloading
        }
        if (!editMode) updateBookItem(event.slot, false);
    }

    /** 状态变更 — 更新已有书籍的字段 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChange(StateChangeEvent event) {
        RuntimeShelfBook book = (RuntimeShelfBook) shelfData.bookCache.get(event.id);
        // apply runs only for a cached book. Example: apply returns true while sorting by index 0
        // outside snapshot mode, so the recent list is rebuilt in sort order; every other case
        // redraws just that row.
        boolean refresh = book != null && event.apply(book);
        if (refresh && getSortIndex() == 0 && !snapshotActive) {
            shelfData.refreshRecentList();
        } else {
            updateBookItem(event.id, true);
        }
    }

    /** 增量更新书架数据 — 单本书新增或替换 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShelfChange(ShelfChangeEvent event) {
        // While a snapshot is active shelf changes are dropped; exitSnapshotMode later runs a full
        // loadBooks(true).
        if (snapshotActive) {
            return;
        }
        ShelfBooksPresenter presenter = shelfData;
        BizBookShelfPrivate shelf = event.shelf;
        BookCache cache = presenter.bookCache;
        RuntimeShelfBook existing = (RuntimeShelfBook) cache.get(shelf.id);
        if (existing != null) {
            // 替换已有书籍
            RuntimeShelfBook replacement = new RuntimeShelfBook(shelf);
            // The old entry is removed by its own id and the new one is put under the event's id;
            // the two are equal because the lookup used shelf.id.
            cache.remove(Integer.valueOf(existing.id));
            cache.put(shelf.id, replacement);
            // The replacement takes the old book's position, so replacing never reorders the grid.
            int indexOf = presenter.data.indexOf(existing);
            presenter.data.set(indexOf, replacement);
            notifyBookListChanged();
            return;
        }
        RuntimeShelfBook added = new RuntimeShelfBook(shelf);
        cache.put(shelf.id, added);
        // A new book is appended at the end without sorting; it takes its place in the chosen
        // order only when a later load rebuilds the list.
        presenter.data.add(added);
        notifyBookListChanged();
    }

    /** 后台批量加载书籍完成 — 影响整个列表 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookBatchUpdate(BookBatchEvent batchEvent) {
        // Skipped during a snapshot; otherwise a non-full load (false) is followed by a redraw of
        // every row.
        if (snapshotActive) return;
        shelfData.loadBooks(false);
        notifyBookListChanged();
    }


    @Override
    public final void J(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1000 is handled; z calls this with null arrays, and the permission
        // arrays are not read.
        if (requestCode == 1000) {
            int permission = BookUtils.checkPermission(c0(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // When the permission is granted nothing else happens; otherwise a dialog explains why
            // storage access is needed, and its confirm action is a CompositeHandler bound to this
            // fragment.
            if (permission == PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // 权限未授予，提示用户去设置中开启
            MessageDialog m = new MessageDialog(c0());
            String dialogMsg = "书苑电子书在使用时会下载书籍进行阅读，缓存书籍封面以减少流量使用，为了保证正常使用，需要保存内容到手机存储空间中。\n\n请在设置-应用-书苑点子书中开启存储空间权限，以正常使用书苑电子书功能";
            m.setMessage(dialogMsg);
            m.onConfirm = new CompositeHandler(this, 12);
            m.show();
        }
    }

    // 更新选中的书籍列表
    public final void updateSelectedBooks() {
        // Rebuilt from scratch on every change. Example: presenter.data in order A, B, C with A
        // and C checked inserts each match at index 0, giving C, A; skeleton placeholders are
        // never listed even if checked.
        selectedBooks.clear();
        for (RuntimeShelfBook book : shelfData.data) {
            if (book.ckecked && !book.skeleton) {
                // 将选中的添加到最前面
                selectedBooks.add(0, book);
            }
        }
        SelectedBooksAdapter adapter = selectedBooksAdapter;
        adapter.data = selectedBooks;
        adapter.notifyDataSetChanged();
    }


    //排序工具类
    @SuppressWarnings("unchecked")
    public static void sortBooks(ShelfFragment fragment, List<RuntimeShelfBook> books) {
        // The method is static, so selection, direction and snapshot state are all read from the
        // fragment passed in.
        ArrayList<SortOption> items = fragment.sortOptions;
        int sortIndex = fragment.getSortIndex();
        boolean descending = fragment.isSortDescending();

        // ---- 构建比较器 ----
        Comparator<RuntimeShelfBook> comparator;
        // In snapshot mode index 0 reads times from ShelfState.readTimes through a key function,
        // and every other index goes to comparatorFor, even outside 1 to 5.
        if (fragment.snapshotActive) {
            // 骨架屏快照模式
            Object lock = ShelfState.readTimes;
            if (sortIndex == 0) {   // 阅读时间
                comparator = new KeyComparator(new RefreshListener(lock, 2), descending);
            } else {
                comparator = ShelfComparators.comparatorFor(sortIndex, descending);
            }
        } else if (sortIndex == 0) {   //阅读时间
            // Outside snapshot mode index 0 uses ShelfKeyFunction(28) as its key, 1 to 5 use
            // comparatorFor, and any other index leaves the list in its current order.
            comparator = new KeyComparator(new ShelfKeyFunction(28), descending);
        } else if (sortIndex >= 1 && sortIndex <= 5) {
            comparator = ShelfComparators.comparatorFor(sortIndex, descending);
        } else {
            comparator = null;
        }

        // ---- 排序（在主数组上直接操作） ----
        if (comparator != null) {
            // Collections.sort is stable, so books with equal keys keep their input order; the
            // caller's list is reordered in place.
            Collections.sort(books, comparator);
        }

        // ---- 排序结果描述（只构建，不输出） ----
        if (sortIndex >= 0 && sortIndex < items.size()) {
            String sortLabel = items.get(sortIndex).title;
        }
        String direction = descending ? "降序(大→小)" : "升序(小→大)";
        StringBuilder sb = new StringBuilder();
        for (RuntimeShelfBook book : books) {
            if (sb.length() > 0) sb.append("\n");
            switch (sortIndex) {
                case 0:
                    BeanBookReadState state = (BeanBookReadState) ReadStateCache.states.get(book.id);
                    long time = state != null ? state.getLastReadTime() : 0L;
                    sb.append("  [").append(time).append("] ").append(book.name);
                    break;
                case 1:
                    sb.append("  [").append(book.name).append("]");
                    break;
                case 2:
                    sb.append("  [").append(book.language).append("] ").append(book.name);
                    break;
                case 3:
                    sb.append("  [").append(String.format("%.2f", Float.valueOf(book.price))).append("] ").append(book.name);
                    break;
                case 4:
                    sb.append("  [").append(book.author).append("] ").append(book.name);
                    break;
                case 5:
                    sb.append("  [purchased_at=").append(book.purchased_at).append(", publish_time=").append(book.publish_time).append("] ").append(book.name);
                    break;
                default:
                    sb.append("  ").append(book.name);
                    break;
            }
        }
        String modeText = "排序模式: ".concat(direction);

        // ---- 排序结果 IDs ----
        StringBuilder ids = new StringBuilder();
        for (RuntimeShelfBook book : books) {
            ids.append(book.id).append(',');
        }
    }

    /**
     * 书架中单本书籍的 item
     */
    public class BookHolder extends RecyclerItemHolder implements View.OnClickListener, View.OnLongClickListener {
        public RuntimeShelfBook book;
        /**
         * Read once per holder and filled with a whole percent. Example: ratio 0.456 gives
         * (int)(45.6) = 45.
         */
        public final String ratioFormat = ShelfFragment.this.r().getString(R.string.comm_download_ratio_format);
        public final ImageView cover;
        public final TextView nameText;
        public final ImageView checkIcon;
        public final ImageView localIcon;
        public final TextView downloadingText;

        public BookHolder(View view) {
            super(view);
            cover = (ImageView) view.findViewById(R.id.shelf_books_img);
            nameText = (TextView) view.findViewById(R.id.shelf_book_name);
            checkIcon = (ImageView) view.findViewById(R.id.shelf_book_delete);
            localIcon = (ImageView) view.findViewById(R.id.shelf_book_local);
            downloadingText = (TextView) view.findViewById(R.id.shelf_book_downloading);
            ComposeDialogs.setRoundedBorderColor(view.getContext(), downloadingText, -7031531, 6);
        }

        public final void bind(RuntimeShelfBook book) {
            View mask = itemView.findViewById(R.id.shelf_book_skeleton_mask);
            if (book.skeleton) {
                // 骨架占位：清空内容并禁用交互
                this.book = book;
                // Glide's clear cancels any pending load into this recycled view, so an earlier
                // book's cover cannot land on the placeholder.
                Glide.with(cover.getContext()).clear(cover);
                cover.setImageDrawable(null);
                nameText.setText("");
                mask.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(null);
                itemView.setOnLongClickListener(null);
                itemView.setClickable(false);
                itemView.setLongClickable(false);
                itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                checkIcon.setVisibility(View.INVISIBLE);
                localIcon.setVisibility(View.GONE);
                downloadingText.setVisibility(View.GONE);
                return;
            }
            mask.setVisibility(View.GONE);
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            // Cover, name and listeners are reset only when the holder gets a different book
            // object, so rebinding the same book after a state change does not reload the cover.
            if (this.book != book) {
                this.book = book;
                ((RequestBuilder) Glide.with(cover.getContext()).load(book.cover).diskCacheStrategy(DiskCacheStrategy.NONE)).into(cover);
                nameText.setText(book.name);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }
            localIcon.setVisibility(View.GONE);
            downloadingText.setVisibility(View.GONE);
            // In edit mode the check mark replaces the local and downloading indicators, which
            // were just hidden above; the state icons below apply only outside edit mode.
            if (ShelfFragment.this.editMode) {
                checkIcon.setVisibility(View.VISIBLE);
                checkIcon.setImageResource(this.book.ckecked ? R.drawable.icon_book_local : R.drawable.pay_unchecked);
                return;
            }
            checkIcon.setVisibility(View.INVISIBLE);
            int state = book.state;
            // State 0 shows the local icon and state 1 the progress text; any other state shows
            // neither.
            if (state == 0) {
                localIcon.setVisibility(View.VISIBLE);
            } else if (state == 1) {
                downloadingText.setVisibility(View.VISIBLE);
                downloadingText.setText(String.format(ratioFormat, (int) (book.ratio * 100.0)));
            }
        }

        @Override
        public final void bindBean(Object o, List list) {
            RuntimeShelfBook book = (RuntimeShelfBook) o;
            // For a downloading book only the progress text is updated, skipping bind's identity
            // check, cover loading and edit-mode handling.
            if (book.state == 1) {
                // 下载中只刷新进度
                localIcon.setVisibility(View.GONE);
                downloadingText.setVisibility(View.VISIBLE);
                downloadingText.setText(String.format(ratioFormat, (int) (book.ratio * 100.0)));
                return;
            }
            bind(book);
        }

        @Override
        public final void onClick(View view) {
            ShelfFragment fragment = ShelfFragment.this;
            RuntimeShelfBook book = this.book;
            // In edit mode a tap toggles the check, redraws that row and rebuilds the bottom-sheet
            // list instead of opening the book.
            if (fragment.editMode) {
                book.ckecked ^= true;
                fragment.updateBookItem(book.id, true);
                fragment.updateSelectedBooks();
                return;
            }
            // Taps are ignored while the book is downloading or while BookOpenGuard reports it
            // busy.
            if (book.state == 1 || BookOpenGuard.getInstance().isBusy(this.book.id)) {
                return;
            }
            // The tap is recorded with the book's string form before the book is opened.
            EventRecorder.getInstance().record("ShelfFragment", "onClick", this.book.toString());
            BookOpener.open(view.getContext(), this.book, new ShelfTask(this, 11));
        }

        @Override
        public final boolean onLongClick(View view) {
            ShelfFragment fragment = ShelfFragment.this;
            // A long press only enters edit mode, with the pressed book starting checked; in edit
            // mode it changes nothing.
            if (!fragment.editMode) {
                // 进入编辑模式
                fragment.editMode = true;
                book.ckecked = true;
                if (fragment.refreshLayout != null) {
                    fragment.refreshLayout.setEnabled(false);
                }
                fragment.selectBar.setVisibility(View.VISIBLE);
                fragment.sortBar.setVisibility(View.INVISIBLE);
                fragment.bottomSheet.setVisibility(View.VISIBLE);
                fragment.updateSelectedBooks();
                fragment.notifyBookListChanged();
            }
            // Returning true consumes the long press, so the view does not also deliver it as a
            // click.
            return true;
        }

        @Override
        public final void bindBean(Object o) {
            // The one-argument form always does a full bind, unlike the payload form above, which
            // short-cuts downloading books.
            bind((RuntimeShelfBook) o);
        }
    }
}
