/*
 * Runs one of several blocking background jobs chosen by taskId. The jobs cover announcement
 * queries and sync splits against the ORM, auto-logout minutes from ConfigStore, network calls
 * through ApiProvider, Facebook SDK session start-up, filtering cached books, building the
 * read-state upload payload and deciding whether the shelf needs syncing. Every job runs on the
 * thread that calls call(), so its network and database work block that thread. The two-argument
 * constructor ignores its owner.
 */
package unnamed

import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.fenvotix.data.bean.BeanAccountSync
import com.fenvotix.data.bean.BeanAnnouncement
import com.fenvotix.data.bean.BeanResponse
import com.fenvotix.data.domain.BeanShelfBook
import com.fenvotix.data.domain.BizBookPreview
import com.fenvotix.data.markup.BeanBookReadState
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.ProfileManager
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.AppEventsLogger
import com.facebook.Profile
import com.litesuits.orm.db.assit.QueryBuilder
import java.io.File
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.jvm.internal.Intrinsics
import org.json.JSONException
import org.json.JSONObject
import kotlin.Pair as KeyValue
import unnamed.AppSession as SessionRegistry
import unnamed.ParamBundle as ReadStateSyncPayload
import com.facebook.FacebookSdk as AppContextProvider

class TaskCallable(@JvmField val taskId: Int) : Callable<Any?> {

    constructor(owner: Any?, taskId: Int) : this(taskId)

    override fun call(): Any? {
        when (taskId) {
            // Returns announcements newest first; a null query result becomes an empty list.
            0, 1 -> {
                val query = QueryBuilder(BeanAnnouncement::class.java).appendOrderDescBy("sent_at")
                return AppUtils.getOrm().query(query) ?: emptyList<Any?>()
            }

            2 -> {
                // Any exception in the query or the join leaves the count at 0. A result of 0 can
                // therefore mean either no unread items or a failed lookup.
                var unreadCount = 0
                try {
                    val query = QueryBuilder(BeanAnnouncement::class.java).whereEquals("is_read", false)
                    val unreadMessages = AppUtils.getOrm().query(query)
                    if (unreadMessages != null && !unreadMessages.isEmpty()) {
                        CollectionHelpers.joinItems(unreadMessages, null, null, null, SelectorTransform(14), 31)
                    }
                    if (unreadMessages != null) {
                        unreadCount = unreadMessages.size
                    }
                } catch (e: Exception) {
                    Texts.join("\u53d6\u5f97\u672a\u8b80\u6578\u91cf\u5931\u6557: ", e.message)
                }
                return unreadCount
            }

            3 -> {
                // Read but unsynced announcements are split by delivery_id. Those below 0 are
                // marked synced locally at once, while those at 0 and above are returned. For
                // example, with ids -3, 0 and 7, only -3 is updated and 0 and 7 are returned.
                val results: List<*> = AppUtils.getOrm().query(
                    QueryBuilder(BeanAnnouncement::class.java).where(
                        "is_read=?", true
                    ).whereAnd(
                        "is_synced=?", false
                    )
                ) ?: emptyList<Any?>()
                val offlineItems = ArrayList<BeanAnnouncement>()
                val onlineItems = ArrayList<BeanAnnouncement>()

                for (i in results) {
                    val announcement = i as BeanAnnouncement
                    if (announcement.delivery_id < 0) offlineItems.add(announcement)
                    else onlineItems.add(announcement)
                }

                // 直接標記為已同步
                for (item in offlineItems) {
                    item.is_synced = true
                    // Items are updated one at a time, so a failure partway through leaves the
                    // earlier ones already saved as synced.
                    AppUtils.getOrm().update(item)
                }

                results.size
                onlineItems.size
                offlineItems.size
                return onlineItems
            }

            4 -> return SharedTask.compute()
            5 -> {
                // Uses the configured minutes only when the store is ready and the value is
                // positive, otherwise 14400. For example, 30 returns 30, while 0 or -5 returns
                // 14400. The Long is then narrowed with toInt().
                val timeout = ConfigStore.getLong("ClientAutoLogoutMinutes")
                return (if (ConfigStore.isReady() && timeout > 0L) timeout else 14400L).toInt()
            }

            // Same rule and default as task 5.
            6 -> {
                val idle = ConfigStore.getLong("ClientAutoLogoutMinutes")
                return (if (ConfigStore.isReady() && idle > 0L) idle else 14400L).toInt()
            }

            7 -> return SharedTask.compute()
            8 -> {
                // Blocking call that returns the response object itself; status and body are left
                // for the caller to check.
                return ApiProvider.instance.service.getClientSettings().execute()
            }

            9 -> {
                val context: android.content.Context? = AppContextProvider.getApplicationContext()
                // A missing application context throws an uninitialized-property error naming
                // applicationContext instead of returning null.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationContext")
                }
                return context!!.cacheDir
            }

            10 -> {
                // The token and profile are loaded before the check below reads them. A profile
                // fetch starts only when the token is active and no profile is cached.
                AccessTokenManager.getInstance().loadCurrentAccessToken()
                ProfileManager.getInstance().loadCurrentProfile()
                if (AccessToken.isCurrentAccessTokenActive() && Profile.getCurrentProfile() == null) {
                    Profile.fetchProfileForCurrentAccessToken()
                }
                AppEventsLogger.initializeLib(AppContextProvider.getApplicationContext(), AppContextProvider.getApplicationId())
                // App-link logging is skipped while the crash shield marks the SDK class as
                // crashing. Missing package info is ignored, and any other throwable is handed to
                // the crash shield.
                if (!CrashShieldHandler.isObjectCrashing(AppContextProvider::class.java)) {
                    try {
                        val context = AppContextProvider.getApplicationContext()
                        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                        // Logs fb_auto_applink only when the manifest flag is true and automatic
                        // event logging is on. The scheme warning is added only when the auto app
                        // link scheme is not set up.
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            val appLinkLogger = InternalAppEventsLogger(context)
                            val bundle = Bundle()
                            if (!Utility.isAutoAppLinkSetup) {
                                bundle.putString(
                                    "SchemeWarning",
                                    "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
                                )
                            }
                            if (AppContextProvider.getAutoLogAppEventsEnabled()) appLinkLogger.logEvent("fb_auto_applink", bundle)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppContextProvider::class.java)
                    }
                }
                // The logger is flushed whether or not the app-link block ran, and the task
                // returns null.
                AppEventsLogger.newLogger(AppContextProvider.getApplicationContext().applicationContext).flush()
                return null
            }

