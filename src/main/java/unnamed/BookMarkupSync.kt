/*
 * Keeps one book's bookmarks and annotations in the local ORM database and reconciles them with
 * markups pulled from the server. Local edits go through addLocal, removeLocal or markPending.
 * Each one resolves the bean against stored rows with findExisting, sets state and is_sync, saves
 * through encryptAndSave, bumps a counter keyed by cacheKeyFor, and calls notifyChanged after
 * leaving the lock. importRemote writes a pulled set inside one database transaction, choosing per
 * markup whether to delete, keep or replace local rows. All of these share the companion LOCK, and
 * persistLocal updates a row by local_id once it has been pushed.
 */
package unnamed

import android.util.Base64

import com.alibaba.fastjson.JSON
import com.fenvotix.data.markup.BeanBookSyncRecord
import com.fenvotix.reader.bean.Annotation
import com.fenvotix.reader.bean.AnnotationDetail
import com.fenvotix.reader.bean.Bookmark
import com.fenvotix.reader.markup.BeanMarkupJson
import com.fenvotix.reader.markup.BeanMarkupLocal
import com.litesuits.orm.db.assit.QueryBuilder

import java.security.KeyStore
import java.util.ArrayList

import javax.crypto.Cipher
import javax.crypto.SecretKey
import kotlin.Unit
import unnamed.SyncTarget



/**
 * Every query below is scoped by book_id equal to bookId, and addLocal stamps that id onto new
 * beans.
 */
class BookMarkupSync(bookId: Int) : SyncTarget {

    val bookId: Int = bookId

    init {
        // 该书尚无同步记录时新建一条
        val sync = AppUtils.getOrm().queryById(bookId.toLong(), BeanBookSyncRecord::class.java)
        if (sync == null) {
            AppUtils.getOrm().save(BeanBookSyncRecord(bookId))
        }
    }

    //mark状态本地化
    fun addLocal(localBean: BeanMarkupLocal) {
        synchronized(LOCK) {
            localBean.book<BeanMarkupLocal>(bookId)
            // State 1 with is_sync 0 marks a row created locally and not yet pushed; persistLocal
            // turns state 1 into 0 once a cloud id arrives.
            localBean.state = 1L
            localBean.is_sync = 0
            localBean.updated_at = System.currentTimeMillis()
            // 保存bean
            encryptAndSave(localBean)
            // The counter is bumped inside LOCK right after the save, while notifyChanged runs
            // only after the lock is released.
            CounterRegistry.increment(cacheKeyFor(localBean))
        }
        notifyChanged()
    }

    //更改bean标记为删除
    fun removeLocal(localBean: BeanMarkupLocal) {
        synchronized(LOCK) {
            // Nothing is removed when no stored row matches, or when the bean still has local_id
            // 0, which findExisting also reports as true for unmatched new beans.
            if (!findExisting(localBean) || localBean.local_id == 0) {
                return
            }
            CounterRegistry.increment(cacheKeyFor(localBean))
            // 该bean还未同步到云端, 直接删除
            if (localBean.id == 0L) {
                AppUtils.getOrm().delete(localBean)
            } else {
                // A row that already has a cloud id is kept as a tombstone, with state -1 and
                // is_sync 0, so the deletion is still pending for upload.
                localBean.state = -1L
                localBean.is_sync = 0
                encryptAndSave(localBean)
            }
        }
        notifyChanged()
    }

    /**
     * Finds the stored row in three steps: by local_id, then by book_id and cloud id, then by page
     * among rows with state>=0, where annotations must also match identity_hash against
     * hashCode(). On a hit it copies local_id and id into the bean and returns true. With no hit
     * it returns true only when local_id is 0. Example: a new bookmark with local_id 0 and id 0 on
     * page 12 picks up the ids of any live bookmark on page 12.
     */
    fun findExisting(localBean: BeanMarkupLocal): Boolean {
        val isAnnotation = localBean is Annotation
        val clazz: Class<out BeanMarkupLocal> = if (isAnnotation) Annotation::class.java else Bookmark::class.java
        val byContentId = if (localBean.local_id == 0) null else (AppUtils.getOrm().queryById(localBean.local_id.toLong(), clazz) as? BeanMarkupLocal)
        val scopedBookId = bookId
        val persisted = byContentId
            ?: if (localBean.id == 0L) null else AppUtils.getOrm()
                .query(QueryBuilder(clazz).where("book_id=? and id=?", scopedBookId, localBean.id))
                ?.firstOrNull() as? BeanMarkupLocal
        val existing = persisted
            ?: if (isAnnotation) {
                AppUtils.getOrm()
                    .query(QueryBuilder(clazz).where("book_id=? and page=? and identity_hash=? and state>=0", scopedBookId, localBean.page, localBean.hashCode()))
                    ?.firstOrNull() as? BeanMarkupLocal
            } else {
                AppUtils.getOrm()
                    .query(QueryBuilder(clazz).where("book_id=? and page=? and state>=0", scopedBookId, localBean.page))
                    ?.firstOrNull() as? BeanMarkupLocal
            }
        if (existing == null) {
            return localBean.local_id == 0
        }
        localBean.local_id = existing.local_id
        localBean.id = existing.id
        return true
    }

