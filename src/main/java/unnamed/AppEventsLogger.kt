/*
 * Packs many unrelated jobs into one class whose two untyped slots, primary and secondary, are
 * filled by whichever constructor is used and then cast by each method to the type that method
 * expects. The jobs are: an app event logging pipeline that dedupes, filters and sanitizes
 * parameters before handing events on; a linked queue built on atomic references; rounding of seek
 * bar drawables; showing and dismissing a waiting dialog; Stripe API requests and card metadata
 * parsing; span styling; and Compose position-observer dispatch. An instance only supports the
 * methods that match what its constructor stored, and any other method fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.widget.AbsSeekBar

import com.facebook.AccessToken
import com.stripe.android.cards.Bin
import com.stripe.android.core.model.StripeModel
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.FinancialConnectionsPreCollectedConsent
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.AccountRange
import com.stripe.android.model.CardMetadata

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.facebook.FacebookSdk as SdkSettings
import kotlin.Unit
import kotlin.Result
import retrofit2.Callback as CompletionListener
import retrofit2.Call
import javax.inject.Provider as ContextProvider
import kotlin.Pair as ValuePair
import androidx.fragment.app.DialogFragment as DialogOwner
import retrofit2.Response as ApiResponseWrapper
import com.facebook.internal.Logger
import androidx.compose.runtime.collection.MutableVector as Cache
import retrofit2.Call as ApiCall
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import com.stripe.android.uicore.address.CountryAddressSchema as AddressFieldSpec
import com.stripe.android.uicore.address.FieldType as AddressFieldType
import com.stripe.android.uicore.address.NameType as AddressNameType
import com.stripe.android.uicore.address.AddressSchemaDefinition as CountrySchemaEntry
import com.facebook.appevents.internal.ActivityLifecycleTracker
import io.reactivex.rxjava3.disposables.Disposable as ResourceHandle
import io.reactivex.rxjava3.internal.disposables.DisposableHelper as HandleHelper
import com.stripe.android.cards.InMemoryCardAccountRangeStore as TaggedHolder
import com.stripe.android.core.networking.ApiRequest.Factory as BindingRegistry
import com.stripe.android.core.networking.QueryStringFactory as ErrorLogger
import androidx.compose.runtime.MutableState as ValueState
import androidx.compose.ui.node.LayoutNode as UiNode
import androidx.compose.ui.node.LayoutNode.LayoutState as UiNodeState
import androidx.compose.ui.Modifier.Node as ElementNode
import androidx.compose.ui.node.DelegatingNode as DelegateNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode as PositionObserverNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import unnamed.FinancialConnectionsRequestExecutor as RequestExecutor

/**
 * Which interface methods work depends on the constructor used. For example, offer, poll, isEmpty
 * and clear need the variant 25 constructor, and logEventImpl needs a String or null in primary
 * and a TokenAppPair in secondary.
 */
