/*
 * Bundles many unrelated roles into one class: a kind code picks the role, and two untyped slots,
 * primary and secondary, hold whatever that role needs. Each constructor stores its own
 * combination, and each interface method or helper casts the slots back to the types it expects,
 * so a method called on an instance built for another role fails with ClassCastException. Roles
 * include bridging OkHttp callbacks to Retrofit callbacks, forwarding RxJava results, encoding
 * Glide bitmap drawables, toggling refresh and load-more state, binding lists to a RecyclerView,
 * emoji support for an EditText, dispatching font results, loading a ConstraintSet from XML and
 * releasing counted locks. No shared state exists beyond the two slots, which every public field
 * exposes for direct reassignment.
 */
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
import io.reactivex.rxjava3.core.SingleObserver as rz6
import unnamed.WriteLockEntry as o62
import unnamed.TaskRunnable3 as ri4
import com.stripe.android.stripe3ds2.observability.ErrorReporter as wq1
import unnamed.ValueConsumer as j81
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as ea0
import androidx.appcompat.R as AppCompatR
import androidx.constraintlayout.core.PriorityGoalRow as a06
import androidx.constraintlayout.core.SolverVariable as f37
import androidx.constraintlayout.core.SolverVariableAccess
import androidx.constraintlayout.widget.ConstraintAttribute as n71
import androidx.constraintlayout.widget.ConstraintSet as z71
import androidx.constraintlayout.widget.ConstraintSet.Constraint as u71
import androidx.constraintlayout.widget.ConstraintSetAccess
import androidx.core.provider.FontsContractCompat.FontRequestCallback as ap3
import androidx.core.provider.TypefaceResultAccess
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import androidx.emoji2.viewsintegration.EmojiViewsAccess
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options as wa5
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.Preconditions
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import okhttp3.Callback
import okhttp3.Call as nh0
import retrofit2.CallAdapter
import retrofit2.RetrofitAccess
import unnamed.ActionStateStandIns.c48
import unnamed.ActionStateStandIns.fo4
import unnamed.ActionStateStandIns.g17
import unnamed.ActionStateStandIns.go4
import unnamed.ActionStateStandIns.jq5
import unnamed.ActionStateStandIns.k21
import unnamed.ActionStateStandIns.kn1
import unnamed.ActionStateStandIns.kv0
import unnamed.ActionStateStandIns.na5
import unnamed.ActionStateStandIns.p10
import unnamed.ActionStateStandIns.pf6
import unnamed.ActionStateStandIns.qk6
import unnamed.ActionStateStandIns.ql0
import unnamed.ActionStateStandIns.rf8
import unnamed.ActionStateStandIns.sq2
import unnamed.ActionStateStandIns.yo3
import unnamed.ActionStateStandIns.za1
import unnamed.ActionStateStandIns.zs4
import unnamed.CallbackHolder as qd6
import unnamed.CompositeAdapter as a76
import unnamed.ShelfBooksAdapter as zw7
import unnamed.ShelfSpanSizeLookup as ej4
import unnamed.TaskDispatcher as a4
import java.util.concurrent.Executor as gy

/**
 * Private aliases give short names to the library types that the casts below use; they add no
 * behaviour.
 */
private typealias q75 = retrofit2.Call<Any?>
private typealias th0 = retrofit2.Callback<Any?>
private typealias tz6 = AtomicReference<v72>
private typealias o16 = Provider<*>
private typealias yb0 = Provider<*>
private typealias va6 = com.bumptech.glide.load.engine.Resource<android.graphics.drawable.BitmapDrawable>
private typealias ba0 = ResourceEncoder<Bitmap>
private typealias f04 = Lazy<Any?>
private typealias ft4 = androidx.compose.runtime.MutableState<Any?>

/**
 * One instance can only serve the interfaces whose methods match what its constructor put in the
 * slots.
 */
