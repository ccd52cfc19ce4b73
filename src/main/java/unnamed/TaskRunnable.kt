/*
 * Runs background work from six loosely typed fields whose meaning depends on the kind. Each
 * branch first casts the fields to the types it needs, so a mismatched combination fails with
 * ClassCastException at run time. The measurement branch keeps its state reads inside a nested
 * snapshot and applies that snapshot only on success. The fetch branch hands its result back
 * through a shared reference and then wakes the thread waiting on the given condition.
 */
package unnamed

import android.os.Trace
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import androidx.compose.ui.text.TextStyle as Modifier2
import androidx.compose.runtime.snapshots.Snapshot as StateSnapshot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection as TextDirection
import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import androidx.compose.runtime.snapshots.MutableSnapshot as MutableStateSnapshot
import androidx.compose.ui.text.ParagraphIntrinsics as ParagraphMeasurement
import androidx.compose.ui.text.resolveDefaults
import kotlin.collections.emptyList
import unnamed.ProgressController

/**
 * Runs one of two background tasks, chosen by [kind]: kind 0 measures text inside a nested
 * mutable snapshot; any other kind reads a JSON document from a URL, stores the value under
 * the given key in a reference and signals the waiting condition.
 */
class TaskRunnable(
    @JvmField val job: Any?,
    @JvmField val lock: Serializable?,
    @JvmField val url: String,
    @JvmField val result: Any?,
    @JvmField val hostname: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
        // For kind 0, job holds the text style, lock the layout direction, url the text, result
        // the density and hostname the font resolver.
        val layoutNode = job as Modifier2
        val measurePolicy = lock as TextDirection
        val text = url
        val layoutDirection = result as Density
        val existing = hostname as FontResolver
        Trace.beginSection("BackgroundTextMeasurement")
        try {
            val snapshot = StateSnapshot.current
            // A nested mutable snapshot can only be taken from a mutable one, so running under a
            // read-only snapshot throws here.
            val newSnapshot = (snapshot as? MutableStateSnapshot)
                ?.takeNestedMutableSnapshot(null, null)
                ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            try {
                val origin = newSnapshot.unsafeEnter()
                try {
                    val resolver = resolveDefaults(layoutNode, measurePolicy)
                    val empty = emptyList<Nothing>()
                    // Reading maxIntrinsicWidth forces the paragraph to be measured while the
                    // nested snapshot is entered.
                    ParagraphMeasurement(
                        text, resolver, empty, empty, layoutDirection,
                        existing,
                    ).maxIntrinsicWidth
                } finally {
                    newSnapshot.unsafeLeave(origin)
                }
            } catch (e: Throwable) {
                // On failure the snapshot is disposed without being applied, so nothing it
                // recorded reaches the parent.
                newSnapshot.dispose()
                throw e
            }
            // Changes are applied only after measuring succeeds; the nested snapshot is
            // disposed even if applying fails.
            try {
                newSnapshot.apply().check()
            } finally {
                newSnapshot.dispose()
            }
        } finally {
            Trace.endSection()
        }
            }
            else -> {
        // For the fetch kind, job is the URL, lock is the reference that receives the value,
        // result is the lock and hostname is its condition.
        val connection1 = job as URL
        @Suppress("UNCHECKED_CAST")
        val conn = lock as Ref.ObjectRef<String?>
        val lk = result as ReentrantLock
        val cond = hostname as Condition
        val jsonKey = url
        val connection = connection1.openConnection() as HttpURLConnection
        try {
            val text = connection.inputStream.bufferedReader().readText()
            connection.inputStream.close()
            // A missing key gives optString's default rather than an exception. A failed
            // connection, read or parse leaves the reference unchanged.
            conn.element = JSONObject(text).optString(jsonKey)
        } catch (e: Exception) {
            e.message
        } finally {
            connection.disconnect()
            // The signal is sent in finally while holding the lock, as Condition requires, so the
            // waiting thread wakes whether or not a value was stored.
            lk.withLock {
                cond.signal()
            }
        }
            }
        }
    }

}
