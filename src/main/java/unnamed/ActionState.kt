package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvotix.ui.home.CategoryDetailActivity
import com.fenvotix.ui.user.LicenseActivity
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParserException
import kotlin.jvm.functions.Function0 as h33
import kotlin.coroutines.CoroutineContext as tc1
import okhttp3.Response as rb6
import io.reactivex.rxjava3.internal.disposables.DisposableHelper as b82
import io.reactivex.rxjava3.disposables.Disposable as v72
import retrofit2.Response as qb6
import androidx.browser.customtabs.CustomTabsClient as dw
import androidx.browser.customtabs.CustomTabsSession as qr4
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as rz6
import unnamed.WriteLockEntry as o62
import unnamed.TaskRunnable3 as ri4
import com.stripe.android.stripe3ds2.observability.ErrorReporter as wq1
import unnamed.ValueConsumer as j81
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as ea0
import unnamed.AnyMutableState as ft4

/**
 * One class serves many unrelated roles. `kind` records which constructor built it, and each
 * method casts `primary` and `secondary` to the types that role stored. Calling a method meant for
 * another kind fails with ClassCastException or NullPointerException.
 */
class ActionState : bb6, oh3, ph0, j81, zp2, uh0, na5, rz6 {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Kinds 12, 14, 21 and 22 get fresh containers. Any other value takes the main Choreographer
     * and the calling thread's Looper, which is null on a thread that never prepared one.
     */
    constructor(input: Int) {
        kind = input
        when (input) {
            12 -> {
                primary = HashMap<Any?, Any?>()
                secondary = qd6(23)
            }

            14 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            21 -> {
                primary = c48(0)
                secondary = c48(0)
            }

            22 -> {
                primary = zs4()
                secondary = zs4()
            }

            else -> {
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
        }
    }

    /**
     * Both slots stay null here, so only methods that never read them are usable.
     */
    constructor(input: Int, flag: Boolean) {
        kind = input
    }

    constructor(secondValue: Any?, flag: Boolean, firstValue: Any?, input: Int) {
        kind = input
        secondary = secondValue
        primary = firstValue
    }

    constructor(value: String, holder: rf8, extra: sq2) {
        kind = 2
        secondary = value
        primary = holder
    }

    constructor(context: Context, dispatcher: tc1) {
        kind = 11
        primary = dispatcher
        val source = ql0(context, 2)
        secondary = kg7(source)
    }

    constructor(first: h33, second: ft4) {
        kind = 17
        primary = first
        secondary = second
    }

    constructor(dispatcher: tc1) {
        kind = 26
        primary = jq5(23)
        secondary = dispatcher
    }

    constructor(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, listener: a76) {
        kind = 27
        recyclerView.layoutManager = layoutManager
        primary = recyclerView
        secondary = listener
    }

    constructor(source: a06) {
        kind = 25
        secondary = source
    }

    constructor(reporter: wq1, dispatcher: tc1) {
        kind = 16
        primary = reporter
        secondary = dispatcher
    }

    constructor(editText: EditText, input: Int) {
        kind = input
        when (input) {
            13 -> {
                primary = editText
                val newTextMod = gj2(editText)
                secondary = newTextMod
                editText.addTextChangedListener(newTextMod)
                // Double-checked initialization under ri2.a, so the shared factory is created only
                // once across threads. A failed class lookup is swallowed and leaves ri2.c unset,
                // but the factory is still published.
                if (ri2.b == null) {
                    synchronized(ri2.a) {
                        if (ri2.b == null) {
                            val factory = ri2()
                            try {
                                // Passing false loads the class without running its static
                                // initializer.
                                ri2.c = Class.forName(
                                    "android.text.DynamicLayout\$ChangeWatcher",
                                    false,
                                    ri2::class.java.classLoader
                                )
                            } catch (th: Throwable) {
                            }
                            ri2.b = factory
                        }
                    }
                }
                // Every kind 13 EditText shares this one factory instance.
                editText.setEditableFactory(ri2.b)
            }

            else -> {
                primary = editText
                secondary = qd6(editText)
            }
        }
    }

    constructor(view: View) {
        kind = 0
        primary = view
        // The initializer receives this object, so `primary` is assigned first in case the
        // initializer reads it.
        val initializer = kh2(this, 10)
        secondary = ek3.D(b34.NONE, initializer)
    }

    constructor(firstBytes: ByteArray, secondBytes: ByteArray) {
        kind = 4
        primary = firstBytes
        secondary = secondBytes
    }

    constructor(first: qr4, second: kn1, extra: za1) {
        kind = 10
        primary = first
        secondary = second
    }

    constructor(input: Int, firstValue: Any?, secondValue: Any?) {
        kind = input
        primary = firstValue
        secondary = secondValue
    }

    override fun a(page: Int) {
        val callback = secondary as CategoryDetailActivity
        callback.refreshLayout.isRefreshing = true
        val loadMoreHelper = callback.loadMoreHelper
        loadMoreHelper?.c(false)
    }

    /**
     * Once the activity is finishing, the text is dropped instead of delivered.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        val text = t as String
        if (!(primary as LicenseActivity).isFinishing) {
            val callback = secondary as (String) -> Any?
            callback.invoke(text)
        }
    }

    override fun b() {
        val loadMoreHelper = (secondary as CategoryDetailActivity).loadMoreHelper
        if (loadMoreHelper != null) {
            loadMoreHelper.c = true
        }
    }

    override fun c(data: Any?) {
        (secondary as rz6).c(data)
    }

    override fun d(context: v72) {
        b82.d(primary as tz6, context)
    }

    /**
     * If parsing fails, the failure goes to `l` and the method returns, so `j` never runs without
     * a parsed value. Exceptions thrown by either callback are reported and printed, never
     * rethrown.
     */
    override fun e(call: nh0, response: rb6) {
        val callback = primary as th0
        val delegate = secondary as q75
        val parsed: qb6
        try {
            parsed = delegate.d(response)
        } catch (failure: Throwable) {
            t53.f0(failure)
            try {
                callback.l(delegate, failure)
            } catch (e: Throwable) {
                t53.f0(e)
                e.printStackTrace()
            }
            return
        }
        try {
            callback.j(delegate, parsed)
        } catch (throwable: Throwable) {
            t53.f0(throwable)
            throwable.printStackTrace()
        }
    }

    override fun f(state: Boolean, scheduleRunnable: Boolean) {
        val fragment = secondary as CategoryDetailActivity
        fragment.refreshLayout.isRefreshing = false
        val loadMoreHelper = fragment.loadMoreHelper
        loadMoreHelper?.c(true)
        // The runnable is posted 150 ms later, and only when asked.
        if (scheduleRunnable) {
            (primary as RecyclerView).postDelayed(a4(this, 12), 150L)
        }
    }

    override fun g(): Type {
        return primary as Type
    }

    override fun get(): Any? {
        when (kind) {
            20 -> {
                val context = (primary as yo3).c as Context
                val dependency = (secondary as yb0).get() as dw
                return fo4(context, dependency)
            }

            else -> {
                val config = kv0(26, 0.toByte())
                val options = go4(25)
                val value = (primary as o16).get()
                val provider = secondary as o16
                val instance = value as qk6
                val defaults = p10.f
                return pf6(config, options, defaults, instance, provider)
            }
        }
    }

    /**
     * With no executor the delegate is returned unwrapped.
     */
    override fun h(delegate: q75): Any {
        val executor = secondary as Executor?
        var callOk: Any = delegate
        if (executor != null) {
            callOk = wn1(executor, delegate)
        }
        return callOk
    }

    /**
     * The resource must hold a BitmapDrawable. Its bitmap is wrapped with the pool in `primary`
     * before encoding.
     */
    override fun i(data: Any, sink: File, options: wa5): Boolean {
        val resource = data as va6
        val encoder = secondary as ba0
        val bitmap: Bitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = primary as ea0
        return encoder.i(fa0(pool, bitmap), sink, options)
    }

    override fun j(call: nh0, e: IOException) {
        try {
            (primary as th0).l(secondary as q75, e)
        } catch (throwable: Throwable) {
            t53.f0(throwable)
            throwable.printStackTrace()
        }
    }

    override fun k(key: Int?): List<*> {
        val list = (primary as na5).k(null)
        val source = secondary as g17
        val v = source.v
        // A negative `v` leaves the list from `primary` unchanged.
        if (v < 0) return list
        return sw0.o1(list, k21.a(source, key, v, source.E(v, source.b)))
    }

    /**
     * Returns 2 whatever options are passed.
     */
    override fun l(dataSize: wa5): Int {
        return 2
    }

    /**
     * The first call creates the adapter and attaches the listener. Later calls only swap the list
     * and notify, so a listener change after the first call is not picked up. The span lookup is
     * rebuilt on every call for a GridLayoutManager.
     */
    fun setItems(list: List<Any?>) {
        val recyclerList = primary as RecyclerView
        var adapter = recyclerList.adapter
        if (adapter == null) {
            val recyclerListAdapter = zw7()
            adapter = recyclerListAdapter
            recyclerListAdapter.a = list
            recyclerListAdapter.b = secondary as a76
            recyclerList.adapter = adapter
        } else {
            val component2 = adapter as zw7
            component2.a = list
            component2.notifyDataSetChanged()
        }
        val layoutManager = recyclerList.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(ej4(adapter as zw7, 1))
        }
    }