class ActionState : ResourceEncoder<android.graphics.drawable.BitmapDrawable>, PageLoadListener, CallAdapter<Any?, Any>, Consumer<Any>, Provider<Any?>, Callback, na5, rz6<Any> {
    // Fixed at construction; get, toString and the two Int-switching constructors branch on it.
    @JvmField
    val kind: Int

    // Meaning depends on the constructor: for example a RecyclerView for the list binder, a
    // Retrofit callback for the OkHttp bridge, or the key-to-entry HashMap for releaseLock.
    @JvmField
    var primary: Any? = null

    // Second slot, paired with primary by the constructor: for example the observer to forward to,
    // the executor, or the qd6 that takes back released lock entries.
    @JvmField
    var secondary: Any? = null

    // Kind 12 builds the HashMap and qd6(23) that releaseLock uses; 14 two ArrayLists; 21 and 22
    // two fresh instances each. Any other value captures the calling thread's Choreographer and
    // Looper, and Choreographer.getInstance throws on a thread without a Looper.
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

    // Sets only kind; both slots stay null until assigned through the public fields.
    constructor(input: Int, flag: Boolean) {
        kind = input
    }

    // Argument order is crossed: the first parameter goes to secondary and the third to primary.
    // The flag is ignored.
    constructor(secondValue: Any?, flag: Boolean, firstValue: Any?, input: Int) {
        kind = input
        secondary = secondValue
        primary = firstValue
    }

    // The sq2 argument is not kept.
    constructor(value: String, holder: rf8, extra: sq2) {
        kind = 2
        secondary = value
        primary = holder
    }

    // Kind 11: ql0 becomes a lazy initializer, so it runs at most once and only when the value is
    // first read.
    constructor(context: Context, dispatcher: tc1) {
        kind = 11
        primary = dispatcher
        val source = ql0(context, 2)
        secondary = lazy(source)
    }

    constructor(first: h33<*>, second: ft4) {
        kind = 17
        primary = first
        secondary = second
    }

    constructor(dispatcher: tc1) {
        kind = 26
        primary = jq5(23)
        secondary = dispatcher
    }

    // Attaches the layout manager right away, before any adapter exists; setItems later checks
    // this manager to decide whether to install a span lookup.
    constructor(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, listener: a76) {
        kind = 27
        recyclerView.layoutManager = layoutManager
        primary = recyclerView
        secondary = listener
    }

    // Leaves primary null, so toString prints an empty vector for this kind until primary is
    // assigned.
    constructor(source: a06) {
        kind = 25
        secondary = source
    }

    // Kind 16 serves decodeBitmapFromUrl, which uses the reporter for failures and the dispatcher
    // for the request.
    constructor(reporter: wq1, dispatcher: tc1) {
        kind = 16
        primary = reporter
        secondary = dispatcher
    }

    // Kind 13 installs the emoji text watcher and editable factory on the field immediately. Any
    // other kind keeps an EmojiEditTextHelper in secondary instead, which wrapInputConnection and
    // setEmojiEnabled cast to.
    constructor(editText: EditText, input: Int) {
        kind = input
        when (input) {
            13 -> {
                primary = editText
                val newTextMod = EmojiViewsAccess.newTextWatcher(editText)
                secondary = newTextMod
                editText.addTextChangedListener(newTextMod)
                editText.setEditableFactory(EmojiViewsAccess.editableFactory())
            }

            else -> {
                primary = editText
                secondary = EmojiEditTextHelper(editText, false)
            }
        }
    }

    // The service lookup is deferred and unsynchronized (mode NONE), so the lazy is meant to be
    // read from a single thread.
    constructor(view: View) {
        kind = 0
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        }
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

    // Shows the refresh indicator and disables load-more while refreshing; onLoadFinished reverses
    // both. The page argument is not used.
    override fun onRefreshStart(page: Int) {
        val callback = secondary as CategoryDetailActivity
        callback.refreshLayout.setRefreshing(true)
        val loadMoreHelper = callback.loadMoreHelper
        loadMoreHelper?.setEnabled(false)
    }

