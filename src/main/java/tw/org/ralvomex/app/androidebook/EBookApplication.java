/*
 * Sets up the application process. attachBaseContext starts crash reporting, and onCreate stores
 * the application context and installs the Rx error handler, the activity lifecycle tracker and
 * the payment configuration. onProcessStart does the heavier work in a fixed order: the log file
 * and log writer, the note encryption key, the database, the first-install and environment checks
 * that reset cached book lists and flags, the session refresh and polling for a signed-in user,
 * and last the reload of cached store lists from preferences. State is shared through static
 * fields of the logger, the cipher and BookCacheManager.
 */
package tw.org.ralvomex.app.androidebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.bean.BeanHeaderLink;
import com.fenvotix.data.domain.BizBook;
import com.fenvotix.data.domain.BizBookPreview;
import com.fenvotix.data.domain.BizPayedBook;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import org.acra.ACRA;
import tw.org.ralvomex.app.BuildConfig;
import org.acra.ReportField;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.data.StringFormat;
import org.greenrobot.eventbus.EventBus;

import unnamed.AppContext;
import unnamed.AppFlags;
import unnamed.AppForegroundTracker;
import unnamed.AppGlobals;
import unnamed.AppSession;
import unnamed.AppUtilities;
import unnamed.AppUtils;
import unnamed.BookCacheManager;
import unnamed.BookFileUtils;
import unnamed.AppEventsLogger;
import unnamed.BookLogger;
import unnamed.CacheFlag;
import unnamed.Callable2;
import io.reactivex.rxjava3.core.Observable;
import unnamed.ErrorFactory;
import unnamed.ErrorHandler;
import unnamed.FeatureInitializer;

import unnamed.LogWriter;

import unnamed.NetworkRecoveryConsumer;
import unnamed.NoteCipher;
import unnamed.PaymentConfigurationHelper;

import unnamed.SessionManager;

import unnamed.TaskDispatcher;
import unnamed.UiThread;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 電子書閱讀器應用程式的主要類別。
 * 負責應用程式的初始化設定，包括：
 * - 安全性設定（Android Keystore）
 * - 資料庫初始化
 * - 日誌系統設定
 * - 快取管理
 * - 會話管理
 * - 第三方服務初始化（如 ACRA 錯誤報告）
 * - 事件匯流排配置
 *
 * 此類別繼承自 AppContext，為應用程式提供全域的初始化功能。
 */
