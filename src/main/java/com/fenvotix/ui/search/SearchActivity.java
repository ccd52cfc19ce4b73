/*
 * Searches books by the keyword typed into the input and shows the results in a grid, either
 * online or within a local list of books. onCreate reads the mode, category and starting book list
 * from the intent, builds the grid, the load-more listener and the input handlers, then registers
 * for EventBus events. search() cancels any running task and starts a new one, handing it a
 * SearchResultCallback built with the keyword. Main-thread event handlers either rerun search() or
 * rebind single items through refreshItem, using downloadProgress, a map of progress keyed by book
 * id. A long press on an item turns on select mode, and exitSelectMode or a back press turns it
 * off.
 */
package com.fenvotix.ui.search;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.domain.BizBookPreview;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ws.BookIdsMessage;
import com.bumptech.glide.Glide;
import com.bellaza.slib.wiget.setting.CommonNavigationBar;
import com.bellaza.slib.wiget.view.recycler.AutoSpanLayout;
import com.bellaza.slib.wiget.view.recycler.RecyclerItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActLayoutSearchBinding;

import unnamed.AppGlobals;
import unnamed.AsyncTaskBase;
import unnamed.BackgroundTask;
import unnamed.BaseActivity2;
import unnamed.BookUtils;
import unnamed.BooksChangedEvent;
import unnamed.ClickDispatcher;
import unnamed.ComposeDialogs;
import unnamed.ComposeHelpersKt;
import unnamed.DelegatingHandler;
import unnamed.DispatchHandler;

import unnamed.DownloadProgress;
import unnamed.DownloadStateEvent;
import unnamed.HolderActionCallback;
import unnamed.ImageOptions;

import unnamed.LoadMoreListener;
import unnamed.MathUtils;
import unnamed.NumberFormats;
import unnamed.OnlineSearchTask;
import unnamed.SearchActivityRunnable;
import unnamed.SearchClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchLoadTask;
import unnamed.SearchResultCallback;
import unnamed.SearchViewRunnable;
import unnamed.ShelfBookActions;
import unnamed.SharedSetHolder;
import unnamed.StringResources;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.bumptech.glide.RequestBuilder;

public class SearchActivity extends BaseActivity2 {
    public static final int UNUSED_FLAG;
    /**
     * Intent extra keys: INTENT_PARAM carries the mode, INTENT_PARAM_2 the category and
     * INTENT_PARAM_1 a parcelable list of books that seeds local searches.
     */
    private static final String INTENT_PARAM = "INTENT_PARAM";
    private static final String INTENT_PARAM_1 = "INTENT_PARAM_1";
    private static final String INTENT_PARAM_2 = "INTENT_PARAM_2";
    // 1 when searching the shelf, otherwise the mall
    public int mode = 0;
    /**
     * Compared with BooksChangedEvent.category, so a type 2 event only triggers a search for the
     * matching category.
     */
    public int category = 1;
    /**
     * While true, clicks toggle an item's selection instead of opening the book. A long press sets
     * it and exitSelectMode clears it.
     */
    public boolean selectMode = false;
    /**
     * Progress per book id, stored as a fraction: ShelfBookHolder multiplies it by 100, so 0.42
     * shows as 42. onDownloading adds entries only in mode 1 and onStateChange removes them.
     */
    public final HashMap<Integer, Double> downloadProgress = new HashMap<>();
    /**
     * The task started by the latest search(). It is cancelled when a newer search starts or the
     * activity is destroyed.
     */
    public AsyncTaskBase searchTask;
    public AutoSpanLayout layoutManager;
    public SearchAdapter adapter;
    public RecyclerView recyclerView;
    public final CompositeDisposable disposer = new CompositeDisposable();
    public LoadMoreListener scrollListener;
    public ActLayoutSearchBinding binding;

    /**
     * Stays null only when the activity has no intent. Otherwise it is never null, because a
     * missing or empty extra becomes a new empty list.
     */
    public ArrayList initialBooks;