    /**
     * Marks a matched row dirty for upload. A row without a cloud id stays state 1 (new), and one
     * with a cloud id becomes state 0; unmatched beans are left untouched.
     */
    fun markPending(localBean: BeanMarkupLocal) {
        synchronized(LOCK) {
            if (!findExisting(localBean)) {
                AppFlags.flag
                return
            }
            CounterRegistry.increment(cacheKeyFor(localBean))
            localBean.is_sync = 0
            localBean.state = if (localBean.id == 0L) 1L else 0L
            encryptAndSave(localBean)
        }
        notifyChanged()
    }

    /**
     * Every pulled markup is mapped through toBookmark and written with is_sync 1.
     */
    fun importRemote(toSave_l: Set<BeanMarkupJson>) {
        // An empty set returns before any transaction is opened.
        if (toSave_l.size == 0) {
            return
        }
        // One transaction covers the whole set. Any exception skips setTransactionSuccessful, so
        // endTransaction rolls back every row of this import, and then reaches the caller.
        synchronized(LOCK) {
        try {
            AppUtils.getOrm().writableDatabase.beginTransaction()
            for (markup in toSave_l) {
                val bean = toBookmark(markup)
                bean.is_sync = 1
                synchronized(LOCK) {
                    // Deleted markups match only by cloud id, while live ones also match any
                    // bookmark on the same page, so a page ends with one bookmark. The id<>0
                    // condition keeps unpushed local rows from matching by id.
                    val exists = if (markup.deleted_at > 0) {
                        AppUtils.getOrm().query(QueryBuilder(Bookmark::class.java).where("book_id=? and id=? and id<>0", bookId, markup.id))
                    } else {
                        AppUtils.getOrm().query(QueryBuilder(Bookmark::class.java).where("book_id=? and ((id=? and id<>0) or page=?)", bookId, markup.id, bean.page))
                    }
                    val empty = exists.isEmpty()
                    val dirtyPending = exists.any { it.is_sync == 0 }
                    // Example: a live markup for page 5, where a local row on page 5 has is_sync
                    // 0, gives KEEP_LOCAL and the local edit stays. If that row has is_sync 1, the
                    // result is REPLACE. A deleted markup deletes all matches and writes nothing.
                    val policy = when {
                        markup.deleted_at > 0 -> ConflictPolicy.DELETE_LOCAL
                        !empty && dirtyPending -> ConflictPolicy.KEEP_LOCAL
                        else -> ConflictPolicy.REPLACE
                    }
                    if (policy != ConflictPolicy.KEEP_LOCAL) {
                        resolveConflict(exists, bean, markup.id, policy == ConflictPolicy.REPLACE)
                    }
                }
            }
            AppUtils.getOrm().writableDatabase.setTransactionSuccessful()
        } catch (e: Exception) {
            StringBuilder().append("書籤 pull 寫入失敗: ").append(e.message)
            AppFlags.flag
            throw e
        } finally {
            AppUtils.getOrm().writableDatabase.endTransaction()
        }
        }
    }

