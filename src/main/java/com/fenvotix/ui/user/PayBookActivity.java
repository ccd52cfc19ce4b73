/*
 * Lists the user's paid books in a grid with a horizontal sort bar. On create, a non-empty shared
 * paid-book cache is sorted at once, with a refresh scheduled if its timestamp is older than a
 * day; an empty cache shows the spinner and fetches purchased ids, reusing SessionGate's pending
 * request when its version matches. Sorting runs on the computation scheduler through
 * SortBooksTask, each request tagged with an increasing sequence number. EventBus events drive
 * updates: a type-3 BooksChangedEvent clears local state and re-sorts, page events fill
 * placeholder entries in place, and server messages schedule refreshes.
 */
package com.fenvotix.ui.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.domain.BizPayedBook;
import com.fenvotix.data.domain.RuntimePayedBook;
import com.fenvotix.ui.home.BookDetailActivity;
import com.fenvotix.ws.BookIdsMessage;
import com.fenvotix.ws.GlobalMessage;
import com.bellaza.slib.wiget.setting.CommonNavigationBar;
import com.bellaza.slib.wiget.view.recycler.AutoSpanLayout;
import com.bellaza.slib.wiget.view.recycler.RecyclerItemHolder;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActLayoutPaybookBinding;


import unnamed.AppSession;
import unnamed.AppUtilities;
import unnamed.ApiProvider;
import unnamed.BaseActivity2;
import unnamed.BookCacheManager;
import unnamed.BooksChangedEvent;
import unnamed.Callable2;
import unnamed.ClickDispatcher;
import unnamed.ComposeHelpersKt;
import unnamed.CompositeAdapter;
import unnamed.DelayedTask;
import unnamed.DelegatingHandler;

import unnamed.ItemListHolder;
import unnamed.ActionState;
import io.reactivex.rxjava3.core.Observable;
import unnamed.LoadMoreListener;
import unnamed.AppGlobals;
import unnamed.PayBookClickListener;
import unnamed.PayBookFetchConsumer;

import unnamed.SessionGate;
import unnamed.ShelfBooksAdapter;
import unnamed.SortAdapter;
import unnamed.SortBooksTask;
import unnamed.SortOption;
import unnamed.SortSelectionListener;
import unnamed.SortedPageConsumer;
import unnamed.StringResources;

