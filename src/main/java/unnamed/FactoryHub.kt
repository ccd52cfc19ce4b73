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
import android.view.Display
import android.view.WindowManager
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.ConsumerPaymentDetailsShare
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.addresselement.PlaceDetailsResult
import `j$`.util.DesugarCollections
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



class FactoryHub (val type: Int) : Consumer2, InputConnectionHandle, IndexMapper, ObjectTransformer, WindowInfoSource, TokenKeyProvider, MessageEncoder, BitmapListener, SizeGrowth, ScaleCombiner, HitTester, ValueProvider, TimeSource, ModelParser {

    override fun newList(): Any {
        return ArrayList<Any>()
    }

    override fun accept(th: Any) {
        th as Throwable

        Strings.concat("重新載入失敗: ", th.message)
        val flag: AtomicBoolean = AppFlags.flag
    }

    override fun apply(obj: Any): Any {
        return when (type) {
            7 -> {
                obj as Int
                val handler: ErrorHandler = SchedulerHooks.handler
                val task: Task = CallableTask(BookSyncTask(obj, 4), 6).runOn(SchedulerIo.instance)
                val chained = ChainedTask(task, ShelfBookCallback(obj, 3), 2)
                if ((chained as Any) is TaskConverter) (chained as TaskConverter).convert() else TaskWrapper(chained, 4)
            }
            else -> obj
        }
    }

    override fun combineFloats(prevEdges: Long, prevFills: Long): Long {
        val l = MathUtils.computeScale(prevEdges, prevFills)
        val i: Int = java.lang.Float.floatToRawIntBits(l)
        val packed = i.toLong() shl 32 or ((i.toLong()) and 0xFFFFFFFFL)
        val unset = ScaleDefaults.unset
        return packed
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
    override fun parseModel(IndexObject: JSONObject): StripeModel? {
        when (type) {
            3 -> {
                val IndexObject2: JSONObject? = IndexObject.optJSONObject("payment_method")
                if (IndexObject2 == null) {
                    return null
                }
                val method: PaymentMethod = PaymentMethodParser().parse(IndexObject2)
                return ConsumerPaymentDetailsShare(method)
            }
            else -> {
                val IndexObject2: JSONObject? = IndexObject.optJSONObject("address")
                return if (IndexObject2 == null) null else PlaceDetailsResult(Preconditions.parseAddress(IndexObject2))
            }
        }
    }
    override fun scheduleSeek(node: Track, l: Long, result: HitResult, i: Int, z: Boolean) {
        val chain = node.chain
        val outer = chain.outer
        val source: HitTestSource = ChainNode.pointerSource
        val position = outer.toLocalPosition(l, true)
        chain.outer.hitTest(ChainNode.semanticsSource, position, result, 1, z)
    }

    override fun get(): Any? {
        val clock = AnimationUtils2(26, 0.toByte())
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

    override fun scaleDown(i: Int): Int {
        return if (i == 0) 0 else i - i / 3
    }

    override fun isLocked(node: Track): Boolean {
        val config: NodeConfig? = node.collapsedConfig()
        return !(config != null && config.isMerging)
    }

    override fun getRefreshTokenKey(): String {
        return "ig_refresh_token"
    }

    override fun onReset() {

    }

    override fun getWindowBounds(context: ContextWrapper, densityProvider: DensityProvider): WindowInfo? {
        var context2: Context = context
        // Unwrap to the nearest Activity or input method service; fall back to the given context otherwise.
        while (true) {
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
            val calculator = if (Build.VERSION.SDK_INT >= 30) BoundsApi30.instance else if (Build.VERSION.SDK_INT >= 29) Singletons.boundsApi29 else if (Build.VERSION.SDK_INT >= 28) BoundsApi28.instance else if (Build.VERSION.SDK_INT >= 24) BoundsApi24.instance else BoundsBase.instance
            val bounds = Bounds(calculator.currentBounds(activity))
            val e: Float = densityProvider.density(activity)
            return WindowInfo(bounds, e)
        }
        if (context2 is InputMethodService || context2 is Application) {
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
            if (length <= 249) {
                sb.setCharAt(0, length.toChar())
            } else if (length <= 1555) {
                sb.setCharAt(0, (length / 250 + 249).toChar())
                sb.insert(1, (length % 250).toChar())
            } else {
                ErrorHelper.throwIllegalState("Message length not in valid ranges: ".concat(length.toString()))
                return
            }
        }

        for (i2 in 0 until sb.length) {
            val c = sb.get(i2)
            // Pseudo-random 255-state offset based on the next codeword position.
            var i3 = (encoder.codewords.length + 1) * 149 % 255 + 1 + c.code
            if (i3 > 255) {
                i3 -= 256
            }
            encoder.writeCodeword(i3.toChar())
        }
    }

    @Synchronized
    fun getInstance(): SessionStore {
        if (SessionStore.instance == null) {
            val preferences = PreferenceStore.from(AppContextProvider.getApplicationContext())
            val timestamps = TimestampProvider(1)
            val newStore = SessionStore()
            newStore.preferences = preferences
            newStore.timestampProvider = timestamps
            SessionStore.instance = newStore
        }
        return SessionStore.instance!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(context: PackageManager, packageName: String?): Array<Signature>? {
        return context.getPackageInfo(packageName!!, 64).signatures
    }
    
    override fun toString(): String {
        return when(type) {
            17 -> "IdentityFunction"
            else -> super.toString()
        }
    }
    companion object {
        @JvmField
        var initialized = false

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

        @JvmStatic
        fun withoutBody(response: Response?): Response? {
            if (response?.body != null) {
                val builder = response.newBuilder()
                builder.body = null
                return builder.build()
            }
            return response
        }

        @JvmStatic
        fun isEndToEndHeader(str: String?): Boolean {
            return !"Connection".equals(str, ignoreCase = true) && !"Keep-Alive".equals(str, ignoreCase = true) && !"Proxy-Authenticate".equals(str, ignoreCase = true) && !"Proxy-Authorization".equals(str, ignoreCase = true) && !"TE".equals(str, ignoreCase = true) && !"Trailers".equals(str, ignoreCase = true) && !"Transfer-Encoding".equals(str, ignoreCase = true) && !"Upgrade".equals(str, ignoreCase = true)
        }

        @JvmStatic
        fun logWithArgs(init: DebugLogCategory?, init2: String, init3: String?, vararg args: Any?) {
            synchronized(AppContextProvider.lock) {}
        }

        @JvmStatic
        fun logMessage(filter: DebugLogCategory?, tag: String, message: String?) {
            synchronized(AppContextProvider.lock) {}
        }
    }

    override fun getGrowth(i: Int): Int {
        return if (i == 0) 0 else (i / 2 + i) - (if (i % 2 == 0) 1 else 0)
    }

    @Synchronized
    fun removeAccessToken(accessToken: String) {
        AppContextProvider.isEnabled(DebugLogCategory.INCLUDE_ACCESS_TOKENS)
        markTokenRemoved(accessToken)
    }

    @Synchronized
    fun markTokenRemoved(tokenKey: String) {
        TokenLogger.replacements.put(tokenKey, "ACCESS_TOKEN_REMOVED")
    }
}