    static {
        UNUSED_FLAG = 0;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActLayoutSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final CommonNavigationBar navigationBar = this.getNavigationBar();
        final TextView midView = this.getNavigationBar().getMidView();
        final int titleRes = R.string.search_title;
        navigationBar.setTextIfNotZero(midView, titleRes);
        // The left navigation view's clicks go to a ClickDispatcher with code 12.
        this.getNavigationBar().getLeftView().setOnClickListener(new ClickDispatcher(this, 12));

        final Intent intent = this.getIntent();
        // Without an intent, mode and category keep their defaults of 0 and 1 and initialBooks
        // stays null.
        if(intent != null) {
            this.mode = intent.getIntExtra(SearchActivity.INTENT_PARAM, 0);
            this.category = intent.getIntExtra(SearchActivity.INTENT_PARAM_2, 1);
            this.initialBooks = intent.getParcelableArrayListExtra(SearchActivity.INTENT_PARAM_1);
            if(this.initialBooks == null || this.initialBooks.size() == 0) {
                this.initialBooks = new ArrayList<>();
            }
        }

        new StringBuilder("Search from : ").append(this.mode);
        new StringBuilder("Search from category  : ").append(this.category);

        // Picks the grid parameters by screen size. onConfigurationChanged recomputes the span
        // count later.
        if(ComposeHelpersKt.isLargeScreen(AppGlobals.context)) {
            this.layoutManager = new AutoSpanLayout(AppGlobals.context, 5, 8);
        } else {
            this.layoutManager = new AutoSpanLayout(AppGlobals.context, 4, 6);
        }

        this.recyclerView = findViewById(R.id.content);
        this.recyclerView.setLayoutManager(this.layoutManager);
        RecyclerView.ItemAnimator itemAnimator = this.recyclerView.getItemAnimator();
        // Throws if the grid has no item animator. A zero change duration lets notifyItemChanged
        // updates, such as progress ticks, redraw without a cross-fade.
        java.util.Objects.requireNonNull(itemAnimator);
        itemAnimator.setChangeDuration(0L);
        this.adapter = new SearchAdapter(this);
        // Must be set before any holder is created, because createItemViewHolder reads
        // activity.mode to choose the layout.
        this.adapter.activity = this;
        this.recyclerView.setAdapter(this.adapter);

        this.scrollListener = new LoadMoreListener();
        this.scrollListener.setEnabled(true);
        // Load-more requests from scrolling go to a DelegatingHandler with code 12.
        this.scrollListener.listener = new DelegatingHandler(this, 12);
        this.scrollListener.autoLoad = true;
        this.scrollListener.threshold = 2;
        this.recyclerView.addOnScrollListener(this.scrollListener);

        // The keyboard action on the input and the three buttons are handled by listeners that
        // keep a reference to this activity, with codes 0, 1 and 2 telling the buttons apart.
        this.binding.seachInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.binding.searchBook.setOnClickListener(new SearchClickListener(this, 0));
        this.binding.searchShelfCancel.setOnClickListener(new SearchClickListener(this, 1));
        this.binding.searchShelfDelete.setOnClickListener(new SearchClickListener(this, 2));
        this.refreshView();

        // EventBus throws if a subscriber registers twice, so registration is skipped when it is
        // already in place.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Teardown order: stop the subscriptions and the running task, drop any posted runnables
        // so none runs after destruction, unregister, and release the binding last.
        this.disposer.dispose();
        AsyncTaskBase task = this.searchTask;
        if(task != null) {
            task.cancel();
        }

        if(this.recyclerView != null) {
            this.recyclerView.removeCallbacks(this.refreshRunnable);
            this.recyclerView.removeCallbacks(this.downloadRunnable);
            this.recyclerView.removeCallbacks(this.stateRunnable);
        }

        EventBus.getDefault().unregister(this);
        this.binding = null;
    }

