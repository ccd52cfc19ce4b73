/*
 * Gathers many small callback implementations in one class whose instances differ only by an
 * integer kind, which accept and toString read; every other member ignores kind. The companion
 * exposes shared instances for kinds 0 to 8 and a table of time intervals. It also has static
 * helpers that normalize key-value pairs, build phone input state and resolve a directory server
 * by name, plus helpers that forward app activation, deactivation and activity tracking to the app
 * events library. The instance methods cover package signatures, window bounds, response mapping,
 * JSON parsing, layout placement, GIF encoding, media source setup and a guarded logging check.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import com.fenvotix.data.bean.BeanResponse
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.FinancialConnectionsSession
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement as Arrangements
import kotlin.Result
import unnamed.ErrorReporter as CrashGuard
import com.stripe.android.stripe3ds2.observability.ErrorReporter as ErrorReporter
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException as ConfigurationError
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import unnamed.FormFieldController as PhoneInputState
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalPlacement
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.util.ByteBufferUtil as GifEncoder
import androidx.lifecycle.viewmodel.CreationExtras.Key
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import com.stripe.android.core.model.parsers.ModelJsonParser as ModelParser

class TypedHandler(@JvmField val kind: Int) : SignatureReader, BoundsCalculator, ValueConsumer, ResponseMapper,
    ModelParser<StripeModel>, ExtractorSource, HorizontalPlacement, EqualityPolicy, DataEncoder, RetrieverSource,
    ResultConsumer {

    companion object {
        @JvmField val DEFAULT_KIND = TypedHandler(0)
        /**
         * Nineteen ascending intervals in milliseconds, from 5 minutes (300000) up to 365 days.
         */
        @JvmField val sessionQuantaMillis = longArrayOf(
            TimeUnit.MINUTES.toMillis(5), TimeUnit.MINUTES.toMillis(15),
            TimeUnit.MINUTES.toMillis(30), TimeUnit.HOURS.toMillis(1),
            TimeUnit.HOURS.toMillis(6), TimeUnit.HOURS.toMillis(12), TimeUnit.DAYS.toMillis(1),
            TimeUnit.DAYS.toMillis(2), TimeUnit.DAYS.toMillis(3), TimeUnit.DAYS.toMillis(7),
            TimeUnit.DAYS.toMillis(14), TimeUnit.DAYS.toMillis(21), TimeUnit.DAYS.toMillis(28),
            TimeUnit.DAYS.toMillis(60), TimeUnit.DAYS.toMillis(90), TimeUnit.DAYS.toMillis(120),
            TimeUnit.DAYS.toMillis(150), TimeUnit.DAYS.toMillis(180), TimeUnit.DAYS.toMillis(365)
        )
        @JvmField val KIND_ONE = TypedHandler(1)
        @JvmField val KIND_TWO = TypedHandler(2)
        @JvmField val KIND_THREE = TypedHandler(3)
        @JvmField val KIND_FOUR = TypedHandler(4)
        @JvmField val KIND_FIVE = TypedHandler(5)
        @JvmField val KIND_SIX = TypedHandler(6)
        @JvmField val KIND_SEVEN = TypedHandler(7)
        @JvmField val KIND_EIGHT = TypedHandler(8)

        @JvmStatic
        fun putNormalized(map: HashMap<String, String>, key: String, value: String) {
            // Unlisted keys are stored unchanged, and any existing entry for the key is
            // overwritten.
            var normalized = value
            when (key) {
                "r3" -> {
                    // The prefix checks are case-sensitive. "mx" and "ge" become "m", while "M"
                    // and every other value become "f".
                    normalized = if (value.startsWith("m") || value.startsWith("b") || value.startsWith("ge")) {
                        "m"
                    } else {
                        "f"
                    }
                }
                "r4", "r5" -> {
                    // Removes every run of characters outside lowercase a to z, so "New York"
                    // becomes "ework".
                    normalized = Regex("[^a-z]+").replace(value, "")
                }
                "r6" -> {
                    if (value.contains("-")) {
                        // Keeps the text before the first hyphen, so "12345-6789" becomes "12345".
                        // Values without a hyphen are kept whole.
                        normalized = value.split(Regex("-")).toTypedArray()[0]
                    }
                }
            }
            map[key] = normalized
        }

        @JvmStatic
        fun phoneInputStateOf(
            mask: Int,
            number: String,
            region: String?,
            optional: Boolean,
            readOnly: Boolean
        ): PhoneInputState {
            var formatter: PhoneNumberFormatter? = null
            // Mask value 2 discards the region, mask value 8 forces optional to false, and mask
            // value 0x10 forces read-only to false.
            val regionCode = if ((mask and 2) != 0) null else region
            var isOptional = optional
            if ((mask and 8) != 0) {
                isOptional = false
            }
            var isReadOnly = readOnly
            if ((mask and 0x10) != 0) {
                isReadOnly = false
            }
            val hasPlus = number.startsWith("+")
            // The formatter comes from the + prefix only when no region is left; otherwise it
            // comes from the region. With neither, the number and region pass through unformatted.
            if (regionCode == null && hasPlus) {
                formatter = PhoneNumberFormatter.forPrefix(number)
            } else if (regionCode != null) {
                formatter = PhoneNumberFormatter.forCountry(regionCode)
            }
            val status = emptySet<Any?>()
            if (formatter != null) {
                val prefix = formatter.prefix
                // The prefix is stripped before filtering and again from the filtered text, so the
                // stored text never starts with it. The region then comes from the formatter
                // rather than from the argument.
                val formatted = formatter.userInputFilter(number.removePrefix(prefix)).removePrefix(prefix)
                val resolvedRegion = formatter.countryCode
                return PhoneInputState(formatted, resolvedRegion, status, isOptional, isReadOnly)
            }
            return PhoneInputState(number, regionCode, status, isOptional, isReadOnly)
        }

        @JvmStatic
        fun logActivateApp(context: Context, activityName: String, applicationId: String) {
            SessionLogger.logActivateApp(activityName, null, applicationId, context)
        }

        @JvmStatic
        fun logDeactivateApp(activityName: String, session: SessionInfo?, applicationId: String) {
            // Without a session, nothing is logged.
            if (session != null) {
                SessionLogger.logDeactivateApp(activityName, session, applicationId)
            }
        }

        @JvmStatic
        fun directoryServerOf(name: String, reporter: ErrorReporter): DirectoryServerType {
            val found = DirectoryServerType.entries.firstOrNull {
                // The input is trimmed and matched case-insensitively, and the first entry with a
                // matching name wins.
                it.serverName.equals(name.trim(), ignoreCase = true)
            }
            val result = if (found != null) {
                Result.success(found)
            } else {
                val names = DirectoryServerType.entries.map { it.serverName }
                Result.failure(
                    ConfigurationError(
                        "Directory server name '$name' is not supported. Must be one of $names.",
                        null
                    )
                )
            }
            // An unknown name never throws. The failure, which lists every supported name, goes to
            // the reporter and Unknown is returned.
            val error = result.exceptionOrNull()
            if (error != null) {
                reporter.reportError(error)
            }
            return result.getOrDefault(DirectoryServerType.Unknown)
        }

        @JvmStatic
        fun trackActivity(activity: Activity) {
            MetadataViewObserver.startTrackingActivity(activity)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun readSignatures(packageManager: PackageManager, packageName: String): ArrayList<ByteArray>? {
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        // A null signatures array throws NullPointerException here. A missing package throws
        // NameNotFoundException from getPackageInfo.
        val list = ArrayList<ByteArray>(packageInfo.signatures!!.size)
        val signatures = packageInfo.signatures!!
        for (signature in signatures) {
            // One unconvertible signature makes the whole result null, never a partial list.
            val signatureBytes = SignatureUtils.toBytes(signature) ?: return null
            list.add(signatureBytes)
        }
        return list
    }

    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                // Kind 1 expects a Throwable and throws ClassCastException for anything else.
                val error = value as Throwable
                "Failed to mark as synced: ${error.message}"
            }
            else -> DispatchLog.instance.log("\u7de8\u8f2f\u5f8c 3 \u79d2")
        }
    }

    override fun apply(result: Any?): Any? {
        val response = result as BeanResponse<*>
        // On success, a null data field becomes an empty list, and a non-list data value throws
        // ClassCastException.
        if (response.succ) {
            val data = response.data as List<*>?
            return data ?: emptyList<Any>()
        }
        // On failure, a message that includes response.msg goes to fail, and null is returned if
        // fail returns.
        LogConsumerFunction.fail("\u4e0a\u50b3\u95b1\u8b80\u9032\u5ea6\u5931\u6557: ${response.msg}")
        return null
    }

    override val spacing get() = 0.dp

    override fun ScreenDensity.arrange(
        size: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray
    ) {
        // layoutDirection is ignored and spacing is zero, so children are packed against the end
        // of the row in the same way for left-to-right and right-to-left.
        Arrangements.placeRightOrBottom(size, sizes, outPositions, false)
    }

    override fun computeBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            // 透過反射讀取 windowConfiguration 的邊界
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                .invoke(windowConfiguration) as Rect
            Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures fall back to BoundsFallback. Any other exception,
            // such as a failed cast, propagates.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            BoundsFallback.INSTANCE.computeBounds(activity)
        }
    }

    /**
     * Builds the session from the client_secret and id fields only.
     */
    override fun parse(json: JSONObject): StripeModel = FinancialConnectionsSession(
        JsonFields.stringOrNull("client_secret", json),
        JsonFields.stringOrNull("id", json)
    )

    /**
     * Null-safe structural equality, so two nulls are equivalent.
     */
    override fun equivalent(a: Any?, b: Any?) = a == b

    override fun encode(source: Any?, file: File, options: EncodeOptions): Boolean {
        // The source must be a Glide Resource holding a GifDrawable; anything else throws
        // ClassCastException.
        val gifDrawable = (source as com.bumptech.glide.load.engine.Resource<*>).get() as AnimatedDrawable
        return try {
            GifEncoder.toFile(
                gifDrawable.buffer,
                file
            )
            // Success means the drawable's buffer was written to the file. An IOException yields
            // false instead of propagating.
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", 5)
            false
        }
    }

    fun matchInstance(type: KClass<*>, value: Any): CastResult? {
        if (!type.isInstance(value)) {
            return null
        }
        return null
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, pfd: Any?) =
            extractor.setDataSource((pfd as ParcelFileDescriptor).fileDescriptor)

    /**
     * Returns 1 whatever the options.
     */
    override fun encodeStrategy(options: EncodeOptions): Int = 1

    override fun initRetriever(retriever: MediaMetadataRetriever, pfd: Any?) =
            retriever.setDataSource((pfd as ParcelFileDescriptor).fileDescriptor)

    fun onInvalidDuration() {
        // Objects that CrashGuard has already recorded as failed skip the call entirely.
        if (CrashGuard.failedObjects.contains(this)) {
            return
        }
        try {
            FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
            return
        } catch (e: Throwable) {
            // Any Throwable is handed to CrashGuard together with this object rather than
            // propagated.
            CrashGuard.handleThrowable(this, e)
            return
        }
    }

    /**
     * Among the companion instances, only kind 7 has a fixed name. The other kinds use the default
     * Object form.
     */
    override fun toString() = when (kind) {
        7 -> "StructuralEqualityPolicy"
        10 -> "AbsoluteArrangement#Right"
        else -> super.toString()
    }
}