            11 -> {
                val audioBooks: ArrayList<BizBookPreview>
                // Copies only the BizBookPreview entries of the cached mall list into a new list;
                // a null or empty cache yields an empty list.
                if (BookCacheManager.mallBooks != null && BookCacheManager.mallBooks.size != 0) {
                    BookCacheManager.mallBooks.size
                    audioBooks = ArrayList()
                    for (i in BookCacheManager.mallBooks) {
                        if (i is BizBookPreview) audioBooks.add(i)
                    }
                    audioBooks.size
                } else {
                    audioBooks = ArrayList()
                }
                return audioBooks
            }

            12 -> {
                // Read first so that both branches carry the same version in the payload.
                val lastSyncTime = BookCacheManager.version.get()
                val result: ReadStateSyncPayload
                if (SessionRegistry.isLoggedIn() && SessionRegistry.isServerSyncEnabled()) {
                    val counts = LinkedHashMap<Any?, Any?>()
                    val listMaps = ArrayList<Any?>()
                    // The lock on BookReadStates covers loading pending states and snapshotting
                    // them into entries; the JSON below is built after the lock is released.
                    val readEventsInfo = synchronized(BookReadStates::class.java) {
                        BookReadStates.ensureLoaded()
                        val pending = AppUtils.getReadStateStore().query(BeanBookReadState::class.java)
                        val res = ArrayList<BeanBookReadState>()
                        for (i in pending) {
                            val state = i as BeanBookReadState
                            if (state.isPendingUpload()) res.add(state)
                        }
                        val entries = ArrayList<ReadStateEntry>(CollectionSizes.sizeOrDefault(res, 10))
                        for (i in res) {
                            // Entries without a pending count get timestamp 0.
                            val timestamp = BookReadStates.pendingCounts.get(i.id) as Long?
                            entries.add(
                                ReadStateEntry(
                                    i.id,
                                    i.lastReadPage,
                                    i.isPendingReadEvent(),
                                    timestamp ?: 0L
                                )
                            )
                        }
                        entries
                    }
                    // Each entry adds id, lastReadPage and readEvent to the JSON list in that
                    // order, and adds its timestamp only to counts. A duplicate id appears twice
                    // in the list, but counts keeps only its last timestamp.
                    for (item in readEventsInfo) {
                        counts.put(item.id, item.timestamp)
                        val pairs = arrayOf(
                            KeyValue("id", item.id),
                            KeyValue("lastReadPage", item.lastReadPage),
                            KeyValue("readEvent", item.readEvent)
                        )
                        val map = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(3))
                        MapSizing.putPairs(map, pairs)
                        listMaps.add(map)
                    }

                    val jsonStr = JSON.toJSONString(listMaps)
                    result = ReadStateSyncPayload(Objects.requireNonNull(jsonStr), counts, lastSyncTime)
                } else {
                    // When logged out or with sync disabled, the payload is an empty JSON string
                    // and the shared empty map, still carrying lastSyncTime.
                    result = ReadStateSyncPayload("", EmptyMapHolder.INSTANCE, lastSyncTime)
                }
                return result
            }

            13 -> {
                val response = ApiProvider.instance.service.getShelfIds().execute()
                val body =
                    response.body() as BeanResponse<*>?
                val metaResponse = response.raw()
                // The list is returned only for an HTTP success with a non-null body flagged succ
                // and non-null data. Any other case goes to Errors.fail with the HTTP code in the
                // message, and null is returned if that call comes back.
                if (metaResponse.isSuccessful && body != null && body.succ) {
                    val data = body.data
                    if (data != null) {
                        return data as List<*>
                    }
                }
                Errors.fail(TextUtil.prefixed(metaResponse.code, "\u9aa8\u67b6\u7aef\u9ede\u56de\u61c9\u7121\u6548 - HTTP "))
                return null
            }

            else -> {
                // Reached by taskId 14 and any other unmatched id. Returns true only when the user
                // is logged in, sync is on and the local shelf table is empty, and then either
                // account sync is missing or disabled, or the "share" database next to the ORM
                // database has no PrivateBook rows.
                var needsSync = false
                if (SessionRegistry.isLoggedIn() && SessionRegistry.isServerSyncEnabled()
                    && AppUtils.getOrm().queryCount(BeanShelfBook::class.java) <= 0L
                ) {
                    val sync: BeanAccountSync? = SessionRegistry.getAccountSync()
                    if (sync != null && sync.isLocalSyncEnabled) {
                        val bookCount: Long = try {
                            val dbPath = AppUtils.getOrm().writableDatabase.path
                            val parentDir = File(dbPath).parent
                            val privateDb = File(parentDir, "share")

                            // A missing file, a missing PrivateBook table or an empty table all
                            // count as 0 books, which turns sync on.
                            if (!privateDb.exists()) {
                                0L
                            } else {
                                // Opened read-only and closed in finally; each cursor is closed by
                                // use.
                                val db = SQLiteDatabase.openDatabase(
                                    privateDb.absolutePath,
                                    null,
                                    SQLiteDatabase.OPEN_READONLY
                                )
                                try {
                                    val tableCount = db.rawQuery(
                                        "select count(*) from sqlite_master where type='table' and name='PrivateBook'",
                                        null
                                    ).use { cursor ->
                                        if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                                    }
                                    if (tableCount == 0L) {
                                        0L
                                    } else {
                                        db.rawQuery(
                                            "select count(*) from PrivateBook",
                                            null
                                        ).use { countCursor ->
                                            if (countCursor.moveToFirst()) countCursor.getLong(0) else 0L
                                        }
                                    }
                                } finally {
                                    db.close()
                                }
                            }
                        } catch (e: Exception) {
                            Texts.join(
                                "\u67e5\u8a62\u8a2a\u5ba2\u66f8\u67b6\u5931\u6557\uff0c\u6539\u8d70\u73fe\u884c\u6d41\u7a0b: ",
                                e.message
                            )
                            // A failed lookup is treated as an existing shelf
                            1L
                        }
                        if (bookCount == 0L) {
                            needsSync = true
                        }
                    } else {
                        needsSync = true
                    }
                }
                return needsSync
            }
        }
    }
}