import unnamed.TaskDispatcher;
import unnamed.ThrowHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PayBookActivity extends BaseActivity2 {

	/**
	 * Despite its type this wraps the grid: onCreate builds it from the content RecyclerView, the
	 * span layout and a CompositeAdapter of PayedBookHolder.
	 */
	public ActionState adapter;
	/**
	 * When non-null, requestPage sorts a copy of this list with no keyword instead of
	 * BookCacheManager.paidBooks; a type-3 cache event sets it back to null.
	 */
	public volatile ArrayList cachedBooks;
	public volatile boolean cacheInvalidated;
	public ActLayoutPaybookBinding binding;

	public SwipyRefreshLayout refreshLayout;

	/**
	 * Incremented on each requestPage and handed to SortedPageConsumer, so each sort result
	 * carries the number of the request that started it.
	 */
	public int requestSeq;
	/**
	 * One SortOption per sort-bar position, in sortOrderValues order, built once in onCreate.
	 */
	public final ArrayList sortItems;
	public SortAdapter sortAdapter;
	/**
	 * A stored sort code taken from sortOrderValues, not a bar position; persisted under
	 * payBookSortIndex with default 4.
	 */
	public int sortIndex;
	public boolean sortAscending;
	public AutoSpanLayout spanLayout;
	public ImageView searchIcon;
	public LoadMoreListener pagingHelper;
	/**
	 * Guards scheduleRefresh: once true, later calls return early until a type-3 BooksChangedEvent
	 * clears it.
	 */
	public boolean refreshing;

	/**
	 * Maps book id to its RuntimePayedBook; while null, updateBooks and onPayBookPageArrived do
	 * nothing.
	 */
	public HashMap bookMap;
	public final CompositeDisposable disposables;
	public long lastUpdateTime;

	/**
	 * Posted on the content view with an 8000 ms delay by scheduleRefresh; removed in onDestroy
	 * and on a type-3 cache event.
	 */
	public final TaskDispatcher autoRefreshTask;
	/**
	 * Posted with an 8000 ms delay by onPayBookPageArrived and removed at the same points as
	 * autoRefreshTask.
	 */
	public final DelayedTask pageDelayTask;

	/**
	 * Maps a bar position to its sort code: position 0 holds code 4, the default, and codes 0 to 3
	 * sit at positions 1 to 4, so code 2 is at position 3.
	 */
	public static final int[] sortOrderValues = new int[] { 4, 0, 1, 2, 3 };

	public PayBookActivity() {
		super();
		this.cacheInvalidated = false;
		this.sortItems = new ArrayList();
		this.autoRefreshTask = new TaskDispatcher(this, 24);
		this.lastUpdateTime = -1L;
		this.disposables = new CompositeDisposable();
		this.pageDelayTask = new DelayedTask(this, 2);
	}

	/**
	 * Fills placeholders in place: only books whose id maps to a RuntimePayedBook in state 0,
	 * which PayedBookHolder draws as a skeleton, are copied in and have their rows refreshed; ids
	 * missing from bookMap or already filled are skipped.
	 */
	public final void updateBooks(List list) {
		if (this.bookMap == null) {
			return;
		}

		ShelfBooksAdapter adapter = null;
		// With no adapter, because none is set yet or the binding was cleared in onDestroy, items
		// are still filled but no row is redrawn.
		if (this.binding != null && this.binding.content != null && this.binding.content.getAdapter() != null) {
			adapter = ((ShelfBooksAdapter) binding.content.getAdapter());
		}
		ArrayList updatedIds = new ArrayList();

		for (BizPayedBook book : (List<BizPayedBook>) list) {
			RuntimePayedBook item = ((RuntimePayedBook) bookMap.get(book.id));
			if (item != null && item.state == 0) {
				item.fillFrom(book);
				if (adapter != null) {
					adapter.updateItem(item.id, item.id);
				}
				updatedIds.add(item.id);
			}
		}

		if (!updatedIds.isEmpty()) {
			if (this.lastUpdateTime >= 0L) {
				SystemClock.elapsedRealtime();
			}

			updatedIds.size();
			updatedIds.toString();
		}
	}

	/**
	 * Each call takes a new sequence number and reads the current sort settings before choosing
	 * which list to sort.
	 */
	public final void requestPage() {
		int seq = ++this.requestSeq;
		int sortIndex = this.sortIndex;
		boolean ascending = this.sortAscending;

		// A non-null cachedBooks wins and is sorted with a null keyword; the copy gives the
		// background sort its own list.
		if (this.cachedBooks != null) {
			this.fetchBooks(new ArrayList(this.cachedBooks), sortIndex, ascending, seq, null);
			return;
		}

		// Finds the bar position of the stored code, falling back to 0 when none matches; code 1,
		// for example, gives position 2.
		int index = 0;
		for (int i = 0; i < sortOrderValues.length; i++) {
			if (sortOrderValues[i] == sortIndex) {
				index = i;
				break;
			}
		}

		String sortKeyword = "";
		// The keyword stays empty if sortItems is not built yet or is shorter than the position.
		if (index >= 0 && index < this.sortItems.size()) {
			SortOption option = (SortOption) this.sortItems.get(index);
			sortKeyword = option.title;
		}

		this.fetchBooks(new ArrayList(BookCacheManager.paidBooks), sortIndex, ascending, seq, sortKeyword);
	}

	/**
	 * The sorted result reaches SortedPageConsumer on the main thread with the sequence number and
	 * keyword, errors go to ThrowHelper(12), and the subscription joins disposables so onDestroy
	 * can cancel it.
	 */
	public final void fetchBooks(ArrayList sourceBooks, int sortType, boolean ascending, int requestSeq, String sortKeyword) {
		SortBooksTask source = new SortBooksTask(this, sourceBooks, sortType, ascending, sortKeyword);

		Disposable subscription = Observable.fromCallable(source)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SortedPageConsumer(this, requestSeq, sortKeyword, 0), new ThrowHelper(12));

		this.disposables.add(subscription);
	}

	/**
	 * Returns early while a refresh is pending, so repeated triggers post the auto-refresh task at
	 * most once until a type-3 cache event resets the flag.
	 */
	public final void scheduleRefresh() {
		if (this.refreshing) {
			return;
		}

		this.refreshing = true;
		if (this.binding != null) {
			View content = this.binding.content;
			if (content != null) {
				// Removing first keeps a single pending copy, which then fires 8 seconds later;
				// without a binding the flag is still set but nothing is posted.
				content.removeCallbacks(this.autoRefreshTask);
				this.binding.content.postDelayed(this.autoRefreshTask, 8000L);
			}
		}

		// Runs whether or not the task could be posted.
		BookCacheManager.runPendingCallback();
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		// The span count is recomputed from the new resources before the base class handles the
		// change; spanLayout is set in onCreate.
		this.spanLayout.updateSpanCount(this.getResources());
		super.onConfigurationChanged(configuration);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = ActLayoutPaybookBinding.inflate(this.getLayoutInflater());
		this.setContentView(binding.getRoot());

		this.getNavigationBar().getLeftView().setOnClickListener(new PayBookClickListener(this, 0));
		CommonNavigationBar.setTextIfNotZero(this.getNavigationBar().getMidView(), R.string.title_payed);

		this.searchIcon = ((ImageView) this.findViewById(R.id.zen_activity_right_icon));
		this.searchIcon.setImageResource(R.drawable.icon_home_search);
		this.searchIcon.setColorFilter(-7901859);
		this.searchIcon.setOnClickListener(new PayBookClickListener(this, 1));

		View emptyView = this.findViewById(R.id.common_no_network_container);

		AutoSpanLayout spanLayout;
		// Large screens get AutoSpanLayout arguments 5 and 8, others 4 and 6.
		if (ComposeHelpersKt.isLargeScreen(AppGlobals.context)) {
			spanLayout = new AutoSpanLayout(AppGlobals.context, 5, 8);
		} else {
			spanLayout = new AutoSpanLayout(AppGlobals.context, 4, 6);
		}

		this.spanLayout = spanLayout;
		this.refreshLayout = this.binding.swiper;
		this.adapter = new ActionState(this.binding.content, spanLayout, new CompositeAdapter(PayedBookHolder.class));

		RecyclerView.ItemAnimator itemAnimator = this.binding.content.getItemAnimator();
		// A zero change duration lets the updateItem calls from updateBooks redraw rows without a
		// change animation.
		itemAnimator.setChangeDuration(0L);

		// Defaults are code 4, bar position 0, in descending order.
		this.sortIndex = AppSession.getUserPrefs().getInt("payBookSortIndex", 4);
		boolean sortAscending = AppSession.getUserPrefs().getBoolean("payBookSortAscending", false);
		this.sortAscending = sortAscending;

		int targetSortIndex = this.sortIndex;
		ArrayList<Object> sortList = this.sortItems;
		String[] sortNames = this.getResources().getStringArray(R.array.pay_book_sort_list);

		// Labels are taken from the string array by code, so the array needs at least five
		// entries, indexes 0 to 4.
		for (int i = 0; i < 5; i++) {
			sortList.add(new SortOption(sortNames[sortOrderValues[i]]));
		}

		int selectedIndex = 0;
		for (int i = 0; i < 5; i++) {
			if (sortOrderValues[i] == targetSortIndex) {
				selectedIndex = i;
				break;
			}
		}

		// Every option shares one direction flag; only the option at the selected position is
		// marked selected.
		for (int i = 0; i < sortList.size(); i++) {
			SortOption option = (SortOption) sortList.get(i);
			option.descending = !sortAscending;
			option.selected = i == selectedIndex;
		}

		RecyclerView sortRecyclerView = this.binding.payBookSortList;
		// Orientation 0 is horizontal, so the sort options scroll sideways.
		sortRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));

		this.sortAdapter = new SortAdapter(this);
		this.binding.payBookSortList.setAdapter(this.sortAdapter);
		this.sortAdapter.setItems((List) sortList);

		this.sortAdapter.sortListener = new SortSelectionListener(this);

		LoadMoreListener paging = new LoadMoreListener();
		this.pagingHelper = paging;
		// Paging starts disabled, with its listener, automatic loading and a threshold of 2 set up
		// front.
		paging.setEnabled(false);

		LoadMoreListener paging2 = this.pagingHelper;
		paging2.listener = new AppUtilities(20);
		paging2.autoLoad = true;
		paging2.threshold = 2;

		this.binding.content.addOnScrollListener(this.pagingHelper);

		// A non-empty cache is sorted right away, and a refresh is scheduled only when
		// BookCacheManager.isExpired reports paidTime against a window of 86,400,000 ms, 24 hours.
		if (!BookCacheManager.paidBooks.isEmpty()) {
			BookCacheManager.paidBooks.size();

			this.requestPage();

			long currentTime = System.currentTimeMillis();
			if (BookCacheManager.isExpired(BookCacheManager.paidTime, 86400000L, currentTime)) {
				this.scheduleRefresh();
			}
		} else {
			// With an empty cache the spinner is shown and a refresh scheduled while purchased ids
			// are fetched.
			SwipyRefreshLayout refreshLayout = this.refreshLayout;
			if (refreshLayout != null) {
				refreshLayout.setRefreshing(true);
			}

			this.scheduleRefresh();

			int currentVersion = BookCacheManager.version.get();
			Observable cachedObservable;
			// The pending SessionGate request is reused only when its version equals the cache's
			// current version; otherwise a new getPurchasedIds call is made.
			if (SessionGate.version == currentVersion) {
				cachedObservable = SessionGate.cachedRequest;
			} else {
				cachedObservable = null;
			}

			if (cachedObservable == null) {
				cachedObservable = ApiProvider.instance.service.getPurchasedIds().toObservable();
			}

			// Results go to PayBookFetchConsumer code 1 and errors to code 0, both on the main
			// thread.
			Disposable subscription = cachedObservable
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new PayBookFetchConsumer(this, 1), new PayBookFetchConsumer(this, 0));

			disposables.add(subscription);
		}

		this.refreshLayout.setOnRefreshListener(new DelegatingHandler(this, 6));
		emptyView.setOnClickListener(new ClickDispatcher(this, 10));

		// EventBus throws if the same subscriber registers twice, hence the check.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Callbacks are removed before binding is nulled, because afterwards the content view holding
	 * them can no longer be reached.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		this.disposables.dispose();

		if (this.binding != null && this.binding.content != null) {
			this.binding.content.removeCallbacks(this.pageDelayTask);
			this.binding.content.removeCallbacks(this.autoRefreshTask);
		}

		this.binding = null;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPayBookCacheUpdated(BooksChangedEvent event) {
		// Only type 3 is handled: it ends the pending refresh, drops the cached list and id map so
		// requestPage sorts BookCacheManager.paidBooks again, cancels both timers and hides the
		// spinner.
		if (event != null && event.type == 3) {
			this.refreshing = false;

			if (this.binding != null && this.binding.content != null) {
				this.binding.content.removeCallbacks(this.autoRefreshTask);
			}

			this.cacheInvalidated = true;
			this.cachedBooks = null;
			this.bookMap = null;

			if (this.binding != null && this.binding.content != null) {
				this.binding.content.removeCallbacks(this.pageDelayTask);
			}

			this.requestPage();

			if (this.refreshLayout != null) {
				this.refreshLayout.setRefreshing(false);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPayBookPageArrived(ItemListHolder holder) {
		// Pages are ignored unless both cachedBooks and bookMap are set, and a type-3 event clears
		// both.
		if (this.cachedBooks == null) {
			return;
		}
		if (this.bookMap == null) {
			return;
		}
		if (holder == null) {
			return;
		}

		List items = holder.items;
		if (items != null) {
			this.updateBooks(items);

			// Each page with items restarts the 8 second pageDelayTask, so it fires only once
			// pages have stopped arriving for that long.
			DelayedTask task = this.pageDelayTask;
			if (this.binding != null) {
				View content = this.binding.content;
				if (content != null) {
					content.removeCallbacks(task);
					this.binding.content.postDelayed(task, 8000L);
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onServerBookChanged(BookIdsMessage message) {
		// Delete actions are ignored; a null message still schedules a refresh.
		if (message != null && message.isDeleteAction()) {
			return;
		}

		this.scheduleRefresh();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onServerShelfChanged(GlobalMessage message) {
		// The refresh is scheduled first, so it happens even when the message has no data or its
		// ids cannot be parsed.
		this.scheduleRefresh();

		if (message != null && message.data != null) {
			ArrayList ids = new ArrayList();

			try {
				List bookIds = message.getBookIds();
				if (bookIds.size() == 0) {
					return;
				}

				// Ids that are not decimal integers are skipped one at a time; any other exception
				// stops the loop, keeping only the ids parsed before it.
				for (Object id : bookIds) {
					try {
						ids.add(Integer.parseInt((String) id));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Callable2 with code 3 gets the parsed ids on the IO scheduler, and its outcomes go
			// to ThrowHelper instances 13 and 14.
			if (ids.size() != 0) {
				Callable2 callable = new Callable2(ids, 3);

				Observable.fromCallable(callable)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ThrowHelper(13), new ThrowHelper(14));
			}
		}
	}

	/**
	 * Grid cell for one paid book: a skeleton for unfilled runtime entries, otherwise cover, name
	 * and a click that opens the detail screen.
	 */
	public static class PayedBookHolder extends RecyclerItemHolder implements View.OnClickListener {

		public final ImageView coverView;
		public final TextView nameView;
		public final View skeletonMask;
		public BizPayedBook book;

		public PayedBookHolder(View root) {
			super(root);
			this.coverView = (ImageView) root.findViewById(R.id.shelf_books_img);
			this.nameView = (TextView) root.findViewById(R.id.shelf_book_name);
			this.skeletonMask = root.findViewById(R.id.shelf_book_skeleton_mask);
		}

		public final void bind(BizPayedBook book) {
			this.book = book;

			// State-0 runtime entries are placeholders: clearing the Glide request stops a load
			// started for an earlier book from landing on this recycled view, and removing the
			// click means a placeholder cannot open details.
			if (book instanceof RuntimePayedBook && ((RuntimePayedBook) book).state == 0) {
				com.bumptech.glide.Glide.with(this.itemView.getContext()).clear(this.coverView);
				this.coverView.setImageDrawable(null);
				this.nameView.setText(null);

				if (this.skeletonMask != null) {
					this.skeletonMask.setVisibility(0);
				}

				this.itemView.setOnClickListener(null);
			} else {
				if (this.skeletonMask != null) {
					this.skeletonMask.setVisibility(8);
				}

				// The bind time and book id go to CoverLoadListener with the cover request.
				long startTime = SystemClock.elapsedRealtime();

				com.bumptech.glide.Glide.with(this.itemView.getContext())
						.load(book.cover)
						.listener(new CoverLoadListener(book.id, startTime))
						.into(this.coverView);

				this.nameView.setText(book.name);
				this.itemView.setOnClickListener(this);
			}
		}

		@Override
		public final void bindBean(Object obj) {
			this.bind((BizPayedBook) obj);
		}

		@Override
		public final void onClick(View v) {
			// Sends the most recently bound book as INTENT_PARAM; only non-placeholder cells reach
			// here, since bind removes the listener otherwise.
			Intent intent = new Intent(v.getContext(), BookDetailActivity.class);
			intent.putExtra("INTENT_PARAM", book);
			v.getContext().startActivity(intent);
		}

		/**
		 * The payload is ignored, so partial updates rebind the whole cell.
		 */
		@Override
		public final void bindBean(Object obj, List payload) {
			this.bind((BizPayedBook) obj);
		}
	}

}
