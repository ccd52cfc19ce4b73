/*
 * Shows a grid of books for one numeric category passed in the launching intent, filled first from
 * lists kept in BookCacheManager and otherwise through a paged loader. onCreate wires the
 * RecyclerView, scroll-driven load-more, pull-to-refresh and the loader callbacks, then shows a
 * fresh cached list, waits for a cache event, or starts a load. EventBus events either deliver the
 * awaited cache list (onCacheUpdated) or restart loading from page one (onServerBookChanged). Each
 * grid cell is a BookHolder that binds cover, name, author and price, and opens BookDetailActivity
 * on tap.
 */
package com.fenvotix.ui.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.domain.BizBook;
import com.fenvotix.ws.BookIdsMessage;
import com.bellaza.slib.wiget.view.recycler.AutoSpanLayout;
import com.bellaza.slib.wiget.view.recycler.RecyclerItemHolder;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;

import unnamed.TaskDispatcher;
import unnamed.CompositeAdapter;
import unnamed.BookCacheManager;
import unnamed.LoadMoreListener;
import unnamed.PagedLoader;
import unnamed.LinkFetcher;
import unnamed.BooksChangedEvent;
import unnamed.FontLoadCallback;
import unnamed.NumberFormats;
import unnamed.ImageOptions;
import unnamed.BaseActivity2;
import unnamed.CallbackHolder;
import unnamed.ClickDispatcher;

import unnamed.ComposeHelpersKt;
import unnamed.PlayerController;
import unnamed.StringResources;
import unnamed.SharedHolder;
import unnamed.ActionState;
import unnamed.AppGlobals;
import com.bumptech.glide.RequestBuilder;

/**
 * The field values hold state shared between onCreate, the EventBus handlers and onDestroy, so
 * they must be set in onCreate before either handler can act.
 */
public class CategoryDetailActivity extends BaseActivity2 {
    public LoadMoreListener loadMoreHelper;
    /**
     * Set to true only in onCreate, on the branch that waits for the cache, and cleared by the
     * first matching onCacheUpdated, so later cache events are ignored.
     */
    public boolean awaitingCache;
    /**
     * Posted on refreshLayout with an 8 second delay while waiting for the cache, and removed both
     * when the cache event arrives and in onDestroy, so it does not run after either.
     */
    public final FontLoadCallback timeoutRunnable = new FontLoadCallback(this, 14);
    public static final int DEFAULT_VALUE = 0;

    /**
     * Replaced in onCreate by the "category" intent extra, which falls back to 0; any value
     * outside 1 to 6 maps to an empty list here.
     */
    public int category = DEFAULT_VALUE+1;
    public ImageView searchIcon;
    public SwipyRefreshLayout refreshLayout;
    public ProgressBar loadingBar;
    public android.app.Dialog progressIndicator;
    public ActionState adapter;
    public PlayerController bookLoader;
    public AutoSpanLayout spanLayout;

