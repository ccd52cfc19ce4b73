/*
 * Runs one of seven blocking jobs when call() is invoked, chosen by the taskType fixed at
 * construction. Local jobs query or update the ORM database or store a preference. The upload job
 * turns unsynced notes and bookmarks into a MarkupSyncBatch of bulk operations plus lookup maps
 * keyed by client reference. Network jobs use synchronous Retrofit execute() calls, so call()
 * blocks its thread and can throw IOException.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.bean.BeanAnnouncement;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.markup.BeanBulkMarkupOp;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.bean.Bookmark;
import com.fenvotix.reader.markup.BeanMarkupLocal;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import retrofit2.Response;

public final class BookSyncTask implements Callable {

    /**
     * Chooses the job: 0 marks an announcement synced, 1 deletes announcements, 2 stores
     * auto-logout minutes, 3 builds the markup upload batch, 4 fetches a skeleton page, 5 adds a
     * shelf book, and any other value removes one.
     */
    public final int taskType;
    /**
     * Its meaning depends on taskType: a delivery id, an announcement id, a number of minutes, a
     * book id or a page number.
     */
    public final int bookId;

    public BookSyncTask(int bookId, int taskType) {
        this.taskType = taskType;
        this.bookId = bookId;
    }

    /**
     * The holder argument is not stored. This constructor always builds an upload task (type 3).
     */
    public BookSyncTask(ReloadTimestampHolder reloadTimestampHolder, int bookId) {
        this.taskType = 3;
        this.bookId = bookId;
    }

    /** Shelf pull-to-refresh step (MultiTaskRunner.onRefresh): no sync work is shown for it, so it completes at once. */
    public BookSyncTask() {
        this(0, 0);
    }

    /**
     * Runs the callback at once on the caller's thread, without invoking call().
     */
    public final void execute(Runnable done) {
        done.run();
    }

    /** Account-sync step of the shelf pull-to-refresh: likewise completes at once. */
    public static void launch(Object scope, Runnable done) {
        done.run();
    }

    @Override
    public Object call() throws Exception {
        switch (taskType) {
            case 0:
                return executeGetFlyLeafTask(bookId);
            case 1:
                return executeDeleteFlyleafTask(bookId);
            case 2:
                return executeAutoLogoutTask(bookId);
            case 3:
                return executeUploadTask(bookId);
            case 4:
                return fetchPageContentSkeleton(bookId);
            case 5:
                return notifyAddShelfBook(bookId);
            default:
                return notifyDelShelfBook(bookId);
        }
    }

    private Object executeGetFlyLeafTask(int bookId) {
        // 將 delivery_id 對應的第一筆公告標記為已同步並寫回資料庫
        ArrayList<BeanAnnouncement> announcements = AppUtils.getOrm()
                .query(new QueryBuilder(BeanAnnouncement.class).whereEquals("delivery_id", bookId));

        // Only the first matching announcement is updated. A null or empty result leaves the
        // database unchanged and still returns Unit.
        if (announcements != null) {
            BeanAnnouncement announcement = (BeanAnnouncement) kotlin.collections.CollectionsKt.firstOrNull((List) announcements);
            if (announcement != null) {
                announcement.is_synced = true;
                AppUtils.getOrm().update(announcement);
            }
        }
        return Unit.INSTANCE;
    }

    private Object executeDeleteFlyleafTask(int bookId) {
        // 刪除 announcement_id 對應的本地公告，回傳刪除的筆數
        ArrayList<BeanAnnouncement> announcements = AppUtils.getOrm()
                .query(new QueryBuilder(BeanAnnouncement.class).whereEquals("announcement_id", bookId));

        if (announcements != null) {
            for (BeanAnnouncement announcement : announcements) {
                AppUtils.getOrm().delete(announcement);
            }
        }
        // The count is the number of rows the query returned, and a null result gives 0.
        int count = announcements != null ? announcements.size() : 0;
        return count;
    }

    private Object executeAutoLogoutTask(int minutes) {
        // 保存自動登出的分鐘數
        BundleUtils.putInt("ClientAutoLogoutMinutes", minutes);
        return true;
    }

    private Object executeUploadTask(int bookId) {
        // 收集未同步的筆記與書籤，組成批量同步操作
        ReloadTimestampHolder.record(bookId);

        // 記錄每個未同步項目的對應值
        HashMap<String, Object> deviceSideIdMap = new HashMap<>();
        // Each value is read from the shared CounterRegistry.counts map under the key
        // MessageFormats.prefixed builds. A missing entry is stored as a null value.
        for (Annotation annotation : (List<Annotation>) AppUtils.getRepository()
                .query(new QueryBuilder<>(Annotation.class).where("is_sync=?", 0))) {
            int localId = annotation.local_id;
            ConcurrentHashMap counts = CounterRegistry.counts;
            String key = MessageFormats.prefixed(localId, "n");
            deviceSideIdMap.put(key, counts.get(key));
        }
        for (Bookmark bookmark : (List<Bookmark>) AppUtils.getRepository()
                .query(new QueryBuilder<>(Bookmark.class).where("is_sync=?", 0))) {
            int localId = bookmark.local_id;
            ConcurrentHashMap counts = CounterRegistry.counts;
            String key = MessageFormats.prefixed(localId, "b");
            deviceSideIdMap.put(key, counts.get(key));
        }

        // 重新查詢未同步的筆記與書籤
        List<Annotation> annotations = AppUtils.getRepository()
                .query(new QueryBuilder<>(Annotation.class).where("is_sync=?", 0));
        List<Bookmark> bookmarks = AppUtils.getRepository()
                .query(new QueryBuilder<>(Bookmark.class).where("is_sync=?", 0));

        // 【預處理文本】處理筆記與書籤內容
        for (Annotation annotation : annotations) {
            // Note content is formatted in every case, whereas bookmark content below is formatted
            // only when it is non-null.
            annotation.content = MarkupContentFormatter.format(annotation.content);
        }
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.content != null) {
                bookmark.content = MarkupContentFormatter.format(bookmark.content);
            }
        }

        // 【構建操作列表】轉換為 API 請求格式
        ArrayList<BeanBulkMarkupOp> ops = new ArrayList<>();
        HashMap<String, BeanMarkupLocal> localDbEntityMap = new HashMap<>();
        HashMap<String, String> needOp = new HashMap<>();

        // Each unsynced note yields one operation. Negative state with id 0 is deleted locally and
        // sent nowhere. Negative state with a server id becomes delete, id 0 becomes add, and
        // anything else becomes update. For example, state -1 with id 42 gives a delete op with
        // book_note_id 42.
        for (Annotation annotation : annotations) {
            if (annotation.state < 0L && annotation.id == 0L) {
                AppUtils.getOrm().delete(annotation);
            } else {
                String clientRef = "n" + annotation.local_id;
                BeanBulkMarkupOp op = new BeanBulkMarkupOp();
                op.client_ref = clientRef;
                op.type = "note";
                op.book_id = annotation.book_id;

                String operation;
                if (annotation.state < 0L) {
                    operation = "delete";
                } else if (annotation.id == 0L) {
                    operation = "add";
                } else {
                    operation = "update";
                }

                if ("delete".equals(operation)) {
                    op.op = "delete";
                    // The long server id is cast to int for the request. A delete op carries only
                    // this id besides the type, book and client_ref.
                    op.book_note_id = (int) annotation.id;
                } else if ("update".equals(operation)) {
                    op.op = "update";
                    op.book_note_id = (int) annotation.id;
                    op.page = annotation.page;
                    // The position object is serialized to a JSON string with fastjson, and the
                    // content is declared as plain UTF-8 text.
                    op.position = JSON.toJSONString(annotation.position);
                    op.content_encoding = "plain_utf8";
                    op.content = annotation.content;
                } else {
                    op.op = "add";
                    op.page = annotation.page;
                    op.position = JSON.toJSONString(annotation.position);
                    op.content_encoding = "plain_utf8";
                    op.content = annotation.content;
                }

                ops.add(op);
                // The same client_ref keys the op, the local entity and the op name, so every map
                // and the op list share one key per item.
                localDbEntityMap.put(clientRef, annotation);
                needOp.put(clientRef, op.op);
            }
        }

        // 【處理書籤】同上
        for (BeanMarkupLocal bookmark : bookmarks) {
            // Same decision as for notes, but bookmarks use book_mark_id and send no position or
            // content encoding.
            if (bookmark.state < 0L && bookmark.id == 0L) {
                AppUtils.getOrm().delete(bookmark);
            } else {
                String clientRef = "b" + bookmark.local_id;
                BeanBulkMarkupOp op = new BeanBulkMarkupOp();
                op.client_ref = clientRef;
                op.type = "bookmark";
                op.book_id = bookmark.book_id;

                String operation;
                if (bookmark.state < 0L) {
                    operation = "delete";
                } else if (bookmark.id == 0L) {
                    operation = "add";
                } else {
                    operation = "update";
                }

                if ("delete".equals(operation)) {
                    op.op = "delete";
                    op.book_mark_id = (int) bookmark.id;
                } else if ("update".equals(operation)) {
                    op.op = "update";
                    op.book_mark_id = (int) bookmark.id;
                    op.page = bookmark.page;
                    op.content = bookmark.content;
                } else {
                    op.op = "add";
                    op.page = bookmark.page;
                    op.content = bookmark.content;
                }

                ops.add(op);
                localDbEntityMap.put(clientRef, bookmark);
                needOp.put(clientRef, op.op);
            }
        }

        // 找不到對應值時以 -1 代替
        HashMap<String, Long> deviceIds = new HashMap<>();
        // Only items that produced an op get an entry. A missing or null counter value becomes -1;
        // for example, a bookmark "b3" with no counter maps to -1.
        for (String clientRef : localDbEntityMap.keySet()) {
            Long deviceId = (Long) deviceSideIdMap.get(clientRef);
            deviceIds.put(clientRef, deviceId != null ? deviceId : -1L);
        }

        // 回傳操作列表與各對照表
        return new MarkupSyncBatch(ops, localDbEntityMap, needOp, deviceIds);
    }

    // 取得指定頁的骨架資料；請求失敗時資料為 null
    private SkeletonPage fetchPageContentSkeleton(int bookId) throws java.io.IOException {
        // The request runs synchronously on the calling thread. The raw okhttp response supplies
        // the HTTP status, and the parsed body supplies the succ flag and the data.
        Response call = ApiProvider.instance.service.getShelfBooks(bookId).execute();
        okhttp3.Response raw = call.raw();
        BeanResponse body = (BeanResponse) call.body();

        // A non-2xx status, a missing body or succ false all count as failure, and every failure
        // returns the page with null data.
        if (!raw.isSuccessful() || body == null || !body.succ) {
            int httpCode = raw.code();
            StringBuilder sb = new StringBuilder();
            sb.append("[骨架] 第 ").append(bookId).append(" 頁失敗 - HTTP ").append(httpCode);
            return new SkeletonPage(bookId, null);
        }
        List<?> data = (List<?>) body.data;
        // Null data in a successful response becomes EmptyList.INSTANCE, so null data in a SkeletonPage means
        // only a failed request.
        return new SkeletonPage(bookId, data != null ? data : EmptyList.INSTANCE);
    }

    private Object notifyAddShelfBook(int bookId) throws java.io.IOException {
        // 呼叫 addShelfBook API 並同步等待回應
        String.format("[IO執行緒] 調用 addShelfBook API - 書籍 ID: %d", bookId);
        // execute() blocks until the server replies and returns the Retrofit Response as is,
        // without checking success. An I/O failure propagates out of call().
        return ApiProvider.instance.service.addToShelf(bookId).execute();
    }

    private Object notifyDelShelfBook(int bookId) throws java.io.IOException {
        // 呼叫 delShelfBook API 並同步等待回應
        String.format("[IO執行緒] 調用 delShelfBook API - 書籍 ID: %d", bookId);
        // Same pattern as the add call: a blocking execute() whose Response is returned unchecked.
        return ApiProvider.instance.service.removeFromShelf(bookId).execute();
    }
}