    /**
     * Each flag is paired with a runnable. When its flag is set, the matching BooksChangedEvent
     * removes that runnable from the grid's queue and searches at once instead.
     */
    public boolean pendingRefresh = false;
    public final SearchActivityRunnable refreshRunnable = new SearchActivityRunnable(this, 0);

    public boolean pendingDownload = false;
    public final SearchActivityRunnable downloadRunnable = new SearchActivityRunnable(this, 1);

    public boolean pendingState = false;
    public final SearchActivityRunnable stateRunnable = new SearchActivityRunnable(this, 2);

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onCacheUpdated(BooksChangedEvent event) {
        // Type 1 pairs with pendingRefresh, 3 with pendingDownload, and 2 with pendingState and
        // the same category. For example, a type 2 event for category 4 while category is 1 is
        // ignored.
        if(event.type == 1 && this.pendingRefresh) {
            if(this.recyclerView != null) {
                this.recyclerView.removeCallbacks(this.refreshRunnable);
            }

            this.search();
        } else if(event.type == 3 && this.pendingDownload) {
            if(this.recyclerView != null) {
                this.recyclerView.removeCallbacks(this.downloadRunnable);
            }

            this.search();
        } else if(event.type == 2 && this.pendingState && event.category == this.category) {
            if(this.recyclerView != null) {
                this.recyclerView.removeCallbacks(this.stateRunnable);
            }

            this.search();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onDownloading(DownloadProgress download) {
        // Progress only matters to shelf items (mode 1). The item gets a partial update that
        // carries its id as the payload.
        if(this.mode == 1) {
            Integer bookId = download.slot;
            Double progress = download.progress;
            this.downloadProgress.put(bookId, progress);
            this.refreshItem(download.slot, false);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onStateChange(DownloadStateEvent state) {
        if(this.mode == 1) {
            Integer bookId = state.id;
            // Dropping the entry makes ShelfBookHolder stop showing a percentage, unless the id is
            // still in SharedSetHolder.sharedSet.
            this.downloadProgress.remove(bookId);
            this.refreshItem(state.id, false);
        }

    }

    /**
     * Scans adapter.items in order and notifies only the first item whose id matches. Nothing
     * happens when no item matches or the adapter is not built yet.
     */
    public final void refreshItem(int id, boolean fullRebind) {
        if(this.adapter == null) {
            return;
        }

        // Widened to long so it compares directly with the value from id().
        long bookId = id;
        // A null payload asks for a full rebind of the item
        Object payload;
        if(fullRebind) {
            payload = null;
        } else {
            payload = id;
        }

        int position = 0;
        Iterator iterator = ((ArrayList)this.adapter.items).iterator();

        while(iterator.hasNext()) {
            if(((BizBookPreview)iterator.next()).id() == bookId) {
                this.adapter.notifyItemChanged(position, payload);
                return;
            }

            ++position;
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onServerBookChanged(BookIdsMessage message) {
        // A null message also triggers a search. Only delete actions are skipped.
        if(message == null || !message.isDeleteAction()) {
            this.search();
        }

    }

    public final void refreshView() {
        // Runs SearchViewRunnable code 1 on the UI thread, so it can be called from any thread.
        this.runOnUiThread(new SearchViewRunnable(this, 1));
    }

    public static void refreshSelectMode(SearchActivity activity) {
        // 0 is VISIBLE and 4 is INVISIBLE. The input keeps its space while the selection bar
        // shows. Every item is rebound so its checkbox appears.
        activity.binding.searchShelfSelect.setVisibility(0);
        activity.binding.searchInputLayout.setVisibility(4);
        if(activity.recyclerView.getAdapter() != null) {
            activity.recyclerView.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The span count is recomputed from the new resources before the base class handles the
        // change.
        this.layoutManager.updateSpanCount(this.getResources());
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Wraps each BeanBook in a BizBookPreview in the same order. An empty list gives an empty
     * list.
     */
    public static ArrayList<BizBookPreview> toPreviews(ArrayList<BeanBook> books) {
        ArrayList<BizBookPreview> previews = new ArrayList<>();
        Iterator<BeanBook> iterator = books.iterator();

        while(iterator.hasNext()) {
            BeanBook book = iterator.next();
            previews.add(new BizBookPreview(book));
        }

        return previews;
    }

    public final void search() {
        final String keyword = this.binding.seachInput.getText().toString();
        // An empty keyword returns at once and leaves any running task untouched.
        if(TextUtils.isEmpty(keyword)) {
            return;
        }

        final SearchResultCallback onResult = new SearchResultCallback(this, keyword);
        final DispatchHandler dispatch = new DispatchHandler((Object) this, 15);
        // Runs SearchViewRunnable code 0 before the new task starts.
        this.runOnUiThread(new SearchViewRunnable(this, 0));
        // Cancelling first keeps only one search running, so results of an older keyword cannot
        // arrive after a newer one.
        if(this.searchTask != null) {
            this.searchTask.cancel();
        }

        if(this.scrollListener != null) {
            // Clears the loading flag so load-more can fire again for the new results.
            this.scrollListener.loading = false;
        }

        // Online, the store's searches (modes 0 and 2) use OnlineSearchTask. The shelf (1), the paid
        // books (3) and every search offline use SearchLoadTask, which takes the current mode and
        // starts from the books passed in with the intent.
        if(MathUtils.isNetworkAvailable(this) && this.mode != 1 && this.mode != 3) {
            this.searchTask = new OnlineSearchTask(this, keyword);
        } else {
            SearchLoadTask localTask = new SearchLoadTask(this, keyword, this, this.mode);
            this.searchTask = localTask;
            // Seeds the local task with the intent's books. When there was no intent the list is
            // null and the task starts empty.
            if(this.initialBooks != null) {
                localTask.results.addAll(this.initialBooks);
            }
        }

        // The callback and listener are attached before start() so the task has them before it
        // runs.
        AsyncTaskBase task = this.searchTask;
        task.callback = onResult;
        task.listener = dispatch;
        task.start();
    }

    public final void exitSelectMode() {
        selectMode = false;
        // Clears every item's selected flag so the next select mode starts with nothing checked,
        // then restores the input and rebinds all items.
        Iterator iterator = adapter.items.iterator();
        while(iterator.hasNext()) {
            ((BizBookPreview) iterator.next()).selected = false;
        }

        binding.searchShelfSelect.setVisibility(4);
        binding.searchInputLayout.setVisibility(0);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // In select mode, back only leaves select mode and the screen stays open.
        if(this.selectMode) {
            exitSelectMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders one search result as a store entry. SearchAdapter uses it in every mode except 1. A
     * click opens the book's details or, in select mode, toggles its selection.
     */
    public static class MallBookHolder extends RecyclerItemHolder implements View.OnClickListener, View.OnLongClickListener {
        public static final int UNUSED_FLAG;
        public final ImageView cover;
        public final TextView nameView;
        public final TextView authorView;
        public final TextView priceView;
        public final TextView dateView;
        public final TextView purchasedView;
        public final ImageView deleteView;
        public final SearchActivity activity;
        public BizBookPreview book;

        static {
            UNUSED_FLAG = 0;
        }

        public MallBookHolder(View view, SearchActivity activity) {
            super(view);
            this.activity = activity;
            this.cover = view.findViewById(R.id.mall_book_image);
            this.nameView = view.findViewById(R.id.mall_book_name);
            this.dateView = view.findViewById(R.id.mall_book_date);
            this.authorView = view.findViewById(R.id.mall_book_auth);
            this.priceView = view.findViewById(R.id.mall_book_price);
            this.purchasedView = view.findViewById(R.id.mall_book_purchased);
            this.deleteView = view.findViewById(R.id.mall_book_delete);
            // In shelf mode the date and price are hidden and long presses are enabled.
            if(activity.mode == 1) {
                this.dateView.setVisibility(4);
                this.priceView.setVisibility(4);
            }

            view.setOnClickListener(this);
            if(this.activity.mode == 1) {
                view.setOnLongClickListener(this);
            }

        }

        @Override
        public final void bindBean(Object item) {
            this.bindBook((BizBookPreview)item);
        }

        /**
         * The cover load and the listeners are reset only when a different book instance is bound.
         * Text, price and selection state are refreshed on every bind, which covers partial
         * updates.
         */
        public final void bindBook(BizBookPreview book) {
            if(this.book != book) {
                this.book = book;
                ((RequestBuilder) Glide.with(this.itemView.getContext()).load(book.cover).apply(ImageOptions.defaults)).into(this.cover);
                this.itemView.setOnClickListener(this);
                if(this.activity.mode == 1) {
                    this.itemView.setOnLongClickListener(this);
                }
            }

            this.nameView.setText(book.name);
            this.authorView.setText(book.author);
            this.dateView.setText(book.category_name);
            // Encrypted books show the formatted currency and price, and the rest show the free
            // label. The price is then hidden (8 is GONE) and the purchased label shown when the
            // book is purchased.
            if(book.is_encrypt()) {
                this.priceView.setText(NumberFormats.formatWithPrefix(book.currency, book.price));
            } else {
                this.priceView.setText(R.string.mall_book_price_free);
            }

            boolean purchased = book.is_purchased_priced();
            this.priceView.setVisibility(purchased ? 8 : 0);
            this.purchasedView.setVisibility(purchased ? 0 : 8);
            // In select mode the delete icon acts as a checkbox: icon_book_local when selected,
            // pay_unchecked otherwise.
            if(this.activity.selectMode) {
                this.deleteView.setVisibility(0);
                int iconRes;
                if(this.book.selected) {
                    iconRes = R.drawable.icon_book_local;
                } else {
                    iconRes = R.drawable.pay_unchecked;
                }

                this.deleteView.setImageResource(iconRes);
            } else {
                this.deleteView.setVisibility(4);
            }

        }

        /**
         * A toggle is followed by a full rebind (null payload) so the checkbox icon updates.
         * Outside select mode, non-shelf modes open BookDetailActivity with the book under
         * "INTENT_PARAM".
         */
        public void onClick(View view) {
            if(this.activity.selectMode) {
                BizBookPreview book = this.book;
                book.selected ^= true;
                this.activity.refreshItem(book.id, true);
            } else if(this.activity.mode != 1) {
                Intent intent = new Intent(view.getContext(), BookDetailActivity.class);
                intent.putExtra("INTENT_PARAM", this.book);
                view.getContext().startActivity(intent);
            } else {
                ShelfBookActions.open(this.activity, this.book, new HolderActionCallback(this, 8));
            }

        }

        /**
         * Enters select mode with this book already selected. Returning true consumes the long
         * press. When select mode is already on, nothing changes.
         */
        public boolean onLongClick(View view) {
            int unusedFlag = SearchActivity.UNUSED_FLAG;
            BizBookPreview book = this.book;
            int bookId = book.id;
            SearchActivity activity = this.activity;
            if(!activity.selectMode) {
                activity.selectMode = true;
                book.selected = true;
                SearchActivity.refreshSelectMode(activity);
            }

            return true;
        }
    }

    /**
     * Renders one shelf book (mode 1) with a download percentage or a local mark. Clicks and long
     * presses behave as in MallBookHolder, except that a click outside select mode always goes to
     * ShelfBookActions.
     */
    public static class ShelfBookHolder extends RecyclerItemHolder implements View.OnClickListener, View.OnLongClickListener {
        public static final int UNUSED_FLAG;
        public final ImageView cover;
        public final TextView nameView;
        public final ImageView deleteView;
        public final TextView downloadingView;
        public final ImageView localView;
        public final String downloadFormat;
        public final SearchActivity activity;
        public BizBookPreview book;

        static {
            UNUSED_FLAG = 0;
        }

        public ShelfBookHolder(View view, SearchActivity activity) {
            super(view);
            this.activity = activity;
            // The format string is read once per holder and filled with the whole-number percent
            // on each bind.
            this.downloadFormat = view.getResources().getString(R.string.comm_download_ratio_format);
            this.cover = view.findViewById(R.id.shelf_books_img);
            this.nameView = view.findViewById(R.id.shelf_book_name);
            this.deleteView = view.findViewById(R.id.shelf_book_delete);
            this.localView = view.findViewById(R.id.shelf_book_local);
            this.downloadingView = view.findViewById(R.id.shelf_book_downloading);
            // Gives the downloading label a rounded border once, when the holder is created.
            ComposeDialogs.setRoundedBorderColor(view.getContext(), this.downloadingView, -7031531, 6);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public final void bindBean(Object item) {
            this.bindBook((BizBookPreview)item);
        }

        public final void bindBook(BizBookPreview book) {
            if(this.book != book) {
                this.book = book;
                ((RequestBuilder) Glide.with(this.cover.getContext()).load(book.cover).apply(ImageOptions.defaults)).into(this.cover);
                this.itemView.setOnClickListener(this);
                this.itemView.setOnLongClickListener(this);
            }

            this.nameView.setText(book.name);
            // Both marks are hidden first so a recycled holder never keeps the marks of the book
            // it showed before.
            this.localView.setVisibility(8);
            this.downloadingView.setVisibility(8);
            HashMap<Integer, Double> progressRecord = this.activity.downloadProgress;
            if(this.activity.selectMode) {
                this.deleteView.setVisibility(0);
                int iconRes;
                if(this.book.selected) {
                    iconRes = R.drawable.icon_book_local;
                } else {
                    iconRes = R.drawable.pay_unchecked;
                }

                this.deleteView.setImageResource(iconRes);
            } else {
                this.deleteView.setVisibility(4);
                int bookId = book.id;
                // A book counts as downloading when it has a progress entry or is in
                // SharedSetHolder.sharedSet. Otherwise the local mark appears only when
                // BookUtils.existsLocally is false.
                if(!progressRecord.containsKey(bookId) && !SharedSetHolder.sharedSet.contains(bookId)) {
                    if(!BookUtils.existsLocally(book.id)) {
                        this.localView.setVisibility(0);
                    }
                } else {
                    this.downloadingView.setVisibility(0);
                    // A book that is only in the shared set has no progress entry and shows 0.
                    Double progress = progressRecord.get(book.id);
                    double ratio;
                    if(progress == null) {
                        ratio = 0.0D;
                    } else {
                        ratio = progress.doubleValue();
                    }

                    Object[] formatArgs = new Object[1];
                    // Casting truncates: 0.427 becomes 42.7, which shows as 42.
                    int percent = (int)(ratio * (double)100);
                    formatArgs[0] = percent;
                    this.downloadingView.setText(String.format(this.downloadFormat, formatArgs));
                }
            }

        }

        /**
         * In select mode a click toggles the book and rebinds it fully. Otherwise ShelfBookActions
         * handles the book.
         */
        public void onClick(View view) {
            SearchActivity activity = this.activity;
            if(activity.selectMode) {
                BizBookPreview book = this.book;
                book.selected ^= true;
                this.activity.refreshItem(book.id, true);
            } else {
                ShelfBookActions.open(activity, this.book, new HolderActionCallback(this, 9));
            }

        }

        /**
         * Same as MallBookHolder.onLongClick: the first long press turns on select mode with this
         * book selected and refreshes all items.
         */
        public boolean onLongClick(View view) {
            int unusedFlag = SearchActivity.UNUSED_FLAG;
            BizBookPreview book = this.book;
            int bookId = book.id;
            SearchActivity activity = this.activity;
            if(!activity.selectMode) {
                activity.selectMode = true;
                book.selected = true;
                SearchActivity.refreshSelectMode(activity);
            }

            return true;
        }
    }

}
