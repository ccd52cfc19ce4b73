/*
 * One class implements many unrelated callback interfaces, and the type number chosen at
 * construction changes behaviour only in apply, run, parse and toString. Every other override acts
 * the same for all instances. The companion holds preset instances for types 0 to 8 and static
 * helpers for HTTP responses and headers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.Display
import android.view.WindowManager
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.ConsumerPaymentDetailsShare
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.addresselement.PlaceDetailsResult
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.Collections as DesugarCollections
import com.facebook.FacebookSdk as AppContextProvider
import androidx.compose.ui.Modifier.Node
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import okhttp3.Response
import io.reactivex.rxjava3.schedulers.Schedulers as SchedulerIo
import com.stripe.android.core.model.parsers.ModelJsonParser as IndexMapper
import com.stripe.android.model.parsers.PaymentMethodJsonParser as PaymentMethodParser
import unnamed.NullChecks
import unnamed.Strings
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.HitTestResult as HitResult
import androidx.compose.ui.node.LayoutNode as Track
import androidx.compose.ui.semantics.SemanticsConfiguration as NodeConfig
import androidx.window.core.Bounds
import androidx.window.layout.WindowMetrics as WindowInfo
import androidx.window.layout.util.BoundsHelper
import androidx.window.layout.util.DensityCompatHelper as DensityProvider
import com.facebook.AccessTokenManager as SessionStore
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import io.reactivex.rxjava3.core.Single
import unnamed.EncodeState as EncoderContext



class FactoryHub (val type: Int) : Consumer2<Any>, io.reactivex.rxjava3.functions.Function<Any, Any>, InputConnectionHandle, IndexMapper<StripeModel>, ObjectTransformer, WindowInfoSource, TokenKeyProvider, MessageEncoder, BitmapListener, SizeGrowth, ScaleCombiner, HitTester, ValueProvider, TimeSource, Runnable {

    override fun newList(): Any {
        return ArrayList<Any>()
    }

    /**
     * A value that is not a Throwable fails the cast with ClassCastException. A Throwable is
     * logged at error level under the FactoryHub tag, with its message appended to a fixed prefix.
     */
    override fun accept(th: Any) {
        th as Throwable

        Log.e("FactoryHub", Strings.concat("重新載入失敗: ", th.message), th)
        val flag: AtomicBoolean = AppFlags.flag
    }

    /**
     * Type 7 turns an Int into an Observable that runs BookSyncTask on the io scheduler and
     * replaces any error with the value ShelfBookCallback produces. Every other type returns the
     * input unchanged.
     */
    override fun apply(obj: Any): Any {
        return when (type) {
            7 -> {
                obj as Int
                Single.fromCallable(BookSyncTask(obj, 4)).subscribeOn(SchedulerIo.io()).onErrorReturn(ShelfBookCallback(obj, 3) as io.reactivex.rxjava3.functions.Function<Throwable, Any>).toObservable()
            }
            else -> obj
        }
    }

    /**
     * Both 32-bit halves of the result hold the same raw float bits, so a scale of 1.0f (bits
     * 0x3F800000) packs to 0x3F8000003F800000.
     */
    override fun combineFloats(prevEdges: Long, prevFills: Long): Long {
        val l = MathUtils.computeScale(prevEdges, prevFills)
        val i: Int = java.lang.Float.floatToRawIntBits(l)
        val packed = i.toLong() shl 32 or ((i.toLong()) and 0xFFFFFFFFL)
        val unset = ScaleDefaults.unset
        return packed
    }


    /** Type 8: the daily re-query of the app settings of every application with queued events. */
    override fun run() {
        // Any type other than 8 makes run a no-op.
        if (type == 8) {
            // Collecting into a set first means an application id shared by several queued
            // access-token keys is queried only once.
            val applicationIds = HashSet<String>()
            for (accessTokenAppId in com.facebook.appevents.AppEventQueue.getKeySet()) {
                applicationIds.add(accessTokenAppId.applicationId)
            }
            for (applicationId in applicationIds) {
                com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(applicationId, true)
            }
        }
    }

    override fun shouldSkip(node: Node): Boolean {
        return false
    }

    override fun getSlotCount(): Int {
        return 8
    }

    override fun elapsedMillis(): Long {
        return SystemClock.elapsedRealtime()
    }
    /**
     * Type 3 reads the payment_method object and wraps the parsed method's id, throwing
     * NullPointerException if that id is null. Every other type reads the address object. A
     * missing object yields null in both branches.
     */
    override fun parse(IndexObject: JSONObject): StripeModel? {
        when (type) {
            3 -> {
                val IndexObject2: JSONObject? = IndexObject.optJSONObject("payment_method")
                if (IndexObject2 == null) {
                    return null
                }
                val method: PaymentMethod = PaymentMethodParser().parse(IndexObject2)
                return ConsumerPaymentDetailsShare(method.id!!)
            }
            else -> {
                val IndexObject2: JSONObject? = IndexObject.optJSONObject("address")
                return if (IndexObject2 == null) null else PlaceDetailsResult(Preconditions.parseAddress(IndexObject2))
            }
        }
    }
    /**
     * The long becomes the Offset as packed coordinates. The hit test always runs as a touch
     * pointer, and the Int argument is ignored.
     */
    override fun scheduleSeek(node: Track, l: Long, result: HitResult, i: Int, z: Boolean) {
        node.hitTestSemantics(Offset(l), result, PointerType.Touch, z)
    }

    /**
     * Builds a priority table with a type-26 FactoryHub as its clock, which therefore reads
     * elapsed realtime. DEFAULT gets 30 000 and 86 400 000 ms with no flags, HIGHEST gets 1 000
     * and 86 400 000 ms, and VERY_LOW gets 86 400 000 ms twice with only DEVICE_IDLE. Because
     * three keys are put, the table is returned only when PriorityLevel has at most three values.
     */
    override fun get(): Any? {
        val clock = FactoryHub(26)
        val hashMap = HashMap<Any?, Any?>()
        val set: Set<*>? = Collections.EMPTY_SET
        if (set == null) {
            NullChecks.throwNull("Null flags")
            return null
        }
        hashMap.put(PriorityLevel.DEFAULT, ConfigValue(30000L, 86400000L, set))
        if (set == null) {
            NullChecks.throwNull("Null flags")
            return null
        }
        hashMap.put(PriorityLevel.HIGHEST, ConfigValue(1000L, 86400000L, set))
        if (set == null) {
            NullChecks.throwNull("Null flags")
            return null
        }
        val flags: Set<*>? = DesugarCollections.unmodifiableSet(HashSet(Arrays.asList(*arrayOf(ConfigFlag.DEVICE_IDLE))))
        if (flags == null) {
            NullChecks.throwNull("Null flags")
            return null
        }
        hashMap.put(PriorityLevel.VERY_LOW, ConfigValue(86400000L, 86400000L, flags))
        if (hashMap.keys.size >= PriorityLevel.values().size) {
            HashMap<Any?, Any?>()
            return PriorityConfig(clock, hashMap)
        }
        ErrorHelper.throwIllegalState("Not all priorities have been configured")
        return null
    }

    /**
     * Removes a third, rounded down: 10 gives 7, 3 gives 2 and 2 stays 2.
     */
    override fun scaleDown(i: Int): Int {
        return if (i == 0) 0 else i - i / 3
    }

    /**
     * A node with no semantics configuration counts as locked; only a configuration that clears
     * semantics returns false.
     */
    override fun isLocked(node: Track): Boolean {
        val config: NodeConfig? = node.semanticsConfiguration
        return !(config != null && config.isClearingSemantics)
    }

    override fun getRefreshTokenKey(): String {
        return "ig_refresh_token"
    }

    override fun onReset() {

    }

    /**
     * For an Activity the result uses its current window bounds. For an input method service or
     * Application it is the real size of the default display, anchored at 0,0. Anything else ends
     * at ErrorHelper.throwIllegalArgument.
     */
    override fun getWindowBounds(context: ContextWrapper, densityProvider: DensityProvider): WindowInfo? {
        var context2: Context = context
        // Unwrap to the nearest Activity or input method service; fall back to the given context otherwise.
        while (true) {
            // When the chain ends at a non-wrapper, the loop falls back to the original context,
            // so an Application behind further wrappers is not recognised. A null base context
            // instead stops on the current wrapper.
            if (context2 !is ContextWrapper) {
                context2 = context
                break
            }
            if (context2 is Activity || context2 is InputMethodService) {
                break
            }
            val baseContext: Context = context2.baseContext ?: break
            context2 = baseContext
        }
        if (context2 is Activity) {
            val activity = context2
            val calculator = BoundsHelper.getInstance()
            val bounds = Bounds(calculator.currentWindowBounds(activity))
            val e: Float = densityProvider.density(activity)
            return WindowInfo(bounds, e)
        }
        if (context2 is InputMethodService || context2 is Application) {
            // The window service is looked up on the original context, not the unwrapped one.
            val display: Display = (context.getSystemService("window") as WindowManager).defaultDisplay
            val point = Point()
            display.getRealSize(point)
            val rect = Rect(0, 0, point.x, point.y)
            val e: Float = densityProvider.density(context)
            return WindowInfo(rect, e)
        }

        ErrorHelper.throwIllegalArgument("Must provide a UiContext or Application Context")

        return null
    }

    override fun getRefreshAccessTokenKey(): String {
        return "refresh_access_token"
    }

    override fun onBitmap(target: BitmapTarget, bitmap: Bitmap) {

    }

    /**
     * Collects characters for one length-prefixed block until the look-ahead no longer picks mode
     * 5, which also resets encodingMode to 0. Index 0 of the builder is a placeholder for the
     * length header. length2 counts the existing codewords, the data and one header codeword when
     * sizing the symbol.
     */
    override fun encodeMessage(encoder: EncoderContext) {
        val sb = kotlin.text.StringBuilder("\u0000")
        while (encoder.hasMoreChars()) {
            sb.append(encoder.currentChar())
            val i = ++encoder.position
            if (EncoderUtils.lookAheadTest(encoder.message, i, 5) != 5) {
                encoder.encodingMode = 0
                break
            }
        }
        val length = sb.length - 1
        val length2 = encoder.codewords.length + length + 1
        encoder.updateSymbol(length2)
        val z = encoder.symbol.dataCapacity - length2 > 0
        if (encoder.hasMoreChars() || z) {
            // The header is filled in only when input remains or the symbol still has spare
            // capacity. Lengths up to 249 take one codeword; up to 1555 take two, so 300 becomes
            // 250 then 50. Longer blocks reach ErrorHelper.throwIllegalState.
            if (length <= 249) {
                sb.setCharAt(0, length.toChar())
            } else if (length <= 1555) {
                sb.setCharAt(0, (length / 250 + 249).toChar())
                sb.insert(1, (length % 250).toChar())
            } else {
                ErrorHelper.throwIllegalState("Message length not in valid ranges: " + length)
                return
            }
        }

        for (i2 in 0 until sb.length) {
            val c = sb.get(i2)
            // Pseudo-random 255-state offset based on the next codeword position.
            var i3 = (encoder.codewords.length + 1) * 149 % 255 + 1 + c.code
            // With no codewords written yet, the offset is 150, so a value of 120 gives 270 and
            // wraps to 14. The position is re-read for every character.
            if (i3 > 255) {
                i3 -= 256
            }
            encoder.writeCodeword(i3.toChar())
        }
    }

    /**
     * Synchronized on this FactoryHub instance; it only returns the shared SessionStore instance.
     */
    @Synchronized
    fun getInstance(): SessionStore {
        return SessionStore.getInstance()
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. A null package name throws NullPointerException,
     * and an unknown one throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(context: PackageManager, packageName: String?): Array<Signature>? {
        return context.getPackageInfo(packageName!!, 64).signatures
    }
    
    /**
     * Type 17 names itself IdentityFunction, matching the pass-through apply that every type
     * except 7 has.
     */
    override fun toString(): String {
        return when(type) {
            17 -> "IdentityFunction"
            else -> super.toString()
        }
    }
    companion object {
        @JvmField
        var initialized = false

        /**
         * Shared preset instances for types 0 to 8. EIGHTH_INSTANCE (type 7) and NINTH_INSTANCE
         * (type 8) are the ones with their own apply and run behaviour.
         */
        @JvmField
        val LIST_SUPPLIER = FactoryHub(0)
        @JvmField
        val SECOND_INSTANCE = FactoryHub(1)
        @JvmField
        val THIRD_INSTANCE = FactoryHub(2)
        @JvmField
        val FOURTH_INSTANCE = FactoryHub(3)
        @JvmField
        val FIFTH_INSTANCE = FactoryHub(4)
        @JvmField
        val SIXTH_INSTANCE = FactoryHub(5)
        @JvmField
        val SEVENTH_INSTANCE = FactoryHub(6)
        @JvmField
        val EIGHTH_INSTANCE = FactoryHub(7)
        @JvmField
        val NINTH_INSTANCE = FactoryHub(8)

        /**
         * Rebuilds the response with a null body. A null response or one without a body is
         * returned as it is.
         */
        @JvmStatic
        fun withoutBody(response: Response?): Response? {
            if (response?.body != null) {
                val builder = response.newBuilder()
                builder.body(null)
                return builder.build()
            }
            return response
        }

        /**
         * Returns false for the eight hop-by-hop header names, compared case-insensitively, and
         * true for any other name, including null.
         */
        @JvmStatic
        fun isEndToEndHeader(str: String?): Boolean {
            return !"Connection".equals(str, ignoreCase = true) && !"Keep-Alive".equals(str, ignoreCase = true) && !"Proxy-Authenticate".equals(str, ignoreCase = true) && !"Proxy-Authorization".equals(str, ignoreCase = true) && !"TE".equals(str, ignoreCase = true) && !"Trailers".equals(str, ignoreCase = true) && !"Transfer-Encoding".equals(str, ignoreCase = true) && !"Upgrade".equals(str, ignoreCase = true)
        }

        @JvmStatic
        fun logWithArgs(init: DebugLogCategory?, init2: String, init3: String?, vararg args: Any?) {
            synchronized(Logger.Companion) {}
        }

        @JvmStatic
        fun logMessage(filter: DebugLogCategory?, tag: String, message: String?) {
            synchronized(Logger.Companion) {}
        }
    }

    /**
     * Grows by half rounded down, minus one for even sizes: 4 gives 5, 5 gives 7 and 0 stays 0.
     */
    override fun getGrowth(i: Int): Int {
        return if (i == 0) 0 else (i / 2 + i) - (if (i % 2 == 0) 1 else 0)
    }

    /**
     * Registers the token for masking only while INCLUDE_ACCESS_TOKENS logging is off, so turning
     * that behaviour on leaves tokens in log output.
     */
    @Synchronized
    fun removeAccessToken(accessToken: String) {
        if (!AppContextProvider.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
            markTokenRemoved(accessToken)
        }
    }

    @Synchronized
    fun markTokenRemoved(tokenKey: String) {
        Logger.registerStringToReplace(tokenKey, "ACCESS_TOKEN_REMOVED")
    }
}
