/*
 * Turns an enable or disable signal into switching on Facebook SDK instrumentation handlers, with
 * the constructor's mode choosing which handlers. Mode 4 starts crash handling and, behind feature
 * flags, crash shielding and thread checks. Mode 5 sends pending error reports, and any other mode
 * starts ANR reporting. An RxJava consumer entry point also takes thrown errors. The companion
 * holds static helpers that build a message from their arguments and throw a specific exception
 * type.
 */
package unnamed

import com.alibaba.fastjson.JSONException
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.alibaba.fastjson.JSONPathException
import java.text.ParseException
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import io.reactivex.rxjava3.functions.Consumer as Consumer2

/**
 * The mode is fixed at construction, so each instance always runs the same branch of
 * onEnabledChanged.
 */
class CrashReporter(
    val mode: Int
) : BooleanCallback, Consumer2<Any> {
    override fun onEnabledChanged(z: Boolean) {
        // Only 4 and 5 are special, so any other value, for example 0 or 7, falls into the ANR
        // branch.
        when (mode) {
            5 -> {
                // For every mode a false value does nothing, and no branch disables a handler that
                // is already running.
                if (!z) return
                ErrorReportHandler.sendErrorReports()
            }
            4 -> {
                initCrashShield(z)
            }
            else -> {
                if (!z) return
                ANRHandler.enable()
            }
        }
    }

    private fun initCrashShield(z: Boolean) {
        if (z) {
            // CrashHandler starts on any true value, while the two feature checks below are
            // independent, so ThreadCheck can start even when CrashShield is off.
            CrashHandler.enable()
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable()
                CrashShieldHandler.enable()
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) ThreadCheckHandler.enable()
        }
    }

    override fun accept(value: Any) {
        // A value that is not a Throwable makes this cast throw ClassCastException inside the
        // consumer.
        val error = value as Throwable
        StringBuilder("[UI執行緒] 載入快取資料時發生錯誤: ").append(error.message)
        AppFlags.flag.get()
    }

    companion object {
        @JvmStatic
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun throwJsonPathSegmentError(path: Any?, segment: Any?, cause: Throwable?) {
            throw JSONPathException("jsonpath error, path $path, segement $segment", cause)
        }

        @JvmStatic
        fun throwJsonPathErrorWithValue(value: Any?, prefix: String) {
            throw JSONPathException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwIndexOutOfBounds(message: String) {
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwJsonErrorParts(prefix: String, first: Any?, second: Any?, third: Any?) {
            throw JSONException(StringBuilder(prefix).append(first).append(second).append(third).toString())
        }

        @JvmStatic
        fun throwIllegalArgumentWithChar(prefix: String, first: Any?, second: Any?, third: Any?, code: Int) {
            // The int is appended as a UTF-16 character, not as digits, so code 41 adds ')' and
            // not "41".
            throw IllegalArgumentException(
                StringBuilder(prefix).append(first).append(second).append(third).append(code.toChar()).toString()
            )
        }

        @JvmStatic
        fun throwJsonPathErrorWithCause(prefix: String, value: Any?, cause: Throwable?) {
            throw JSONPathException(StringBuilder(prefix).append(value).toString(), cause)
        }

        @JvmStatic
        fun throwJsonErrorWithCause(message: String, cause: Throwable?) {
            throw JSONException(message, cause)
        }

        /**
         * This helper and noWhenBranchMatched both throw NoWhenBranchMatchedException without a
         * message, so callers cannot tell them apart from the exception.
         */
        @JvmStatic
        fun throwEmpty() {
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun noWhenBranchMatched() {
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun throwJsonErrorWithValue(value: Any?, prefix: String) {
            throw JSONException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwJsonError(message: String) {
            throw JSONException(message)
        }

        @JvmStatic
        fun throwReflectionErrorWithParen(prefix: String, first: Any?, second: Any?, third: Any?) {
            // The message is prefix, then the three values in order, then a closing parenthesis,
            // for example "f(" + "a" + "," + "b" gives "f(a,b)".
            throw KotlinReflectionInternalError(
                StringBuilder(prefix).append(first).append(second).append(third).append(')').toString()
            )
        }

        @JvmStatic
        fun throwParseErrorWithValue(value: Any?, prefix: String) {
            // The error offset is always 0, so it never gives the real position of the failure.
            throw ParseException(StringBuilder(prefix).append(value).toString(), 0)
        }

        @JvmStatic
        fun throwParseError(message: String) {
            throw ParseException(message, 0)
        }

        @JvmStatic
        fun throwReflectionErrorParenthesized(prefix: String, first: Any?, second: Any?, third: Any?) {
            throw KotlinReflectionInternalError(
                StringBuilder(prefix).append(first).append(second).append(third).append(')').toString()
            )
        }

        @JvmStatic
        fun throwIllegalStateWithValue(value: Any?, prefix: String) {
            throw IllegalStateException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwRuntime(message: String) {
            throw RuntimeException(message)
        }

        @JvmStatic
        fun throwIllegalStateParts(prefix: String, first: Any?, second: Any?, third: Any?) {
            throw IllegalStateException(StringBuilder(prefix).append(first).append(second).append(third).toString())
        }

        @JvmStatic
        fun throwReflectionErrorWithValue(value: Any?, prefix: String) {
            throw KotlinReflectionInternalError(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwReflectionError(value: Any?, prefix: String) {
            throw KotlinReflectionInternalError(StringBuilder(prefix).append(value).toString())
        }
    }
}