    // Drops the string when the activity in primary is finishing, so a late result does not reach
    // a closing screen.
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        val text = t as String
        if (!(primary as LicenseActivity).isFinishing) {
            val callback = secondary as (String) -> Any?
            callback.invoke(text)
        }
    }

    // When the activity has no load-more helper yet, nothing is marked.
    override fun onLoadMoreStart() {
        val loadMoreHelper = (secondary as CategoryDetailActivity).loadMoreHelper
        if (loadMoreHelper != null) {
            loadMoreHelper.loading = true
        }
    }

    override fun onSuccess(data: Any) {
        (secondary as rz6<Any>).onSuccess(data)
    }

    // The disposable goes into the AtomicReference held in primary through
    // DisposableHelper.replace.
    override fun onSubscribe(context: v72) {
        b82.replace(primary as tz6, context)
    }

    // Parses the OkHttp response against the Retrofit call in secondary. A parse failure is passed
    // to the callback's onFailure; on success onResponse gets the parsed value. Every catch first
    // passes the throwable to throwIfFatal, and the rest is only printed, so exceptions thrown by
    // the callback do not propagate to OkHttp.
    override fun onResponse(call: nh0, response: rb6) {
        val callback = primary as th0
        val delegate = secondary as q75
        val parsed: qb6<Any?>
        try {
            parsed = RetrofitAccess.parseResponse(delegate, response)
        } catch (failure: Throwable) {
            RetrofitAccess.throwIfFatal(failure)
            try {
                callback.onFailure(delegate, failure)
            } catch (e: Throwable) {
                RetrofitAccess.throwIfFatal(e)
                e.printStackTrace()
            }
            // Returning here keeps onResponse from also being called after a parse failure.
            return
        }
        try {
            callback.onResponse(delegate, parsed)
        } catch (throwable: Throwable) {
            RetrofitAccess.throwIfFatal(throwable)
            throwable.printStackTrace()
        }
    }

    // Undoes onRefreshStart. When scheduleRunnable is true, a task is posted to the RecyclerView
    // with a 150 ms delay, so it runs later on the view's thread rather than inside this call.
    override fun onLoadFinished(state: Boolean, scheduleRunnable: Boolean) {
        val fragment = secondary as CategoryDetailActivity
        fragment.refreshLayout.setRefreshing(false)
        val loadMoreHelper = fragment.loadMoreHelper
        loadMoreHelper?.setEnabled(true)
        if (scheduleRunnable) {
            (primary as RecyclerView).postDelayed(a4(this, 12), 150L)
        }
    }

    override fun responseType(): Type {
        return primary as Type
    }

    // Kind 20 combines the context in the c field of primary with the CustomTabsClient from the
    // provider in secondary. Every other kind builds a pf6 from two fixed config objects, the
    // instance from the first provider and the second provider itself, which is passed on without
    // calling get.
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

    // With no executor in secondary, the Retrofit call is returned unchanged; otherwise it is
    // wrapped by executorCallbackCall with that executor.
    override fun adapt(delegate: q75): Any {
        val executor = secondary as Executor?
        var callOk: Any = delegate
        if (executor != null) {
            callOk = RetrofitAccess.executorCallbackCall(executor, delegate)
        }
        return callOk
    }

    // Takes the bitmap out of the drawable, wraps it in a BitmapResource tied to the pool in
    // primary, and lets the bitmap encoder in secondary write it. The result is that encoder's
    // success flag.
    override fun encode(data: va6, sink: File, options: wa5): Boolean {
        val resource = data as va6
        val encoder = secondary as ba0
        val bitmap: Bitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = primary as ea0
        return encoder.encode(BitmapResource(bitmap, pool), sink, options)
    }

    // An OkHttp IO failure reaches the Retrofit callback together with the call in secondary.
    // Exceptions from the callback are printed after throwIfFatal.
    override fun onFailure(call: nh0, e: IOException) {
        try {
            (primary as th0).onFailure(secondary as q75, e)
        } catch (throwable: Throwable) {
            RetrofitAccess.throwIfFatal(throwable)
            throwable.printStackTrace()
        }
    }

    // Queries the wrapped na5 with a null key, so the key argument only reaches k21.a. With a
    // negative v the inner list is returned as is; otherwise one more element is appended.
    override fun k(key: Int?): List<*> {
        val list = (primary as na5).k(null)
        val source = secondary as g17
        val v = source.v
        if (v < 0) return list
        return list + k21.a(source, key, v, source.E(v, source.b))
    }

    // Returns TRANSFORMED whatever options are passed.
    override fun getEncodeStrategy(dataSize: wa5): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    // The first call creates the adapter with the list and the holder factory from secondary.
    // Later calls swap the list and call notifyDataSetChanged, which rebinds every row. A
    // GridLayoutManager gets a new span lookup on every call.
    fun setItems(list: List<Any?>) {
        val recyclerList = primary as RecyclerView
        var adapter = recyclerList.adapter
        if (adapter == null) {
            val recyclerListAdapter = zw7()
            adapter = recyclerListAdapter
            recyclerListAdapter.items = list
            recyclerListAdapter.holderFactory = secondary as a76
            recyclerList.adapter = adapter
        } else {
            val component2 = adapter as zw7
            component2.items = list
            component2.notifyDataSetChanged()
        }
        val layoutManager = recyclerList.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(ej4(adapter as zw7, 1))
        }
    }

    /** Redraws the row of the item with this id in the adapter that setItems made. */
    fun updateItem(payload: Any?, id: Long) {
        ((primary as RecyclerView).adapter as zw7?)?.updateItem(payload, id)
    }

    // Runs the GET on the dispatcher, then decodes the stream and closes it through use. Any
    // exception, from the request or from decoding, is reported with the url and becomes null. A
    // null stream, or data BitmapFactory cannot decode, also gives null, but without a report.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    suspend fun decodeBitmapFromUrl(url: String): Bitmap? {
        val reporter = primary as wq1
        val result = runCatching {
            val dispatcher = secondary as tc1
            val request = com.stripe.android.stripe3ds2.transaction.StripeHttpClient(url, errorReporter = reporter, workContext = dispatcher)
            val stream = withContext(dispatcher) { request.doGetRequest() } as InputStream?
            stream?.use { BitmapFactory.decodeStream(it) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            reporter.reportError(RuntimeException("Could not get bitmap from url: $url.", error))
        }
        return result.getOrNull()
    }

    // The first read performs the service lookup; the cast fails if this instance was not built
    // from a View.
    fun inputMethodManager(): InputMethodManager {
        return (secondary as f04).value as InputMethodManager
    }

    override fun onError(throwable: Throwable) {
        val observer = secondary as rz6<Any>
        observer.onError(throwable)
    }

    // A NumberKeyListener comes back unchanged, as does a listener already wrapped for emoji, and
    // null stays null. Any other listener is wrapped by newKeyListener.
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener !is NumberKeyListener) {
            if (EmojiViewsAccess.isEmojiKeyListener(keyListener)) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return EmojiViewsAccess.newKeyListener(keyListener)
        }
        return keyListener
    }

    // emojiCompatEnabled defaults to true when the attribute is absent. The TypedArray is recycled
    // in finally even if reading throws.
    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a: TypedArray = (primary as EditText).context.obtainStyledAttributes(
            attrs,
            AppCompatR.styleable.AppCompatTextView,
            defStyleAttr,
            0
        )
        val emojiEnabled = try {
            if (a.hasValue(AppCompatR.styleable.AppCompatTextView_emojiCompatEnabled)) a.getBoolean(AppCompatR.styleable.AppCompatTextView_emojiCompatEnabled, true) else true
        } finally {
            a.recycle()
        }
        setEmojiEnabled(emojiEnabled)
    }

    // A null connection stays null and is never handed to the helper.
    fun wrapInputConnection(inputConnection: InputConnection?, outAttrs: EditorInfo): InputConnection? {
        val helper = secondary as EmojiEditTextHelper
        if (inputConnection == null) {
            return null
        }
        return helper.onCreateInputConnection(inputConnection, outAttrs)
    }

    // Result code 0 delivers the typeface; any other code goes to the failure callback as the
    // reason. Both calls run on the executor in secondary, not on the calling thread.
    fun onTypefaceResult(result: Any) {
        val executor: gy = (secondary as gy)
        val callback = primary as ap3

        when (val reason: Int = TypefaceResultAccess.result(result)) {
            0 -> {
                val typeface: Typeface = TypefaceResultAccess.typeface(result)
                executor.execute { callback.onTypefaceRetrieved(typeface) }
            }

            else -> {
                executor.execute { callback.onTypefaceRequestFailed(reason) }
            }
        }
    }

    // Uses the first id attribute of the current tag, then walks the parser to the end of the set,
    // filling one ConstraintSet that is stored in the SparseArray in secondary under that id.
    // Without an id attribute nothing is stored and the parser is not advanced.
    @Suppress("UNCHECKED_CAST")
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = z71()

        val count = parser.attributeCount
        for (j in 0 until count) {
            val attrName = parser.getAttributeName(j)
            val attrValue = parser.getAttributeValue(j)

            if (attrName != null && attrValue != null && "id" == attrName) {
                var id = -1
                // A value like "@+id/header" is looked up by the name after the slash.
                // getIdentifier returns 0, not -1, for an unknown name, so the numeric fallback
                // below is then skipped.
                if (attrValue.contains("/")) {
                    val s = attrValue.substring(attrValue.indexOf('/') + 1)
                    id = context.resources.getIdentifier(s, "id", context.packageName)
                }
                // Fall back to a numeric id written after the leading character
                if (id == -1) {
                    if (attrValue.length > 1) {
                        // Drops the first character: "x12" gives 12, while "@foo" makes parseInt
                        // throw NumberFormatException, which the catches below do not trap.
                        id = Integer.parseInt(attrValue.substring(1))
                    }
                }

                // XmlPullParserException and IOException end parsing silently, and the partly
                // filled set is still stored.
                try {
                    // Starts from the current event, so the tag carrying the id is handled as the
                    // first START_TAG.
                    var eventType = parser.eventType
                    var constraint: u71? = null
                    loop@ while (eventType != XmlResourceParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlResourceParser.START_DOCUMENT -> {
                                // The name is read and discarded; no state changes.
                                parser.name
                            }

                            XmlResourceParser.START_TAG -> {
                                // Constraint, Barrier, Guideline and ConstraintOverride each start
                                // a new current constraint. Barrier also sets helper type 1,
                                // Guideline marks it as a guideline, and only ConstraintOverride
                                // passes true.
                                when (parser.name) {
                                    "Constraint" -> {
                                        constraint = ConstraintSetAccess.fillFromAttributeList(constraintSet, context, Xml.asAttributeSet(parser), false)
                                    }

                                    "Barrier" -> {
                                        constraint = ConstraintSetAccess.fillFromAttributeList(constraintSet, context, Xml.asAttributeSet(parser), false)
                                        constraint!!.layout.mHelperType = 1
                                    }

                                    "Guideline" -> {
                                        constraint = ConstraintSetAccess.fillFromAttributeList(constraintSet, context, Xml.asAttributeSet(parser), false)
                                        constraint!!.layout.mIsGuideline = true
                                    }

                                    "Transform" -> {
                                        // Child tags need an open constraint; outside one they
                                        // throw a RuntimeException naming the parser line, which
                                        // escapes this method.
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        ConstraintSetAccess.fill(constraint!!.transform, context, Xml.asAttributeSet(parser))
                                    }

                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        ConstraintSetAccess.fill(constraint!!.propertySet, context, Xml.asAttributeSet(parser))
                                    }

                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        ConstraintSetAccess.fill(constraint!!.motion, context, Xml.asAttributeSet(parser))
                                    }

                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        ConstraintSetAccess.fill(constraint!!.layout, context, Xml.asAttributeSet(parser))
                                    }

                                    "CustomAttribute", "CustomMethod" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint "
                                                        + parser.lineNumber
                                            )
                                        }
                                        // Custom attribute and method tags are parsed into the
                                        // current constraint's mCustomConstraints map.
                                        n71.parse(context, parser, constraint!!.mCustomConstraints)
                                    }

                                    "ConstraintOverride" -> {
                                        constraint = ConstraintSetAccess.fillFromAttributeList(constraintSet, context, Xml.asAttributeSet(parser), true)
                                    }
                                }
                            }

                            XmlResourceParser.END_TAG -> {
                                // Names are compared in lower case. Closing the set ends the loop;
                                // closing a Guideline, Constraint or ConstraintOverride stores the
                                // current constraint and clears it. The !! throws if no constraint
                                // is open, and a closing Barrier has no branch here.
                                when (parser.name.lowercase(Locale.ROOT)) {
                                    "constraintset" -> break@loop
                                    "guideline", "constraint", "constraintoverride" -> {
                                        ConstraintSetAccess.put(constraintSet, constraint!!)
                                        constraint = null
                                    }
                                }
                            }
                        }
                        // Advances to the next event; the loop also ends at END_DOCUMENT.
                        eventType = parser.next()
                    }
                } catch (unimportant: XmlPullParserException) {
                } catch (unimportant: IOException) {
                }
                (secondary as SparseArray<Any?>).put(id, constraintSet)
                // Leaves the attribute loop, so any later id attribute is ignored.
                return
            }
        }
    }

    // For kind 25, prints the nine goal strength entries of the variable in primary, then the
    // variable itself. With primary null, as the a06 constructor leaves it, the result is "[ ]
    // null". Other kinds use the inherited toString.
    override fun toString(): String {
        if (kind == 25) {
            var str = "[ "
            if (this.primary as f37? != null) {
                for (i in 0 until 9) {
                    str += "${SolverVariableAccess.goalStrengthVector(this.primary as f37)[i]} "
                }
            }
            return "$str] ${(primary as f37?)}"
        }
        return super.toString()
    }

    // Under a monitor on this instance, lowers the holder count of the entry for safeKey. At zero
    // the entry leaves the map and is recycled through the qd6 in secondary. Example: holders 2
    // becomes 1 and the entry stays; holders 1 becomes 0 and the entry is removed.
    @Suppress("UNCHECKED_CAST")
    fun releaseLock(safeKey: String) {
        val lock = synchronized(this) {
            val map1 = primary as HashMap<String, Any?>
            val putExtra = map1[safeKey]
            // A key with no entry throws NullPointerException here, before any count changes.
            Preconditions.checkNotNull(putExtra, "Argument must not be null")
            val held = putExtra as o62
            val interestedThreads = held.holders
            // Releasing more times than the entry was taken throws instead of letting the count go
            // negative.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${held.holders}"
                )
            }
            held.holders = interestedThreads - 1
            if (held.holders == 0) {
                val removeValue = (primary as HashMap<String, Any?>).remove(safeKey) as o62
                // Identity check: the entry removed must be the one just decremented.
                if (removeValue != held) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $held, but actually removed: $removeValue, safeKey: $safeKey"
                    )
                }
                (secondary as qd6).recycle(removeValue)
            }
            held
        }
        // The unlock runs after leaving synchronized(this), once the count and map are already
        // updated.
        lock.lock.unlock()
    }

    fun setEmojiEnabled(enabled1: Boolean) {
        (secondary as EmojiEditTextHelper).setEnabled(enabled1)
    }
}
