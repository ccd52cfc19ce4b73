/*
 * Keeps process-wide book lists (mall, paid, free and numbered categories) in static fields,
 * together with their timestamps and a shared AtomicInteger version that marks cache generations.
 * clearCache bumps the version and wipes the paid, mall and category timing state. loadMallBooks
 * runs at most once per version, and loadPaidBooks runs once until paidLoading is cleared. Each
 * load hands fetching to a subscriber object that starts at page 1 and is given the version read
 * when the load began.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.bean.BeanBook;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.AppSession;

public final class BookCacheManager {
  public static volatile long mallTime;
  public volatile static ArrayList mallBooks;

  public static volatile ArrayList cachedBooks;
  public static volatile int cachedVersion;

  /**
   * Indexed by category number 1 to 6. The starting value -1 never equals the version, which
   * starts at 0 and only grows.
   */
  public static final int[] categoryVersions;

  public static volatile ArrayList paidBooks;
  public static volatile long paidTime;

  public static volatile boolean paidLoading;

  public static volatile ArrayList sortedPaidBooks;

  static {
    mallBooks = new ArrayList();
    cachedBooks = new ArrayList();
    cachedVersion = -1;
    categoryVersions = new int[] { -1, -1, -1, -1, -1, -1, -1 };
    paidBooks = new ArrayList();
    freeBooks = new ArrayList();
    categoryListTwo = new ArrayList();
    categoryListThree = new ArrayList();
    categoryListFour = new ArrayList();
    categoryListFive = new ArrayList();
    categoryListSix = new ArrayList();
    mallTime = 0L;
    paidTime = 0L;
    paidLoading = false;
    sortedPaidBooks = new ArrayList();
    categoryTimes = new long[7];
    version = new AtomicInteger(0);
  }

  public BookCacheManager() {
    this.storage = AppUtilities.getInstance();
  }

  public static void clearCache() {
    // Incrementing first means any load already in flight holds an older version than the one now
    // current.
    version.incrementAndGet();
    // Every session gate version goes back to -1 under the class lock, and any parked callback and
    // its result are dropped with them.
    synchronized (SessionGate.class) {
      SessionGate.loadedVersion = -1;
      SessionGate.requestedVersion = -1;
      SessionGate.notifiedVersion = -1;
      SessionGate.currentVersion = -1;
      SessionGate.pendingVersion = -1;
      SessionGate.pendingCallback = null;
      SessionGate.pendingResult = null;
      SessionGate.retryVersion = -1;
    }
    ShelfSyncManager.reset();
    AppUtilities instance = AppUtilities.getInstance();
    paidBooks = new ArrayList();
    paidTime = 0;
    paidLoading = false;
    sortedPaidBooks = new ArrayList();
    instance.getClass();
    AppUtilities.clearCache("cache_paid_books");
    AppUtilities.clearCache("cache_paid_books_time");

    mallTime = 0;
    AppUtilities.clearCache("cache_mall_time");
    for (int i = 1; i <= 6; i++) categoryTimes[i] = 0L;
    version.get();
  }

  public static void saveMallCache() {
    // An empty list is never written, so an empty mall result cannot overwrite what was stored
    // before. Any exception during the save is ignored.
    if (mallBooks.size() > 0) {
      try {
        String s = JSON.toJSONString(mallBooks);
        AppUtilities.getInstance().getClass();
        AppUtilities.savePreference("cache_mall", s);
        AppUtilities instance2 = AppUtilities.getInstance();
        String s2 = String.valueOf(mallTime = System.currentTimeMillis());
        instance2.getClass();
        AppUtilities.savePreference("cache_mall_time", s2);
        mallBooks.size();
      }
      catch (Exception e) {
      }
    }
  }

  public static void runPendingCallback() {
    int currentVersionInt = version.get();
    Runnable runnable = null;
    // The callback is taken and cleared under the lock, so it runs at most once, and it runs
    // outside the lock. A callback parked for an older version stays in place, and a paid load
    // starts instead.
    synchronized (SessionGate.lock) {
      SessionGate.currentVersion = currentVersionInt;
      if (SessionGate.pendingVersion == currentVersionInt) {
        runnable = SessionGate.pendingCallback;
        SessionGate.pendingVersion = -1;
        SessionGate.pendingCallback = null;
      }
    }
    if (runnable != null) {
      runnable.run();
    } else {
      new BookCacheManager().loadPaidBooks();
    }
  }

  public final void loadPaidBooks() {
    // Nothing in this method sets the flag back to false; clearCache does.
    if (paidLoading) {
      return;
    }
    paidLoading = true;
    ArrayList contentList = new ArrayList();
    int currentVersion = version.get();
    ArrayList freeList = new ArrayList();
    sortedPaidBooks = new ArrayList();
    int sortIndex = AppSession.getUserPrefs().getInt("payBookSortIndex", 4); //Default 4 is purchase date
    String sortField;
    // Example: index 2 with payBookSortAscending true gives price and asc. The default 4, or any
    // value outside 0 to 3, gives purchase_date, with desc unless the flag is set.
    switch (sortIndex) {
      case 0:
        sortField="name";
        break;
      case 1:
        sortField="language";
        break;
      case 2:
        sortField="price";
        break;
      case 3:
        sortField="author";
        break;
      default:
        sortField="purchase_date";
    }
    boolean sortAscending = AppSession.getUserPrefs().getBoolean("payBookSortAscending", false);
    String sortOrder=sortAscending?"asc":"desc";
    PaidBooksFetchSubscriber subscriber = new PaidBooksFetchSubscriber(this, currentVersion, sortField, sortOrder, contentList, freeList);
    subscriber.fetchPage(1);
  }

  public final void loadMallBooks() {
    // The check and the update of cachedVersion happen together under the class lock. Example:
    // with version 3 and cachedVersion 3 this returns at once; after clearCache moves the version
    // to 4, the next call fetches.
    synchronized (BookCacheManager.class) {
      int i = cachedVersion;
      int currentVersionInt = version.get();
      if (i == currentVersionInt) {
        return;
      }
      cachedVersion = version.get();
    }
    ArrayList contentList = new ArrayList();
    ArrayList freeList = new ArrayList();
    int currentVersion = version.get();
    MallCacheCallback mallCacheCallback = new MallCacheCallback(this, contentList, freeList, currentVersion);
    mallCacheCallback.fetchPage(1);
  }

  public static volatile ArrayList freeBooks;
  public static volatile ArrayList categoryListTwo;
  public static volatile ArrayList categoryListThree;
  public static volatile ArrayList categoryListFour;
  public static volatile ArrayList categoryListFive;
  public static volatile ArrayList categoryListSix;

  public static final long[] categoryTimes;
  public static final AtomicInteger version;

  public final AppUtilities storage;

  /**
   * Numbers outside 1 to 6 get a new empty list that is not kept, so changes made to it are lost.
   */
  public static List listForCategory(int i) {
    switch (i) {
      case 1:
        return freeBooks;
      case 2:
        return categoryListTwo;
      case 3:
        return categoryListThree;
      case 4:
        return categoryListFour;
      case 5:
        return categoryListFive;
      case 6:
        return categoryListSix;
      default:
        return new ArrayList();
    }
  }

  public static boolean isCategoryCurrent(int i) {
    if (i < 1 || i > 6) return false;
    synchronized (BookCacheManager.class) {
      return categoryVersions[i] == version.get();
    }
  }

  /**
   * l is the saved time, l2 the allowed age and l3 the current time. A saved time of zero or below
   * counts as expired. Example: saved 1000, age 500: a current time of 1499 is fresh and 1500 is
   * expired.
   */
  public static boolean isExpired(long l, long l2, long l3) {
    if (l <= 0) return true;
    return l3 - l >= l2;
  }

  public static void cacheCovers(List booksIn) {
    // Each element must be a BeanBook. Its cover URL is added to the shared CoverCache collection.
    for (Iterator i = booksIn.iterator(); i.hasNext(); ) {
      BeanBook book = (BeanBook) i.next();
      String imgUrl = book.cover;
      CoverCache.instance.urls.add(imgUrl);
    }
  }
}