    /**
     * Any failure is reported to the reporter and turned into null. A null stream also yields
     * null, but without a report. `use` closes the stream even when decoding throws.
     */
    suspend fun decodeBitmapFromUrl(url: String): Bitmap? {
        val reporter = primary as wq1
        val result = runCatching {
            val dispatcher = secondary as tc1
            val request = wk2(url, reporter, dispatcher)
            val stream = withContext(dispatcher) { request.invoke() } as InputStream?
            stream?.use { BitmapFactory.decodeStream(it) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            reporter.c(RuntimeException("Could not get bitmap from url: $url.", error))
        }
        return result.getOrNull()
    }

    fun inputMethodManager(): InputMethodManager {
        return (secondary as f04).value as InputMethodManager
    }

    override fun onError(throwable: Throwable) {
        val observer = secondary as rz6
        observer.onError(throwable)
    }

    /**
     * NumberKeyListener instances and listeners already wrapped as wi2 pass through unchanged, so
     * wrapping twice never nests. Null stays null.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener !is NumberKeyListener) {
            if (keyListener is wi2) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return wi2(keyListener)
        }
        return keyListener
    }

    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a: TypedArray = (primary as EditText).context.obtainStyledAttributes(
            attrs,
            z26.i,
            defStyleAttr,
            0
        )
        // Attribute index 14 defaults to true when absent. The TypedArray is recycled even if
        // reading throws.
        val emojiEnabled = try {
            if (a.hasValue(14)) a.getBoolean(14, true) else true
        } finally {
            a.recycle()
        }
        setEmojiEnabled(emojiEnabled)
    }

    /**
     * A null connection yields null. An existing ti2 is returned as is instead of being wrapped
     * again.
     */
    fun wrapInputConnection(inputConnection: InputConnection?, outAttrs: EditorInfo?): ti2? {
        val helper = secondary as qd6
        if (inputConnection == null) {
            return null
        }
        val owner = helper.g as ActionState
        return when (inputConnection) {
            is ti2 -> {
                inputConnection
            }

            else -> {
                ti2(owner.primary as EditText, inputConnection, outAttrs)
            }
        }
    }

    fun onTypefaceResult(result: vz2) {
        val executor: gy = (secondary as gy)
        val callback = primary as ap3

        // A `b` of 0 carries a typeface. Any other value is passed to the callback as the reason.
        // Both paths run on the executor, not on the calling thread.
        when (val reason: Int = result.b) {
            0 -> {
                val typeface: Typeface = result.a
                executor.execute(ri4(13, callback, typeface))
            }

            else -> {
                executor.execute(c4(callback, reason, 1))
            }
        }
    }

    /**
     * Only the first "id" attribute is used. After one set is parsed and stored, the method
     * returns. With no "id" attribute nothing is stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = z71()

        val count = parser.attributeCount
        for (j in 0 until count) {
            val attrName = parser.getAttributeName(j)
            val attrValue = parser.getAttributeValue(j)

            if (attrName != null && attrValue != null && "id" == attrName) {
                var id = -1
                // For a value like "@+id/title", the name after the first '/' ("title") is looked
                // up among this package's id resources.
                if (attrValue.contains("/")) {
                    val s = attrValue.substring(attrValue.indexOf('/') + 1)
                    id = context.resources.getIdentifier(s, "id", context.packageName)
                }
                // Fall back to a numeric id written after the leading character
                if (id == -1) {
                    if (attrValue.length > 1) {
                        id = Integer.parseInt(attrValue.substring(1))
                    }
                }

                try {
                    var eventType = parser.eventType
                    var constraint: u71? = null
                    // Reads until the document ends or a closing ConstraintSet tag. Nested tags
                    // such as Layout or Motion need an open Constraint, Barrier, Guideline or
                    // ConstraintOverride; otherwise parsing stops with the line number.
                    loop@ while (eventType != XmlResourceParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlResourceParser.START_DOCUMENT -> {
                                parser.name
                            }

                            XmlResourceParser.START_TAG -> {
                                when (parser.name) {
                                    "Constraint" -> {
                                        constraint = z71.c(context, Xml.asAttributeSet(parser), false)
                                    }

                                    "Barrier" -> {
                                        constraint = z71.c(context, Xml.asAttributeSet(parser), false)
                                        constraint!!.d!!.h0 = 1
                                    }

                                    "Guideline" -> {
                                        constraint = z71.c(context, Xml.asAttributeSet(parser), false)
                                        constraint!!.d!!.a = true
                                    }

                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraint!!.e!!.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraint!!.b!!.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraint!!.c!!.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        constraint!!.d!!.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "CustomAttribute", "CustomMethod" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        n71.a(context, parser, constraint!!.f)
                                    }

                                    "ConstraintOverride" -> {
                                        constraint = z71.c(context, Xml.asAttributeSet(parser), true)
                                    }
                                }
                            }

                            XmlResourceParser.END_TAG -> {
                                // Closing tags are compared in lowercase with Locale.ROOT. Closing
                                // a Constraint, Guideline or ConstraintOverride stores it in the
                                // set under its `a`, then clears it so later child tags without a
                                // new opener throw.
                                when (parser.name.lowercase(Locale.ROOT)) {
                                    "constraintset" -> break@loop
                                    "guideline", "constraint", "constraintoverride" -> {
                                        constraintSet.c[constraint!!.a] = constraint
                                        constraint = null
                                    }
                                }
                            }
                        }
                        // Parse and IO errors end the loop silently. The set built so far is still
                        // stored under `id`.
                        eventType = parser.next()
                    }
                } catch (unimportant: XmlPullParserException) {
                } catch (unimportant: IOException) {
                }
                (secondary as SparseArray<Any?>).put(id, constraintSet)
                return
            }
        }
    }

    override fun toString(): String {
        // If `primary` is null, this prints "[ ] null".
        if (kind == 25) {
            var str = "[ "
            if (this.primary as f37? != null) {
                for (i in 0 until 9) {
                    str += "${(this.primary as f37).m[i]} "
                }
            }
            return "$str] ${(primary as f37?)}"
        }
        return super.toString()
    }

    /**
     * Reference-counted release. The count is decremented under this object's monitor. At zero,
     * the entry is removed and handed to `secondary`. The lock itself is unlocked after the
     * monitor is released. A count below 1, or a map entry that was replaced, throws instead of
     * unlocking.
     */
    @Suppress("UNCHECKED_CAST")
    fun releaseLock(safeKey: String) {
        val lock = synchronized(this) {
            val map1 = primary as HashMap<String, Any?>
            val putExtra = map1[safeKey]
            rf8.l(putExtra, "Argument must not be null")
            val held = putExtra as o62
            val interestedThreads = held.b
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${held.b}"
                )
            }
            held.b = interestedThreads - 1
            if (held.b == 0) {
                val removeValue = (primary as HashMap<String, Any?>).remove(safeKey) as o62
                if (removeValue != held) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $held, but actually removed: $removeValue, safeKey: $safeKey"
                    )
                }
                (secondary as qd6).y(removeValue)
            }
            held
        }
        lock.a.unlock()
    }

    /**
     * Does nothing when the flag is unchanged. Before the flag is stored, a pending init callback
     * is removed from the shared instance under its write lock. Enabling then calls gj2.a on
     * `extra.c` with the shared instance's current value.
     */
    fun setEmojiEnabled(enabled1: Boolean) {
        val owner = (secondary as qd6).g as ActionState

        val extra = owner.secondary as gj2
        if (extra.h == enabled1) {
            return
        }
        if (extra.g != null) {
            val emojiCompat = ni2.a()
            val config: fj2 = extra.g
            hv.m(config, "initCallback cannot be null")
            val lock: ReentrantReadWriteLock = emojiCompat.a
            lock.writeLock().lock()
            try {
                emojiCompat.b.remove(config)
            } finally {
                lock.writeLock().unlock()
            }
        }
        extra.h = enabled1

        if (enabled1) {
            gj2.a(extra.c, ni2.a().c())
        }
    }
}