    companion object {
        val LOCK = Any()

        /**
         * Applies the result of an upload to the row with this local_id in Annotations or
         * Bookmark. With dirty true the row is deleted. If the row is gone but a cloud id came
         * back, the bean is saved again as a state -1, is_sync 0 tombstone carrying that id.
         * Otherwise it stores the cloud id and turns state 1 into 0, and with notify it also sets
         * is_sync 1.
         */
        fun persistLocal(localBean: BeanMarkupLocal, cloudId: Long?, dirty: Boolean, notify: Boolean) {
            val table = if (localBean is Annotation) "Annotations" else "Bookmark"
            val db = AppUtils.getOrm().writableDatabase
            val localId = localBean.local_id.toString()
            if (dirty) {
                db.execSQL("delete from $table where local_id=?", arrayOf<Any>(localId))
                return
            }
            val exists = db.rawQuery("select count(*) from $table where local_id=?", arrayOf(localId)).use {
                it.moveToFirst() && it.getLong(0) > 0
            }
            if (!exists) {
                if (cloudId != null) {
                    localBean.local_id = 0
                    localBean.id = cloudId
                    localBean.state = -1L
                    localBean.is_sync = 0
                    encryptAndSave(localBean)
                }
                return
            }
            if (cloudId != null) {
                db.execSQL("update $table set id=?, state=case when state=1 then 0 else state end where local_id=?", arrayOf<Any>(cloudId, localId))
            }
            if (notify) {
                db.execSQL("update $table set is_sync=1 where local_id=?", arrayOf<Any>(localId))
            }
        }

        /**
         * Builds a Bookmark carrying book id, cloud id, and the deleted and updated times from the
         * pulled markup.
         */
        fun toBookmark(json: BeanMarkupJson): Bookmark {
            return Bookmark(json.page, json.content).book<Bookmark>(json.book_id).id<Bookmark>(json.id)
                .time(json.deleted_at, json.updated_at) as Bookmark
        }

        /**
         * Same mapping for annotations, with position parsed by fastjson into AnnotationDetail.
         */
        fun toAnnotation(json: BeanMarkupJson): Annotation {
            return Annotation(json.page, json.content,
                JSON.parseObject(json.position, AnnotationDetail::class.java)).book<Annotation>(json.book_id).id<Annotation>(json.id)
                .time(json.deleted_at, json.updated_at) as Annotation
        }

        /**
         * Deletes every match except the row to be overwritten. With write true the survivor is
         * the match whose id equals cloudId, else the first match, and next takes its local_id so
         * the save overwrites that row; with no matches local_id becomes 0. With write false all
         * matches are deleted and next is not saved.
         */
        fun resolveConflict(matches: ArrayList<out BeanMarkupLocal>, next: BeanMarkupLocal, cloudId: Long, write: Boolean) {
            val replacement = if (write) matches.firstOrNull { it.id == cloudId } ?: matches.firstOrNull() else null
            matches.forEach { existing ->
                if (existing !== replacement) {
                    AppUtils.getOrm().delete(existing)
                }
            }
            if (write) {
                next.local_id = replacement?.local_id ?: 0
                encryptAndSave(next)
            }
        }

        /**
         * The sync scheduler is signalled only for a logged-in session with server sync enabled.
         */
        fun notifyChanged() {
            if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
                RxCacheUtils.scheduler.onNext(Unit)
            }
        }

        /**
         * Saves the bean with content cut and encrypted, then puts the cut plaintext back on the
         * object, so callers keep readable text while the database holds the ENC1: form.
         */
        fun encryptAndSave(localBean: BeanMarkupLocal) {
            val original = localBean.content
            // 只保留前20个字符
            val content = if (original != null && !original.startsWith("ENC1:") && original.codePointCount(0, original.length) > 20) {
                original.substring(0, original.offsetByCodePoints(0, 20))
            } else {
                original
            }
            var stored: String? = null
            if (content != null && content.length != 0 && !content.startsWith("ENC1:")) {
                // 以AES-GCM加密后保存, 失败时重新载入金钥重试一次, 仍失败则保存明文
                synchronized(NoteCipher.lock) {
                    // The key is cached in NoteCipher.key and loaded on first use under
                    // NoteCipher.lock.
                    var key = NoteCipher.key
                    if (key == null) {
                        key = NoteCipher.loadKey()
                        if (key != null) {
                            NoteCipher.key = key
                        }
                    }
                    if (key != null) {
                        var activeKey: SecretKey = key
                        var attempt = 0
                        while (attempt < 2) {
                            try {
                                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                                cipher.init(Cipher.ENCRYPT_MODE, activeKey)
                                // Each init gives a fresh IV, which is stored ahead of the
                                // ciphertext in one Base64 string, so decryption must split it off
                                // first.
                                val iv = cipher.iv
                                val encrypted = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
                                stored = "ENC1:" + Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
                                break
                            } catch (e: Exception) {
                                if (attempt == 0) {
                                    StringBuilder().append("[").append("encrypt")
                                        .append("] Cipher 操作失敗，重新載入金鑰重試: ")
                                        .append(e)
                                    AppFlags.flag
                                    val reloaded = try {
                                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                                        keyStore.load(null)
                                        keyStore.getKey("ebook_note_content_key_v1", null) as? SecretKey
                                    } catch (e1: Exception) {
                                        StringBuilder("取得金鑰失敗: ").append(e1.message)
                                        AppFlags.flag
                                        null
                                    }
                                    // An unreadable key ends the loop with stored still null.
                                    if (reloaded == null) {
                                        break
                                    }
                                    NoteCipher.key = reloaded
                                    activeKey = reloaded
                                } else {
                                    StringBuilder().append("[").append("encrypt")
                                        .append("] 重試後仍失敗: ").append(e)
                                    AppFlags.flag
                                }
                                attempt++
                            }
                        }
                    }
                }
                if (stored == null) {
                    stored = content
                }
            } else {
                stored = content
            }
            localBean.content = stored
            AppUtils.getOrm().save(localBean)
            // Runs after save, so only the stored copy holds the encrypted form.
            localBean.content = content
        }

        /**
         * Counter key built from local_id with prefix n for annotations and b for bookmarks.
         */
        fun cacheKeyFor(localBean: BeanMarkupLocal): String {
            if (localBean is Annotation) {
                return MessageFormats.prefixed(localBean.local_id, "n")
            }
            return MessageFormats.prefixed(localBean.local_id, "b")
        }
    }
}