    /**
     * Maps the category number to one of six cached lists and passes only its BizBook entries to
     * the adapter. For example, category 3 with five cached entries, two of them BizBook, sets
     * those two items.
     */
    public final void loadBooks() {
        List<? extends BeanBook> books = null;
        switch (category) {
            case DEFAULT_VALUE+1:
                books = BookCacheManager.freeBooks;
                break;
            case DEFAULT_VALUE+2:
                books = BookCacheManager.categoryListTwo;
                break;
            case DEFAULT_VALUE+3:
                books = BookCacheManager.categoryListThree;
                break;
            case DEFAULT_VALUE+4:
                books = BookCacheManager.categoryListFour;
                break;
            case DEFAULT_VALUE+5:
                books = BookCacheManager.categoryListFive;
                break;
            case DEFAULT_VALUE+6:
                books = BookCacheManager.categoryListSix;
                break;
            default:
                books = new ArrayList<>();
        }
        // The cached list fields can be null, so they are checked before iterating.
        if (books != null && books.size() > DEFAULT_VALUE) {
            ArrayList<BizBook> arrayList = new ArrayList<>();
            for (BeanBook book : books) {
                if (book instanceof BizBook) {
                    arrayList.add((BizBook) book);
                }
            }
            // When nothing survives the filter, the adapter keeps whatever items it already showed
            // instead of being cleared.
            if (arrayList.size() > DEFAULT_VALUE) {
                adapter.setItems(arrayList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheUpdated(BooksChangedEvent event) {
        // Acts only while waiting, only for event type 2, and only for this screen's category; any
        // other event leaves the wait and the pending timeout untouched.
        if (!awaitingCache || event.type != 2 || event.category != category) {
            return;
        }
        awaitingCache = false;
        refreshLayout.removeCallbacks(timeoutRunnable);
        loadBooks();
        // Clearing the loading flag lets scrolling near the end request further pages.
        loadMoreHelper.setLoading(false);
        runOnUiThread(new TaskDispatcher(this, 13));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Recomputes the span count from the new resources so the grid fits the new width or
        // orientation.
        spanLayout.updateSpanCount(getResources());
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = DEFAULT_VALUE;
        super.onCreate(bundle);
        setContentView(R.layout.act_category_detail);
        searchIcon = findViewById(R.id.zen_activity_right_icon);
        searchIcon.setImageResource(R.drawable.icon_home_search);
        searchIcon.setColorFilter(-7901859);
        searchIcon.setOnClickListener(new ClickDispatcher(i, this));
        View noNetworkView = findViewById(R.id.common_no_network_container);
        loadingBar = findViewById(R.id.loading);
        String extra = getIntent().getStringExtra("name");
        // With no extra the category becomes 0, which gives an empty list and fails the 1 to 6
        // check below, so the loader path is taken.
        category = getIntent().getIntExtra("category", i);
        if (!TextUtils.isEmpty(extra)) {
            getNavigationBar().getMidView().setText(extra);
        }
        // The large-screen check only chooses between the two sets of constructor arguments.
        spanLayout = ComposeHelpersKt.isLargeScreen(AppGlobals.context) ?
                new AutoSpanLayout(AppGlobals.context, 2, 2) :
                new AutoSpanLayout(AppGlobals.context, 2, 4);
        refreshLayout = findViewById(R.id.swiper);
        RecyclerView rv = findViewById(R.id.category_books_rv);
        // A zero change duration makes item change animations finish at once, so rebinding items
        // does not flash.
        rv.getItemAnimator().setChangeDuration(0);
        adapter = new ActionState(rv, spanLayout, new CompositeAdapter(BookHolder.class));
        this.bookLoader = new PlayerController(this.category, this);
        this.loadMoreHelper = new LoadMoreListener();
        // Loading starts as true so scroll events cannot ask for more pages before the first list
        // is settled below.
        this.loadMoreHelper.setLoading(true);
        LoadMoreListener loadMoreHelper = this.loadMoreHelper;
        loadMoreHelper.listener = new LinkFetcher(this, 17);
        loadMoreHelper.enabled = true;
        loadMoreHelper.threshold = 2;
        rv.addOnScrollListener(this.loadMoreHelper);
        CallbackHolder callbacks = new CallbackHolder(this, 13);
        ActionState bookAdapter = new ActionState(this, false, rv, 7);
        refreshLayout.setOnRefreshListener(new SharedHolder(this, 12));
        PagedLoader loader = this.bookLoader;
        // Callbacks are attached before loadBooks and the possible load call, so results from the
        // first load have somewhere to go.
        loader.callback = callbacks;
        loader.listCallback = bookAdapter;
        // Cached items are shown at once even when stale; the check below only decides whether to
        // refresh them.
        loadBooks();
        List<? extends BeanBook> books;
        switch (category) {
            case 1:
                books = BookCacheManager.freeBooks;
                break;
            case 2:
                books = BookCacheManager.categoryListTwo;
                break;
            case 3:
                books = BookCacheManager.categoryListThree;
                break;
            case 4:
                books = BookCacheManager.categoryListFour;
                break;
            case 5:
                books = BookCacheManager.categoryListFive;
                break;
            case 6:
                books = BookCacheManager.categoryListSix;
                break;
            default:
                books = new ArrayList<>();
        }
        // a cached list counts as fresh for six hours
        if (books == null || books.isEmpty() ||
                !(category >= 1 && category <= 6
                        && !BookCacheManager.isExpired(BookCacheManager.categoryTimes[category], 21600000L, System.currentTimeMillis()))) {
            // Reached when the list is null or empty, the category is outside 1 to 6, or its
            // timestamp is older than six hours; the range test runs first, so categoryTimes is
            // never indexed with an out-of-range category. If the manager reports the category as
            // current, the screen waits for its cache event, otherwise it loads directly.
            if (BookCacheManager.isCategoryCurrent(category)) {
                awaitingCache = true;
                // The delayed runnable is the fallback if no matching cache event arrives within 8
                // seconds.
                refreshLayout.postDelayed(timeoutRunnable, 8000L);
            } else {
                bookLoader.load();
            }
        } else {
            // The cached list is fresh, so the loading flag is cleared to let scrolling load
            // further pages, and the spinner goes as after a load.
            this.loadMoreHelper.setLoading(false);
            runOnUiThread(new TaskDispatcher(this, 13));
        }
        noNetworkView.setOnClickListener(new ClickDispatcher(1, this));
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering, removing the pending timeout and cancelling the loader stop events,
        // delayed callbacks and load results from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (refreshLayout != null) {
            refreshLayout.removeCallbacks(timeoutRunnable);
        }
        if (bookLoader != null) {
            bookLoader.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerBookChanged(BookIdsMessage bookIdsMessage) {
        // A null message counts as a change; a delete action, or refreshLayout.j being true, skips
        // the reload.
        if ((bookIdsMessage == null || !bookIdsMessage.isDeleteAction()) && !refreshLayout.j) {
            LoadMoreListener loadMoreHelper = this.loadMoreHelper;
            if (loadMoreHelper != null) {
                // Cleared so the reload below is not treated as a load already in progress.
                loadMoreHelper.loading = false;
            }
            PagedLoader loader = this.bookLoader;
            // Dropping the cursor and returning to page 1 makes the next load start over from the
            // first page instead of appending.
            loader.cursor = null;
            loader.page = 1;
            loader.reset(loader.cursor);
            this.bookLoader.load();
        }
    }

    /**
     * Built by CompositeAdapter from BookHolder.class; binds BizBook items only.
     */
    public static class BookHolder extends RecyclerItemHolder implements View.OnClickListener {
        public final TextView priceView;
        public final TextView purchasedInlineView;
        public final TextView purchasedButton;
        public BizBook book;
        public final ImageView coverImage;
        public final TextView nameView;
        public final TextView authorView;

        public BookHolder(View view) {
            super(view);
            coverImage = view.findViewById(R.id.mall_book_image);
            nameView = view.findViewById(R.id.mall_book_name);
            TextView dateView = view.findViewById(R.id.mall_book_date);
            authorView = view.findViewById(R.id.mall_book_auth);
            TextView introView = view.findViewById(R.id.mall_book_intro);
            priceView = view.findViewById(R.id.mall_book_price);
            purchasedInlineView = view.findViewById(R.id.mall_book_purchased_inline);
            purchasedButton = view.findViewById(R.id.mall_book_purchased_btn);
            view.setOnClickListener(this);
        }

        @Override
        public final void bindBean(Object bean) {
            // The cast holds because loadBooks passes only BizBook entries to the adapter.
            BizBook book = (BizBook) bean;
            this.book = book;
            RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(book.cover)
                    .apply(ImageOptions.defaults);
            request.into(coverImage);
            nameView.setText(book.name);
            authorView.setText(book.author);
            boolean encrypt = book.is_encrypt();
            TextView priceView = this.priceView;
            // Encrypted books show a price formatted with their currency; all other books show the
            // free label.
            if (encrypt) {
                float price = book.price;
                int currency = book.currency;
                priceView.setText(NumberFormats.formatWithPrefix(currency, price));
            } else {
                priceView.setText(R.string.mall_book_price_free);
            }
            boolean purchased = book.is_purchased_priced();
            // A purchased book hides the price and shows the inline purchased label (0 is
            // View.VISIBLE); the purchased button stays hidden in every case.
            priceView.setVisibility(purchased ? View.GONE : 0);
            purchasedInlineView.setVisibility(purchased ? 0 : View.GONE);
            purchasedButton.setVisibility(View.GONE);
        }

        @Override
        public final void onClick(View view) {
            // The book last bound is passed as the extra, so each cell opens the detail screen for
            // the item it currently shows.
            Intent intent = new Intent(view.getContext(), BookDetailActivity.class);
            intent.putExtra("INTENT_PARAM", this.book);
            view.getContext().startActivity(intent);
        }
    }
}