open class AppEventsLogger : ViewModelFactory,
    EntryChildrenSource,
    ElementQueue,
    DataSource,
    CompletionListener<Any?>,
    JsonParser,
    Equivalence,
    OccurrenceTracker,
    DigitCounter,
    SpanApplier {

    /**
     * Untyped first slot. Depending on the role it is an activity name, a queue producer
     * reference, a view, a request executor, a span buffer and so on. Methods cast it without
     * checking.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped second slot, paired with primary. Some methods replace it while running, namely
     * showProgressDialog, dismissDialog, and the first bitmap seen by roundDrawable.
     */
    @JvmField
    var secondary: Any? = null

    constructor()

    /**
     * Picks the role from a small variant code. 4 gives two scratch Rects, 25 gives an empty
     * queue, and 27 gives a vector of UI nodes. Every other value, including 0 or a negative
     * number, builds the address form tables.
     */
    constructor(variant: Int) {
        when (variant) {
            4 -> {
                primary = Rect()
                secondary = Rect()
            }

            25 -> {
                // Empty linked queue: head and tail share one stub node
                val reference = AtomicReference<Any?>()
                primary = reference
                val reference1 = AtomicReference<Any?>()
                secondary = reference1
                // The stub node's value stays null. poll never returns the stub's value, because
                // it always reads the node linked after the current tail.
                val node = QueueNode()
                reference1.lazySet(node)
                reference.getAndSet(node)
            }

            27 -> {
                // Starts as an empty vector backed by an array of 16 slots.
                primary = Cache(arrayOfNulls<UiNode>(16), 0)
            }

            else -> {
                val line1 = AddressFieldSpec(AddressFieldType.AddressLine1, true, null)
                val line2 = AddressFieldSpec(AddressFieldType.AddressLine2, false, null)
                val cityOverride = FieldOverride(false, AddressNameType.City)
                primary = AddressFormFactory.create(
                    "ZZ",
                    listOf(*
                        arrayOf(line1, line2, AddressFieldSpec(AddressFieldType.Locality, true, cityOverride))
                    )
                )
                val schemas = CountryAddressSchemas.schemas as Map<*, *>
                // The map is sized from the schema count up front, so filling it in the loop
                // should not trigger rehashing. It keeps the schemas' iteration order.
                val map = LinkedHashMap<Any?, Any?>(MapFactory.capacityFor(schemas.size))
                for (entry in schemas.entries) {
                    map[entry.key] = AddressFormFactory.create(
                        entry.key as String,
                        (entry.value as CountrySchemaEntry).schemaElements()
                    )
                }
                secondary = map
            }
        }
    }

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * Takes the slots in reverse order, so the first argument becomes secondary and the second
     * becomes primary.
     */
    constructor(second: Any?, first: Any?, swapped: Boolean) {
        secondary = second
        primary = first
    }

    constructor(value: Any?) {
        primary = value
    }

    constructor(primarySettings: SettingsReader, secondarySettings: SettingsReader) {
        this.primary = primarySettings
        this.secondary = secondarySettings
    }

    /**
     * Needs the SDK to be initialized first. After that, primary holds the activity name and
     * secondary holds the token and application id that every event from this logger is sent with.
     */
    constructor(activityName: String?, applicationId: String?) {
        SdkValidation.checkSdkInitialized()
        primary = activityName
        var appId = applicationId
        val token: AccessToken? = TokenStore.getCurrentToken()
        // The current token is reused only if it has not expired and either no application id was
        // given or the given id matches the token's application. Otherwise the logger is built
        // without a token.
        if (token != null && !Date().after(token.expires) && (appId == null || appId == token.applicationId)) {
            secondary = TokenAppPair(token.token, SdkSettings.getApplicationId())
        } else {
            // With no explicit application id, the SDK's own id is used. If there is no
            // application context, construction fails with a NullPointerException instead.
            if (appId == null) {
                if (SdkSettings.getApplicationContext() == null) {
                    ThrowHelper.throwNullPointer("Argument 'context' cannot be null")
                    throw NullPointerException()
                }
                appId = SdkSettings.getApplicationId()
            }
            secondary = TokenAppPair(null, appId)
        }
        AppEventUtility.ensureInitialized()
    }

    /**
     * Delegates to the name-based constructor, using the activity name derived from the context.
     */
    constructor(context: Context, applicationId: String?) : this(ContextUtils.getActivityName(context), applicationId)

    constructor(animation: Animation) {
        primary = animation
        secondary = null
    }

    /**
     * Needs an AbsSeekBar in primary. Index 0 of the styled attributes is the indeterminate
     * drawable and index 1 is the progress drawable, in the order of drawableAttrs. If either is
     * missing, the bar's current drawable is kept.
     */
    fun applyDrawableStyle(attrs: AttributeSet?, defStyle: Int) {
        val view = primary as AbsSeekBar
        val a = StyledAttrs.obtain(view.context, attrs, drawableAttrs, defStyle)

        var d: Drawable? = a.getDrawable(0)
        if (d != null) {
            if (d is AnimationDrawable) {
                val background = d
                val count = background.numberOfFrames
                val newBackground: AnimationDrawable =
                    AnimationDrawable()

                newBackground.setOneShot(background.isOneShot)

                // Every frame is rebuilt with progress set to true, so a bitmap frame comes back
                // wrapped in a horizontal ClipDrawable. Each frame keeps its original duration.
                for (i in 0..<count) {
                    val frame: Drawable = roundDrawable(background.getFrame(i), true)
                    // Level 10000 is the maximum drawable level. It makes a clipped frame show its
                    // full width instead of nothing.
                    frame.setLevel(10000)
                    newBackground.addFrame(frame, background.getDuration(i))
                }
                newBackground.setLevel(10000)
                d = newBackground
            }
            view.indeterminateDrawable = d
        }

        val progress: Drawable? = a.getDrawable(1)
        if (progress != null) {
            view.progressDrawable = roundDrawable(progress, false)
        }

        // Recycles the typed array only after both drawables have been read. If an exception is
        // thrown before this line, the array is not recycled.
        a.recycle()
    }

    /**
     * Logs an app event with the specified name.
     *
     * @param eventName name used to denote the event.
     * @param parameters a Bundle of parameters to log with the event.
     */
    fun logEvent(eventName: String?, parameters: Bundle?) {
        if (ErrorReporter.failedObjects.contains(this)) {
            return
        }

        try {
            // Logged with no value to sum, as a non-implicit event, under the current session GUID
            // from the lifecycle tracker.
            logEventSafely(this, eventName, null, parameters, false, ActivityLifecycleTracker.getCurrentSessionGuid())
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
    }

    /**
     * Runs these steps in order: manual purchase dedupe, the killswitch gate, the blocklist,
     * implicit purchase parameters, sanitizing, then building the event and passing it to
     * AppEventUtility. Each step may replace parameters and pricePoint before the next step reads
     * them.
     */
    fun logEventImpl(
        eventName: String?,
        valueToSum: Double?,
        parameters: Bundle?,
        isImplicitlyLogged: Boolean,
        currentSessionId: UUID?,
        pricePoint: OperationalParams?
    ) {
        val category = DebugLogCategory.APP_EVENTS
        if (ErrorReporter.failedObjects.contains(this)) {
            return
        }

        // Null or empty names are dropped silently, before any dedupe or filtering work is done.
        if (eventName == null || eventName.length == 0) {
            return
        }

        try {
            var parameters = parameters
            var pricePoint = pricePoint
            // Dedupe runs only for events that were not implicitly logged, only when implicit
            // purchase logging is enabled, and only when the feature gate for that event kind is
            // on. The purchase event has one gate, and Subscribe and StartTrial share another.
            if (!isImplicitlyLogged) {
                if (ImplicitPurchaseConfig.isEnabled() && (eventName == "fb_mobile_purchase" || eventName == "Subscribe" || eventName == "StartTrial")) {
                    if ((FeatureGate.isEnabled(GatedFeature.AndroidManualImplicitPurchaseDedupe) && eventName == "fb_mobile_purchase")
                        || (FeatureGate.isEnabled(GatedFeature.AndroidManualImplicitSubsDedupe)
                            && (eventName == "Subscribe" || eventName == "StartTrial"))
                    ) {
                        // Dedupe needs both a price and a currency. If either one cannot be found,
                        // the parameters go on unchanged.
                        val price = getPrice(valueToSum, parameters)
                        val currency = getCurrency(parameters)
                        if ((price != null) && (currency != null)) {
                            // Wraps the single purchase in a list, stamped with the current time,
                            // and pairs it with its own parameters and price point.
                            val events = PurchaseEventFactory.buildEvents(
                                listOf(
                                    InAppPurchase(
                                        eventName,
                                        price.toDouble(),
                                        currency
                                    )
                                ),
                                System.currentTimeMillis(), false,
                                listOf(ValuePair(parameters, pricePoint))
                            )

                            val result =
                                PurchaseDedupeKeys.dedupeParameters(events, parameters, pricePoint)
                            parameters = result.first as Bundle?
                            pricePoint = result.second as OperationalParams?
                        }
                    }
                }
            }

            // When the killswitch gate is on for this application id, nothing is logged and no
            // error is reported.
            if (GateKeepers.getGateKeeper("app_events_killswitch", SdkSettings.getApplicationId(), false)) {
                synchronized(Logger.Companion) {}
                return
            }

            val blocked: Boolean
            // If EventBlocklist has failed before, the blocklist is skipped. If checking it throws
            // now, the failure is reported against EventBlocklist and the event counts as not
            // blocked.
            if (!ErrorReporter.failedObjects.contains(EventBlocklist::class.java)) {
                blocked = try {
                    if (EventBlocklist.enabled) {
                        EventBlocklist.blockedEvents.contains(eventName)
                    } else {
                        false
                    }
                } catch (t: Throwable) {
                    ErrorReporter.handleThrowable(EventBlocklist::class.java, t)
                    false
                }
            } else {
                blocked = false
            }
            if (blocked) {
                return
            }

            // May add implicit purchase data. The returned pair replaces both parameters and
            // pricePoint.
            val augmentedPayload =
                AppEventUtility.addImplicitPurchaseParams(parameters, pricePoint, isImplicitlyLogged)
            parameters = augmentedPayload.first as Bundle?
            pricePoint = augmentedPayload.second as OperationalParams?

            try {
                // The integrity pass is skipped for bundles that ParameterGuard marks as
                // protected. The later cleaning steps run on every bundle, and they run before the
                // event is built, so the event only sees the cleaned parameters.
                if (!ParameterGuard.shared.isProtected(parameters)
                ) {
                    EventIntegrity.process(eventName, parameters)
                }
                SensitiveBundleCleaner.removeSensitiveKeys(parameters)
                RedactionRules.apply(eventName, parameters)
                EventParameterFilter.filterBundle(parameters)
                ParameterGuard.process(parameters)

                // The context name comes from primary. The background flag is read at this point,
                // not when the call started.
                val event = LoggedEvent(
                    primary as String?,
                    eventName,
                    valueToSum,
                    parameters,
                    isImplicitlyLogged,
                    ActivityLifecycleTracker.isInBackground(),
                    currentSessionId, pricePoint
                )
                // Needs a TokenAppPair in secondary. Only the activity name and token constructors
                // store one.
                AppEventUtility.processEvent(
                    event,
                    secondary as TokenAppPair
                )
            } catch (jsonException: JSONException) {
                // When JSON encoding fails or the event is invalid, a message is written under the
                // APP_EVENTS category and the event is dropped. Neither case reaches
                // ErrorReporter.
                FactoryHub.logWithArgs(
                    category, "AppEvents",
                    "JSON encoding for app event failed: '%s'", jsonException.toString()
                )
            } catch (e: ReportedException) {
                FactoryHub.logWithArgs(
                    category, "AppEvents",
                    "Invalid app event: %s", e.toString()
                )
            }
        } catch (t: Throwable) {
            // Any other failure, including a bad cast of primary or secondary, is handed to
            // ErrorReporter against this instance. The failedObjects check at the top of this
            // method then refers to that record.
            ErrorReporter.handleThrowable(this, t)
        }
    }

    /**
     * An explicit valueToSum always wins. Otherwise the configured value keys are used, or the
     * defaults if the configuration is missing or empty. The first key present in the bundle gives
     * the price.
     */
    private fun getPrice(valueToSum: Double?, parameters: Bundle?): Double? {
        val price: Double? =
            valueToSum
        if (price == null) {
            val settings = AppSettingsCache.getSettings(SdkSettings.getApplicationId())
            val keys: List<*> =
                if (settings?.purchaseValueKeys != null && !settings.purchaseValueKeys!!.isEmpty()) {
                    settings.purchaseValueKeys!!
                } else {
                    PurchaseDedupeKeys.defaultValueKeys
                }
            val iterator = keys.iterator()
            // For example, with keys k1 and k2 and a bundle holding only k2, the price is the
            // bundle's double for k2. A null bundle yields null.
            while (iterator.hasNext()) {
                val key = iterator.next() as String
                try {
                    if (parameters != null && parameters.containsKey(key)) {
                        return parameters.getDouble(key)
                    }
                } catch (e: Exception) {
                }
            }
        }
        return price
    }

    /**
     * Uses the configured currency keys, or the defaults. The first key holding a non-empty string
     * that Currency accepts gives the result.
     */
    private fun getCurrency(parameters: Bundle?): Currency? {
        val settings = AppSettingsCache.getSettings(SdkSettings.getApplicationId())
        val keys: List<*> =
            if (settings?.currencyKeys != null && !settings.currencyKeys!!.isEmpty()) {
                settings.currencyKeys!!
            } else {
                PurchaseDedupeKeys.defaultCurrencyKeys
            }
        val iterator = keys.iterator()

        while (iterator.hasNext()) {
            val key = iterator.next() as String
            try {
                val currencyKey = parameters?.getString(key)
                // Empty strings are skipped. A value Currency.getInstance rejects throws, the
                // exception is swallowed, and the next key is tried. So the values "" then "EUR"
                // give EUR.
                if (currencyKey != null && currencyKey.length != 0) {
                    return Currency.getInstance(currencyKey)
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Logs a purchase event in the specified amount and with the specified currency.
     *
     * @param purchaseAmount amount of purchase, in the currency specified by the 'currency' parameter.
     * @param currency       currency used to specify the amount.
     * @param parameters     parameter bag to associate with the event.
     */
    fun logPurchase(
        purchaseAmount: BigDecimal,
        currency: Currency?,
        parameters: Bundle,
        pricePoint: OperationalParams?
    ) {
        if (ErrorReporter.failedObjects.contains(this)) {
            return
        }

        try {
            // With no currency, a message goes to notifyStateChange and nothing is logged.
            if (currency == null) {
                AppEventUtility.notifyStateChange("currency cannot be null")
                return
            }
            // Writes the currency code into the caller's bundle, so the caller sees this entry
            // after the call.
            parameters.putString("fb_currency", currency.currencyCode)
            // Passes true as the implicit flag, so the manual dedupe step in logEventImpl is
            // skipped for this purchase.
            logEventImpl(
                "fb_mobile_purchase", purchaseAmount.toDouble(), parameters, true, ActivityLifecycleTracker.getCurrentSessionGuid(),
                pricePoint
            )
            // Flushes the queue with reason code 6 unless autoLogFlag is 2.
            if (AppEventUtility.autoLogFlag != 2) {
                EventQueue.flush(6)
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
    }

    /**
     * Expects an Int count. A zero or negative count leaves the manager untouched. A positive
     * count removes matching pending items and then refreshes.
     */
    override fun accept(t: Any?) {
        val e = t as Int
        val cm = primary as AnnouncementManager
        if (e > 0) {
            val itemsToRemove = cm.pending
            MutableListUtils.removeAll(itemsToRemove, BoundLambda(secondary as Set<*>, 8))
            cm.refreshAnnouncements()
        }
    }

    override fun children(): EntryChildren? {
        return secondary as EntryChildren?
    }

    /**
     * Needs a ResultCache in primary and a KeyCountMap in secondary. The counts are cleared first,
     * so they only describe the keys seen during this call.
     */
    override fun removeOccurrences(be: TrackedSet) {
        val counts = secondary as KeyCountMap
        counts.clear()
        val occurrences =
            (be.backing as LinkedKeySet)
        val keys = occurrences.elements
        val values = occurrences.links
        var index = occurrences.head
        // Int.MAX_VALUE marks the end of the linked order.
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word. It is read before the current
            // key can be removed, so removal does not lose the walk's position.
            val nextIndex = ((values[index] shr 31) and 0x7fffffffL).toInt()
            val k = keys[index]
            val kse = (primary as ResultCache).find(k)
            // Keys are counted by their ResultCache representative. If nine keys share one
            // representative, the first seven raise its count from 1 to 7, and the eighth and
            // ninth find 7 and are removed.
            val existingIndex = counts.indexOf(kse)
            val existing = if (existingIndex >= 0) counts.countValues[existingIndex] else 0

            // Entries seen seven times in a row are dropped from the set
            if (existing == 7) {
                be.remove(k)
            } else {
                counts.putCount(existing + 1, kse)
            }
            index = nextIndex
        }
    }

    /**
     * Keeps polling until poll returns null or the queue reports empty.
     */
    override fun clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    /**
     * Needs an RxJava DisposableHelper holder in primary. If the holder is already set, setOnce
     * disposes the new handle and reports the repeat instead of replacing it.
     */
    override fun onSubscribe(d: ResourceHandle) {
        HandleHelper.setOnce(primary as HandleHolder, d)
    }

    /**
     * Primary holds the fragment tag and secondary holds the current dialog fragment. A null or
     * destroyed manager does nothing.
     */
    fun showProgressDialog(
        activity: androidx.fragment.app.FragmentManager?,
        messageId: Int,
        cancelable: Boolean
    ) {
        val tag = primary as String?
        if (activity == null) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        // Once state is saved, a fragment transaction would throw. So showing is skipped, and
        // nothing is stored.
        if (activity.isStateSaved) {
            "\u7565\u904e\u986f\u793a\u7b49\u5f85\u5c0d\u8a71\u6846\uff1aFragmentManager \u72c0\u614b\u5df2\u5132\u5b58\uff0ctag=" + tag
            AppFlags.flag
            return
        }

        // A dialog that is still added is kept as it is, so repeated calls do not stack dialogs. A
        // new message id or cancelable flag is ignored in that case.
        val currentDialog: DialogOwner? = secondary as WaitingDialogFragment?
        if (currentDialog == null || !currentDialog.isAdded) {
            val prev: androidx.fragment.app.Fragment? =
                activity.findFragmentByTag(tag)
            // Any other dialog fragment still registered under the same tag is dismissed first. An
            // IllegalStateException from that dismissal is caught, and a new dialog is shown
            // anyway.
            if (prev is DialogOwner) {
                try {
                    prev.dismissAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    "\u95dc\u9589\u6b98\u7559\u7b49\u5f85\u5c0d\u8a71\u6846\u5931\u6557\uff0ctag=" + tag
                    AppFlags.flag
                }
            }

            val progressDialog = WaitingDialogFragment()
            val args = Bundle()
            args.putInt("msgId", messageId)

            progressDialog.arguments = args
            // Stored before showing, so dismissDialog can reach this dialog even if showing it
            // fails.
            secondary = progressDialog
            progressDialog.cancelableFlag = cancelable
            // The fragment's dialog may already exist. If so, the cancelable flag is applied to it
            // directly as well as to the fragment.
            val dialog: Dialog? = progressDialog.activeDialog

            if (dialog != null) {
                dialog.setCancelable(cancelable)
            }

            (secondary as WaitingDialogFragment).showDialog(activity, tag)
        }
    }

    /**
     * Two values are equivalent when ResultCache.find maps them to equal results.
     */
    override fun isEquivalent(a: Any?, b: Any?): Boolean {
        return (primary as ResultCache).find(a) == (primary as ResultCache).find(
            b
        )
    }

    /**
     * A missing "data" array gives metadata with an empty range list. Elements the
     * AccountRangeJsonParser in secondary cannot turn into a range are skipped, and a non-object
     * element throws JSONException.
     */
    @Throws(JSONException::class)
    override fun parse(o: JSONObject): StripeModel {
        val list = o.optJSONArray("data") ?: JSONArray()
        val accountRanges = ArrayList<AccountRange>()

        for (i in 0 until list.length()) {
            val parser = secondary as com.stripe.android.model.parsers.AccountRangeJsonParser
            val jsonObject = list.getJSONObject(i)
            val range = parser.parse(jsonObject)
            if (range != null) {
                accountRanges.add(range)
            }
        }

        // The ranges are tied to the Bin held in primary.
        return CardMetadata(primary as Bin, accountRanges)
    }

    override fun getSpannable(): Any? {
        return primary as SpanBuffer?
    }

    /**
     * Counts only the characters '0' through '9' in the slice TextSlices.takeFirst returns for
     * this index and the primary string. Spaces and other separators are not counted.
     */
    override fun countDigits(index: Int): Int {
        var count = 0
        TextSlices.takeFirst(index, primary as String).forEach { if (it in '0'..'9') count++ }
        return count
    }

    /**
     * Returns null when the card number has no BIN. A BIN with no stored entry gives an empty
     * list, so callers can tell "no BIN" apart from "no ranges".
     */
    override suspend fun fetchCardMetadata(cardNumber: CardNumberValue): List<AccountRange>? {
        val bin: Bin = cardNumber.bin ?: return null

        @Suppress("UNCHECKED_CAST")
        val metadata =
            ((primary as TaggedHolder).accountRanges as LinkedHashMap<*, *>)[bin] as List<AccountRange>?

        return metadata ?: emptyList()
    }

    /**
     * The queue is empty when the producer reference and the consumer reference point to the same
     * node.
     */
    override fun isEmpty(): Boolean =
        (primary as AtomicReference<*>).get() === (secondary as AtomicReference<*>).get()

    /**
     * Sends the response to the listener in primary on the executor held by secondary, so the
     * listener never runs on the calling thread. Code 2 marks a response and code 3 marks a
     * failure.
     */
    override fun onResponse(call: ApiCall<Any?>, response: ApiResponseWrapper<Any?>) {
        val executor: Executor = (secondary as CallbackExecutor).executor
        val k = primary as CompletionListener<Any?>
        executor.execute(CallbackRunnable(this, k, response, 2))
    }

    /**
     * Collects spans into one lazily created buffer in primary. The buffer wraps the first text it
     * sees, so later calls add spans to that same text whatever buffer they pass.
     */
    override fun applySpan(
        textFieldBuffer: CharSequence,
        spanStartInTfb: Int,
        spanEndInTfb: Int,
        spanStyle: SpanStyleSpec
    ): Boolean {
        // If bit 0b100 of the style flags is set, no span is added, yet the method still returns
        // true. For example, flags 5 gives 5 and 4 = 4, so the span is skipped.
        if ((spanStyle.flags and 0b100) > 0) return true
        // A Spannable is wrapped as it is. Any other CharSequence is copied into a SpannableString
        // first.
        if ((primary as SpanBuffer?) == null) {
            primary = SpanBuffer(
                if (textFieldBuffer is Spannable) textFieldBuffer
                else SpannableString(textFieldBuffer)
            )
        }
        val androidSpanStyle = StyleSpanAdapter(spanStyle)

        (primary as SpanBuffer).setSpan(
            androidSpanStyle,
            spanStartInTfb,
            spanEndInTfb,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return true
    }

    /**
     * Same dispatch as onResponse, but it passes the throwable with code 3.
     */
    override fun onFailure(
        call: ApiCall<Any?>,
        throwable: Throwable
    ) {
        val executor: Executor = (secondary as CallbackExecutor).executor

        val k =
            primary as CompletionListener<Any?>

        executor.execute(CallbackRunnable(this, k, throwable, 3))
    }

    /**
     * Swaps the producer reference to the new node with getAndSet, then links the previous node to
     * it. Because of getAndSet, several threads can offer at once without losing nodes.
     */
    override fun offer(value: Any?): Boolean {
        if (value != null) {
            val n = QueueNode()
            n.value = value
            @Suppress("UNCHECKED_CAST")
            val reference = primary as AtomicReference<Any?>
            (reference.getAndSet(n) as QueueNode).lazySet(n)
            return true
        }
        // Null is rejected through ThrowHelper and not enqueued.
        ThrowHelper.throwNullPointer("Null is not a valid element")
        return false
    }

    /**
     * Passes completion on to the DataSource held in secondary. onError passes errors on the same
     * way.
     */
    override fun onComplete() {
        (secondary as DataSource).onComplete()
    }

    override fun onError(e: Throwable) {
        (secondary as DataSource).onError(e)
    }

    /**
     * The consumer side reads the node after the tail, takes its value, and moves the tail
     * forward. The tail is moved with plain lazySet and no compare-and-set, so only one thread may
     * poll at a time.
     */
    override fun poll(): Any? {
        @Suppress("UNCHECKED_CAST")
        val tail = secondary as AtomicReference<Any?>
        val currentTail = tail.get() as QueueNode

        // Example: after offer(A) on an empty queue, the stub links to N1. This call then returns
        // A, clears N1's value, makes N1 the tail, and unlinks the stub.
        val node = currentTail.get() as QueueNode?
        return if (node != null) {
            val v = node.value
            node.value = null
            // The taken node becomes the new stub. Its value was nulled just before, so the queue
            // does not keep the element alive.
            tail.lazySet(node)
            currentTail.lazySet(null)
            v
        } else
            if (currentTail !== (primary as AtomicReference<*>).get()) {
                // A producer has swapped the head but not linked the node yet; wait for it
                var nextNode = currentTail.get() as QueueNode?

                while (nextNode == null) {
                    nextNode = currentTail.get() as QueueNode?
                }

                // Hands over the late-linked node exactly as in the fast path.
                val v = nextNode.value
                nextNode.value = null
                tail.lazySet(nextNode)
                currentTail.lazySet(null)
                v

            } else
                null
    }

    /**
     * The probe has no handle, so the stored subscription equal to it is found by iteration to
     * reach its handle. Exceptions thrown by cancel are swallowed.
     */
    fun cancelPending(sequenceNumber: Int) {
        val u = OrderedSubscription(this, null, sequenceNumber)
        val key = primary as ConcurrentSkipListSet<*>
        if (!key.contains(u)) {
            return
        }
        for (overflow in key) {
            if (overflow == u) {
                try {
                    (overflow as OrderedSubscription).handle.cancel()
                } catch (e: Exception) {
                }
                return
            }
        }
    }

    /**
     * Reads secondary as a list of numbers and truncates through Number.toInt. For example, 3.9
     * becomes 3.
     */
    override fun getInt(index: Int): Int {
        return ((secondary as List<*>)[index] as Number).toInt()
    }

    /**
     * Clears secondary before dismissing. A later showProgressDialog then creates a fresh dialog
     * even if this dismissal throws.
     */
    fun dismissDialog() {
        val dialog: DialogOwner? = secondary as WaitingDialogFragment?

        secondary = null

        if (dialog == null) {
            return
        }

        try {
            dialog.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            "\u95dc\u9589\u7b49\u5f85\u5c0d\u8a71\u6846\u5931\u6557\uff0ctag=" + (primary as String?)
            AppFlags.flag
        }
    }

    /**
     * Returns true only when no developer, ADB or NFC debug option is active.
     */
    fun isDevelopmentSettingsEnabled(): Boolean {
        val sharedPreferences = secondary as SettingsReader
        // Missing values count as off because of the comparison with true. The first three keys
        // are read from secondary and the two NFC keys from primary.
        val isDeveloperOption =
            sharedPreferences.getBoolean("development_settings_enabled") == true
        val isUsbDebugOptionEnable = sharedPreferences.getBoolean("adb_enabled") == true
        val isWifiDebuggingEnabled = sharedPreferences.getBoolean("adb_wifi_enabled") == true
        val isSnoopLogEnabled =
            (primary as SettingsReader).getString("persist.nfc.snoop_log_mode") == "full"
        val isVendorLogEnabled =
            (primary as SettingsReader).getBoolean("persist.nfc.vendor_debug_enabled") == true

        return !isDeveloperOption && !isUsbDebugOptionEnable && !isWifiDebuggingEnabled && !isSnoopLogEnabled && !isVendorLogEnabled
    }

    /**
     * Synchronized on this instance. The data classes are copied into a new list, so callers can
     * change the result freely.
     */
    @Synchronized
    fun findAll(selectionSuggestions: Class<*>): ArrayList<*> =
        ArrayList(com.bumptech.glide.load.model.ModelLoaderAccess.getDataClasses(primary as com.bumptech.glide.load.model.MultiModelLoaderFactory, selectionSuggestions))

    /**
     * Sends a GET request authenticated with the configuration's publishable key and account id.
     * The only query parameter is the session client secret, and the reply is decoded as a
     * FinancialConnectionsSession.
     */
    suspend fun fetchReceipt(
        configuration: FinancialConnectionsSheetConfiguration
    ): Result<FinancialConnectionsSession> {
        val requestFactory = secondary as BindingRegistry
        val options = ApiRequest.Options(
            configuration.apiConfiguration.publishableKey,
            configuration.apiConfiguration.stripeAccountId
        )
        val params = Collections.singletonMap(
            "client_secret",
            configuration.financialConnectionsSessionClientSecret
        )
        val getRequest = requestFactory.createGet(
            "https://api.stripe.com/v1/link_account_sessions/session_receipt",
            options,
            params
        )
        return (primary as RequestExecutor)
            .execute(getRequest, FinancialConnectionsSession.serializer())
    }

    /**
     * Sends a POST request to the synchronize endpoint and decodes the reply as
     * SessionSyncResponse. Primary must hold the request executor and secondary the request
     * factory.
     */
    suspend fun fetchSynchronizeSession(
        configuration: FinancialConnectionsSheetConfiguration,
        applicationId: String?
    ): Result<SessionSyncResponse> {
        val requestExecutor = primary as RequestExecutor
        val requestFactory = secondary as BindingRegistry
        val options = ApiRequest.Options(
            configuration.apiConfiguration.publishableKey,
            configuration.apiConfiguration.stripeAccountId
        )
        // Uses the device's default locale at call time, as a language tag such as en-US.
        val locale = ValuePair("locale", Locale.getDefault().toLanguageTag())
        val mobile = MapFactory.of(
            ValuePair("fullscreen", true),
            ValuePair("hide_close_button", false),
            ValuePair("application_id", applicationId),
            ValuePair("mobile_sdk_type", "fc_lite")
        )
        val clientSecret = ValuePair("client_secret", configuration.financialConnectionsSessionClientSecret)
        // Consent stays null unless the configuration carries pre-collected consent. In that case
        // it holds the consent value and its collection time.
        var consent: Map<*, *>? = null
        val preCollectedConsent: FinancialConnectionsPreCollectedConsent? = configuration.preCollectedConsent
        if (preCollectedConsent != null) {
            consent = MapFactory.of(
                ValuePair("consent", preCollectedConsent.consent),
                ValuePair("collected_at", preCollectedConsent.collectedAt)
            )
        }

        // The parameters go through compactParams before the request is built, null consent
        // included.
        val postRequest = requestFactory.createPost(
            "https://api.stripe.com/v1/financial_connections/sessions/synchronize",
            options,
            ErrorLogger.compactParams(
                MapFactory.of(
                    locale,
                    ValuePair("mobile", mobile),
                    clientSecret,
                    ValuePair("pre_collected_consent", consent)
                )
            )
        )
        return requestExecutor.execute(postRequest, SessionSyncResponse.serializer())
    }

    /**
     * Reads the current value of the observable state in secondary and casts it to ScreenState.
     */
    fun getState(): ScreenState {
        return ((secondary as ObservableState) as ValueState<*>).value as ScreenState
    }

    /**
     * Membership is decided by the set's own equality test against a probe with no handle.
     */
    fun containsPending(sequenceNumber: Int): Boolean {
        return (primary as ConcurrentSkipListSet<*>).contains(OrderedSubscription(this, null, sequenceNumber))
    }

    /**
     * Gets a fresh ConfigSupplier from the provider on every call. It requires an Application in
     * the creation extras, and builds the view model from the component's lazily supplied lookup
     * and analytics parts.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: ViewModelExtras): T {
        val bl = (primary as ContextProvider<*>).get() as ConfigSupplier
        val lifecycle: Application = BundleUtils.requireApplication(extras)

        val savedStateDelegate = secondary as SavedStateDelegate

        val d = bl.component

        val k = d.lazyValidator.get() as AddressLookup
        val s = d.lazyPresenter.get() as AutocompleteAnalytics

        return CustomerViewModel(k, savedStateDelegate, s, lifecycle) as T
    }

    /**
     * Differs from logEvent only in passing true as the implicit flag, so the manual purchase
     * dedupe in logEventImpl is skipped.
     */
    fun logEventWithFlush(eventName: String?, parameters: Bundle?) {
        if (ErrorReporter.failedObjects.contains(this)) {
            return
        }

        try {
            logEventSafely(this, eventName, null, parameters, true, ActivityLifecycleTracker.getCurrentSessionGuid())
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
    }

    /**
     * Layer drawables are rebuilt layer by layer, and bitmaps become rounded shapes. Any other
     * drawable is returned unchanged.
     */
    fun roundDrawable(d: Drawable, progress: Boolean): Drawable {
        var d = d
        if (d is LayerDrawable) {
            val templateLayers = d
            val count = templateLayers.numberOfLayers
            val localLayers = arrayOfNulls<Drawable>(count)
            // Only the progress and secondaryProgress layers are treated as progress, so only they
            // are clipped. Other layers, such as the background, are rounded but not clipped.
            for (i in 0..<count) {
                val id = templateLayers.getId(i)
                localLayers[i] =
                    roundDrawable(templateLayers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress)
            }
            val localDrawable = LayerDrawable(localLayers)
            // Layer ids, gravity, size and insets are copied, so the rebuilt drawable lays out
            // like the original.
            for (i in 0..<count) {
                localDrawable.setId(i, templateLayers.getId(i))
                localDrawable.setLayerGravity(i, templateLayers.getLayerGravity(i))
                localDrawable.setLayerWidth(i, templateLayers.getLayerWidth(i))
                localDrawable.setLayerHeight(i, templateLayers.getLayerHeight(i))
                localDrawable.setLayerInsetLeft(i, templateLayers.getLayerInsetLeft(i))
                localDrawable.setLayerInsetRight(i, templateLayers.getLayerInsetRight(i))
                localDrawable.setLayerInsetTop(i, templateLayers.getLayerInsetTop(i))
                localDrawable.setLayerInsetBottom(i, templateLayers.getLayerInsetBottom(i))
                localDrawable.setLayerInsetStart(i, templateLayers.getLayerInsetStart(i))
                localDrawable.setLayerInsetEnd(i, templateLayers.getLayerInsetEnd(i))
            }
            return localDrawable
        } else if (d is BitmapDrawable) {
            val source: BitmapDrawable = d
            val bitmap: Bitmap = source.bitmap
            // Only the first bitmap is kept in secondary. Later bitmaps never replace it.
            if (this.secondary == null) {
                this.secondary = bitmap
            }
            // Eight radii give an x and a y radius for each of the four corners, here 5 pixels
            // each.
            val roundness = floatArrayOf(
                5.0f,
                5.0f,
                5.0f,
                5.0f,
                5.0f,
                5.0f,
                5.0f,
                5.0f
            )
            val s: Shape = RoundRectShape(roundness, null, null)
            val shapeDrawable = ShapeDrawable(s)
            // The bitmap repeats along the width and stretches its edge pixels along the height.
            // The original paint's color filter is kept.
            val shader: Shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.getPaint().setShader(shader)
            shapeDrawable.getPaint().setColorFilter(source.getPaint().getColorFilter())
            // A horizontal clip from the left gravity shows a share of the width that follows the
            // drawable level, from 0 up to 10000.
            return if (progress) {
                ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
            } else {
                shapeDrawable
            }
        }
        return d
    }

    /**
     * Each part is followed by one space, so parts "a" and "b" give "a b " with a trailing space,
     * and no parts give an empty message. The entry is tagged with primary.
     */
    fun enqueueLogMessage(vararg message: String) {
        val msg = StringBuffer()
        if (message.size > 0) {
            for (i in message.indices) {
                msg.append(message[i]).append(" ")
            }
        }
        val entry = LogEntry(
            LogMessage(msg.toString(), 1),
            primary as String?
        )
        val writer = secondary as LogWriter
        // Needs a LogWriter in secondary. If the thread is interrupted while waiting to put, the
        // stack trace is printed and the entry is dropped.
        try {
            writer.queue.put(entry)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Shared state for every logger instance. Its getters return null once the class itself is in
     * ErrorReporter's failedObjects.
     */
    companion object {
        @JvmField
        var backgroundExecutor: ScheduledThreadPoolExecutor? = null

        @JvmField
        var contextName: String? = null

        @JvmField
        var isInitialized = false

        @JvmField
        var instance: AppEventsLogger? = null

        @JvmField
        var applicationId: String? = null

        @JvmField
        val lock = Any()

        /** Set once the first explicit "fb_mobile_activate_app" event was seen. */
        @JvmField
        var activateAppRequested = false

        /**
         * Unlike getLock, this always returns the lock object, even after the class has been
         * marked failed.
         */
        @JvmStatic
        fun lock(): Any = lock

        @JvmStatic
        fun currentExecutor(): ScheduledThreadPoolExecutor? = getBackgroundExecutor()

        /**
         * The order here fixes the indices applyDrawableStyle reads: 0 is the indeterminate
         * drawable and 1 is the progress drawable.
         */
        @JvmField
        val drawableAttrs = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
        )

        /**
         * Checks for failure against the class, not the logger instance, then logs with no price
         * point. Failures are reported against the class.
         */
        @JvmStatic
        fun logEventSafely(
            logger: AppEventsLogger,
            eventName: String?, valueToSum: Double?, parameters: Bundle?,
            isImplicitlyLogged: Boolean, currentSesstionId: UUID?
        ) {
            if (ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                return
            }

            try {
                logger.logEventImpl(
                    eventName,
                    valueToSum,
                    parameters,
                    isImplicitlyLogged,
                    currentSesstionId, null
                )
            } catch (t: Throwable) {
                ErrorReporter.handleThrowable(
                    AppEventsLogger::class.java,
                    t
                )
            }
        }

        /**
         * The try block only reads a field, so in practice the result is the stored name, or null
         * when the class is marked failed.
         */
        @JvmStatic
        fun getContextName(): String? {
            if (ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                return null
            }

            try {
                return contextName
            } catch (t: Throwable) {
                ErrorReporter.handleThrowable(
                    AppEventsLogger::class.java,
                    t
                )
                return null
            }
        }

        /**
         * Returns the shared executor. It may be null before it is set or once the class is marked
         * failed.
         */
        @JvmStatic
        fun getBackgroundExecutor(): ScheduledThreadPoolExecutor? {
            if (ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                return null
            }

            try {
                return backgroundExecutor
            } catch (t: Throwable) {
                ErrorReporter.handleThrowable(
                    AppEventsLogger::class.java,
                    t
                )
                return null
            }
        }

        /**
         * Returns null instead of the lock once the class is marked failed, so callers that
         * synchronize on the result must handle null.
         */
        @JvmStatic
        fun getLock(): Any? {
            if (ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                return null
            }

            try {
                return lock
            } catch (t: Throwable) {
                ErrorReporter.handleThrowable(
                    AppEventsLogger::class.java,
                    t
                )
                return null
            }
        }

        /**
         * Recursively dispatches global position callbacks through this node and its subtree,
         * visiting children in z order. Recursion depth grows with tree depth.
         */
        @JvmStatic
        fun traverseNodes(nz: UiNode) {
            // A count of zero or less skips this node and its whole subtree, and leaves the
            // dispatch flag as it is.
            if (nz.globallyPositionedObservers <= 0) return // nothing to do

            // Observers are notified only when the node is idle, has no pending measure or layout,
            // is active and is placed. Otherwise the callbacks are skipped, but the children are
            // still visited.
            if (nz.layoutState == UiNodeState.Idle &&
                !nz.measurePending &&
                !nz.layoutPending &&
                !nz.isDeactivated &&
                nz.isPlaced
            ) {
                val rootNode = nz.nodes.head

                // Notify position observers found along this node's element chain
                if ((rootNode.aggregateChildKindSet and 0x100) != 0) {
                    // Walks the node chain from its head, using aggregateChildKindSet bit 0x100 to
                    // stop once no later node has that bit set.
                    var node: ElementNode? = rootNode
                    while (node != null) {
                        if ((node.kindSet and 0x100) != 0) {
                            traverseAndRespect(node) { observer ->
                                observer.onGloballyPositioned(observer.requireCoordinator(Nodes.GlobalPositionAware))
                            }
                        }
                        if ((node.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        node = node.child
                    }
                }
            }

            // The flag is cleared even when the observers were skipped by the state check.
            nz.needsOnGloballyPositionedDispatch = false
            val children = nz.zSortedChildren
            val content = children.content
            val size = children.size
            for (i in 0 until size) {
                traverseNodes(content[i] as UiNode)
            }
        }

        /**
         * Visits every position-observer node reachable from root through delegate chains, calling
         * p on each one. It only allocates a stack when a delegating node has more than one
         * matching delegate.
         */
        private fun traverseAndRespect(root: ElementNode?, p: (PositionObserverNode) -> Unit) {
            var childPointerInput: Cache<ElementNode>? = null
            var bufOrNode: ElementNode? = root
            while (bufOrNode != null) {
                if (bufOrNode is PositionObserverNode) {
                    p(bufOrNode)
                } else if ((bufOrNode.kindSet and 0x100) != 0 && bufOrNode is DelegateNode) {
                    // Counts this delegating node's delegates that have bit 0x100 set. The first
                    // one is followed directly without using the stack.
                    var count = 0
                    var delegate: ElementNode? = bufOrNode.delegate
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x100) != 0) {
                            count++
                            if (count == 1) {
                                bufOrNode = delegate
                            } else {
                                // The stack is created on the first second match, with room for 16
                                // nodes. It gets the earlier pending node and then each extra
                                // delegate.
                                if (childPointerInput == null) {
                                    childPointerInput =
                                        Cache(
                                            arrayOfNulls<ElementNode>(
                                                16
                                            ), 0
                                        )
                                }
                                if (bufOrNode != null) {
                                    childPointerInput.add(bufOrNode)
                                    bufOrNode = null
                                }
                                childPointerInput.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    // With exactly one matching delegate, the loop goes straight on with it.
                    if (count == 1) continue
                }
                // Otherwise NodeTraversal.pop picks the next node from the stack, and the walk
                // ends once it yields null.
                bufOrNode = NodeTraversal.pop(childPointerInput)
            }
        }

        /**
         * Returns the stored instance. Otherwise BufferErrors.throwIllegalState is called with the
         * not-initialized message, and null comes back only if that call returns.
         */
        @JvmStatic
        fun getInstance(): AppEventsLogger? {
            val current = instance
            if (current != null) {
                return current
            }

            BufferErrors.throwIllegalState("LogRecorder not initialized! Call init(Context) first.")
            return null
        }
    }
}