public class EBookApplication extends AppContext {
  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * 初始化應用程式。
   * 在應用程式啟動後的第一時間呼叫此方法，初始化所有必要的元件和服務。
   */
  @Override
  public final void onProcessStart() {
    // compareAndSet only moves the flag from false to true, so a repeated call leaves it set; its
    // boolean result is ignored here.
    AppFlags.flag.compareAndSet(false, true);
    // 初始化日誌系統
    if (AppEventsLogger.instance == null) {
      // The null check on the static instance builds the logger once, and the instance is
      // published only at the end, after its writer has been started.
      AppEventsLogger logger = new AppEventsLogger();
      BookLogger.logDir = getFilesDir().getAbsolutePath();
      String logPath = new File(BookLogger.logDir, "book_log.txt").getAbsolutePath();
      logger.primary = logPath;
      String parentPath;
      // The parent directory is cut at the last slash, so "/a/b/book_log.txt" gives "/a/b"; a path
      // with no slash after index 0 yields null and skips directory and file creation.
      if (logPath != null && logPath.length() > 0) {
        int lastSlash = logPath.lastIndexOf("/");
        if (lastSlash > 0) {
          try {
            parentPath = logPath.substring(0, lastSlash);
          } catch (IndexOutOfBoundsException e) {
            parentPath = null;
          }
        } else {
          parentPath = null;
        }
      } else {
        parentPath = null;
      }
      if (parentPath != null) {
        File parentDir = new File(parentPath);
        if (!parentDir.exists() || !parentDir.isDirectory()) {
          parentDir.mkdirs();
        }
        File logFile = new File(logPath);
        if (!logFile.exists()) {
          // A failure to create the log file is only printed, so startup goes on without it.
          try {
            logFile.createNewFile();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      LogWriter writer = new LogWriter();
      // The writer gets a fresh queue and a cleared stopped flag before start() is called on it.
      writer.queue = new LinkedBlockingDeque<>();
      writer.stopped = false;
      logger.secondary = writer;
      writer.start();
      AppEventsLogger.instance = logger;
    }

    // 初始化 Android Keystore 加密金鑰
    try {
      // Loading the keystore with a null parameter opens the platform store; a key is generated
      // only when the alias is missing, so an existing key is reused across launches.
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);

      // 檢查金鑰是否存在，不存在則建立新的加密金鑰
      if (!keyStore.containsAlias("ebook_note_content_key_v1")) {
        NoteCipher.generateKey();
      }

      synchronized (NoteCipher.lock) {
        NoteCipher.key = NoteCipher.loadKey();
      }
    } catch (Exception e) {
      // Any exception from the keystore or key loading ends here and startup continues; if it came
      // before the assignment, NoteCipher.key keeps its earlier value.
      ErrorFactory.format("初始化加密金鑰失敗: ", e.getMessage());
    }

    // 初始化資料庫（從設定檔讀取資料庫類型）
    String dbName = AppContext.instance().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("db", "share");
    // When no "db" entry is stored, the name defaults to "share".
    AppUtils.initDatabase(dbName);

    // 首次安裝時重設旗標並記錄已安裝
    if (TextUtils.isEmpty(AppContext.instance().getSharedPreferences("default", Context.MODE_PRIVATE).getString("app_first_installed", ""))) {
      // Only an empty or missing marker counts as a first run; once the marker is written, later
      // launches skip this block.
      BookFileUtils.setFlag(CacheFlag.bookData, false);
      AppContext.instance().getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("app_first_installed", "app_first_installed").apply();
    }

    // 環境切換時清除快取
    SharedPreferences sharedPrefs = this.getSharedPreferences("default", Context.MODE_PRIVATE);
    String lastEnv = sharedPrefs.getString("last_environment", null);
    // Any stored value other than "production", including none on a first run, counts as a change,
    // so every cached list and timestamp is dropped.
    if (lastEnv == null || !lastEnv.equals("production")) {
      BookCacheManager staleCache = new BookCacheManager();
      BookCacheManager.version.incrementAndGet();
      BookCacheManager.mallBooks = new ArrayList<>();
      BookCacheManager.mallTime = 0L;
      BookCacheManager.paidBooks = new ArrayList<>();
      BookCacheManager.paidTime = 0L;
      // Slots 1 to 6 are reset, so categoryTimes needs at least seven entries; index 0 is left as
      // it is.
      for (int category = 1; category <= 6; category++) {
        BookCacheManager.categoryTimes[category] = 0L;
      }
      // The category lists are emptied in place with clear(), unlike the mall and paid lists
      // above, which get new ArrayList objects.
      BookCacheManager.freeBooks.clear();
      BookCacheManager.categoryListTwo.clear();
      BookCacheManager.categoryListThree.clear();
      BookCacheManager.categoryListFour.clear();
      BookCacheManager.categoryListFive.clear();
      BookCacheManager.categoryListSix.clear();
      staleCache.storage.getClass();
      try {
        // The persisted copies under the same keys are cleared too; any failure here is swallowed
        // so the two flags below are still reset.
        AppUtilities.clearCache("cache_mall");
        AppUtilities.clearCache("cache_mall_header");
        AppUtilities.clearCache("cache_mall_time");
        AppUtilities.clearCache("cache_paid_books");
        AppUtilities.clearCache("cache_paid_books_time");
        for (int category = 1; category <= 6; category++) {
          AppUtilities.clearCache("cache_category_" + category);
        }
      } catch (Exception e) {
      }
      BookFileUtils.setFlag(CacheFlag.bookData, false);
      BookFileUtils.setFlag(CacheFlag.userData, false);
    }
    // The marker is written on every start, so the cleanup above runs only on the first start
    // after the stored value differs.
    sharedPrefs.edit().putString("last_environment", "production").apply();

    EventBus bus;
    SessionManager sessionManager = SessionManager.getInstance();
    // The start time is recorded before the login check and again after a successful refresh, so a
    // signed-in user gets a second timestamp.
    sessionManager.recordStartTime();

    // 檢查用戶是否已登入
    if (AppSession.isLoggedIn()) {
      // 註冊事件監聽器（如果尚未註冊）
      bus = EventBus.getDefault();
      // The guard matters because EventBus throws when the same subscriber is registered twice.
      if(!bus.isRegistered(sessionManager)) {
        EventBus.getDefault().register(sessionManager);
      }
      sessionManager.refreshSession();

      // Login is checked again after refreshSession rather than reusing the earlier result.
      if (AppSession.isLoggedIn()) {
        sessionManager.recordStartTime();

        // 於背景執行緒執行，結果回到主執行緒處理
        Callable2 callable2 = new Callable2(sessionManager, 1);
        // The callable runs on an IO thread, and its result or error is handled on the main
        // thread; the subscription is kept in the session's disposables so it can be disposed with
        // them.
        Disposable subscription = Observable.fromCallable(callable2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NetworkRecoveryConsumer(sessionManager, 0),
                new FeatureInitializer(22));
        sessionManager.disposables.add(subscription);
      }

      // Polling is stopped, then restarted only while a user is still signed in, with the polling
      // flag set before pollWhenActive.
      sessionManager.stopPolling();

      if (AppSession.isLoggedIn()) {
        sessionManager.polling = true;
        sessionManager.pollWhenActive();
      }
    }
    // 從本機快取載入書城資料
    BookCacheManager bookCacheManager = new BookCacheManager();
    Object storageUtils_cache = bookCacheManager.storage;
    // The cached lists are read synchronously here, while the dispatcher task runs about 100 ms
    // later on the UI handler, after this method has returned.
    loadCacheFromSQLite(storageUtils_cache);
    TaskDispatcher taskDispatcher = new TaskDispatcher(bookCacheManager, 18);
    UiThread.handler.postDelayed(taskDispatcher, 100L);
  }

  /**
   * 附加應用程式的基礎上下文。
   * 用於初始化錯誤報告系統（ACRA）。
   *
   * @param base 應用程式的上下文
   */
  @Override
  public final void attachBaseContext(Context base) {
    // super.attachBaseContext runs first so the base context exists before ACRA.init; reports
    // carry only the listed fields, formatted as JSON.
    super.attachBaseContext(base);
    ACRA.init(this, new CoreConfigurationBuilder()
        .withBuildConfigClass(BuildConfig.class)
        .withReportContent(
            ReportField.APP_VERSION_NAME,
            ReportField.APP_VERSION_CODE,
            ReportField.ANDROID_VERSION,
            ReportField.BRAND,
            ReportField.PHONE_MODEL,
            ReportField.CUSTOM_DATA,
            ReportField.STACK_TRACE
        )
        .withReportFormat(StringFormat.JSON));
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Initialize the Application context.
    boolean enabled = AppGlobals.enabled;
    // The application context is stored globally before MyUtils and the other helpers are set up.
    AppGlobals.context = getApplicationContext();
    MyUtils.initialize(this);
    // Errors that RxJava cannot deliver to any subscriber are routed to this handler.
    RxJavaPlugins.setErrorHandler(new ErrorHandler(27));
    // Register activity lifecycle callbacks.
    registerActivityLifecycleCallbacks(new AppForegroundTracker());
    // The Stripe payment page reads this publishable key (a placeholder in strings.xml).
    PaymentConfigurationHelper.init(this, getString(R.string.stripe_publishable_key), null);
  }

  /**
   * Fills the static cache lists from JSON strings stored under fixed preference keys. The mall,
   * category and paid lists are replaced only when their string parses to a non-empty list, so a
   * blank or empty entry keeps what is already in memory. Any exception, including a JSON parse
   * error or a failed cast, stops loading the remaining keys without a trace.
   */
  private void loadCacheFromSQLite(Object storageUtils_cache){
    try {
      // mall
      BookCacheManager.mallBooks.size();
      storageUtils_cache.getClass();
      String serialized1 = AppUtilities.readPreference("cache_mall");
      TextUtils.isEmpty(serialized1);

      if (!TextUtils.isEmpty(serialized1)) {
        List<BizBookPreview> bookItems = JSON.parseArray(serialized1, BizBookPreview.class);
        if (bookItems != null && bookItems.size() > 0) {
          int id = ((BizBookPreview) bookItems.get(0)).id;
          String titleTC = ((BizBookPreview) bookItems.get(0)).name;
          BookCacheManager.mallBooks = new ArrayList<BizBookPreview>(bookItems);
          bookItems.size();
        }
      }

      String json = AppUtilities.readPreference("cache_mall_header");
      if (!TextUtils.isEmpty(json)) {
        List<BeanHeaderLink> headerLinks = JSON.parseArray(json, BeanHeaderLink.class);
        if (headerLinks != null) {
          BookCacheManager.cachedBooks = new ArrayList<BeanHeaderLink>(headerLinks);
        }
      }

      String timeJson = AppUtilities.readPreference("cache_mall_time");
      if (!TextUtils.isEmpty(timeJson)) {
        try {
          // A timestamp that is not a plain number after trimming leaves mallTime unchanged.
          BookCacheManager.mallTime = Long.parseLong(timeJson.trim());
        } catch (NumberFormatException e) {
          new StringBuilder("解析書城快取時間失敗：").append(timeJson);
        }
      }

      // category
      for (int category = 1; category <= 6; category++) {
        // Keys run from "cache_category_1" to "cache_category_6"; each list is cleared and
        // refilled in place, so code holding that list object sees the new books.
        String key = "cache_category_" + category;
        String serializedCategory = AppUtilities.readPreference(key);

        if (!TextUtils.isEmpty(serializedCategory)) {
          List<BizBook> bookItems = JSON.parseArray(serializedCategory, BizBook.class);
          if (bookItems != null && bookItems.size() > 0) {
            ArrayList cacheList = (ArrayList) BookCacheManager.listForCategory(category);
            cacheList.clear();
            cacheList.addAll(bookItems);
            bookItems.size();
          }
        }
      }

      // paid books
      if (AppSession.isLoggedIn()) {
        // Paid books and their time are loaded only for a signed-in user; otherwise the in-memory
        // paid list stays as it is.
        String serializedPaid = AppUtilities.readPreference("cache_paid_books");
        if (!TextUtils.isEmpty(serializedPaid)) {
          List<BizPayedBook> bookItems = JSON.parseArray(serializedPaid, BizPayedBook.class);
          if (bookItems != null && bookItems.size() > 0) {
            BookCacheManager.paidBooks.clear();
            BookCacheManager.paidBooks.addAll(bookItems);
            bookItems.size();
          }
        }

        String paidTimeJson = AppUtilities.readPreference("cache_paid_books_time");
        if (!TextUtils.isEmpty(paidTimeJson)) {
          try {
            BookCacheManager.paidTime = Long.parseLong(paidTimeJson.trim());
          } catch (NumberFormatException e) {
            new StringBuilder().append("解析已購書快取時間失敗：").append(paidTimeJson);
          }
        }
      }

    } catch (Exception e) {
    }
  }
}
