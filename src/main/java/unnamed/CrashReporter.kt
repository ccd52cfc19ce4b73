package unnamed

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONPathException
import java.io.File
import java.text.ParseException
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import org.json.JSONArray
import org.json.JSONObject
import com.facebook.GraphRequest as ApiRequest
import io.reactivex.rxjava3.functions.Consumer as Consumer2

/**
 * mode picks the behaviour on enable: 5 sends stored error reports, 4 sets up the crash shield,
 * any other value starts monitoring.
 */
class CrashReporter(
    val mode: Int
) : BooleanCallback, Consumer2 {
    override fun onEnabledChanged(z: Boolean) {
        when (mode) {
            5 -> {
                // Disabling is ignored; only enabling acts.
                if (!z) return

                SdkConfig.instance
                if (AutoLogging.isEnabled() && !DataPolicy.isLimited()) {
                    val dir = ReportFiles.getReportsDirectory()
                    var index = 0
                    // A missing reports directory is treated as no files.
                    val files: Array<File> = if (dir == null) arrayOf() else dir.listFiles(ReportFileFilter(0))

                    // Collect reports that carry both a message and a timestamp
                    val reports = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport()
                        val name: String = file.name
                        report.filename = name
                        val json = ReportFiles.readReportJson(name)
                        if (json != null) {
                            // When JSON is present the timestamp defaults to 0 and is never null,
                            // so only a missing error_message or unreadable JSON drops a report.
                            report.timestamp = json.optLong("timestamp", 0L)
                            report.errorMessage = json.optString("error_message", null)
                        }
                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }

                    // Sorting happens before the cap, so the comparator decides which reports are
                    // sent.
                    CollectionHelpers.sortWith(reports, ReportComparator(6))

                    // At most 1000 reports are sent
                    val errorReports = JSONArray()
                    // With 1500 valid reports, only the first 1000 after sorting are sent.
                    while (index < reports.size && index < 1000) {
                        errorReports.put(reports[index])
                        index++
                    }

                    // The callback receives every collected report, including those over the cap.
                    ReportFiles.sendReports("error_reports", errorReports, ReportCallback(reports, 1))
                }
            }
            4 -> {
                initCrashShield(z)
            }
            else -> {
                if (!z) return

                MonitorStarter.started
                val guarded = MonitorStarter::class.java
                // The class lock plus the started flag start monitoring at most once per process.
                synchronized(guarded) {
                    val crashed = ClassCrashGuard.crashedClasses
                    // A class that threw earlier is never retried.
                    if (crashed.contains(guarded)) return
                    try {
                        // The flag is set before starting, so a failed start is not attempted
                        // again.
                        if (MonitorStarter.started.getAndSet(true)) return

                        SdkConfig.instance
                        if (AutoLogging.isEnabled()) MonitorStarter.startMonitoring()

                        PeriodicMonitor.state
                        // Scheduling happens even when auto logging is off; the task runs
                        // immediately and then 500 ms after each run ends.
                        if (crashed.contains(PeriodicMonitor::class.java)) return
                        try {
                            PeriodicMonitor.executor.scheduleWithFixedDelay(
                                PeriodicMonitor.task,
                                0L,
                                500L,
                                TimeUnit.MILLISECONDS
                            )
                        } catch (e: Throwable) {
                            // A scheduling failure marks only PeriodicMonitor, leaving the outer
                            // guard unmarked.
                            ClassCrashGuard.handleThrowable(PeriodicMonitor::class.java, e)
                        }
                    } catch (th: Throwable) {
                        // Any failure marks MonitorStarter, so later calls return early.
                        ClassCrashGuard.handleThrowable(guarded, th)
                    }
                }
            }
        }
    }

    /**
     * Disabling does nothing; nothing set here is undone.
     */
    private fun initCrashShield(z: Boolean) {
        if (z) {
            synchronized(CrashExceptionHandler.lock) {
                SdkConfig.instance
                if (AutoLogging.isEnabled()) CrashLogs.process()

                // Install the handler once, chaining the previous default handler
                if (CrashExceptionHandler.installed == null) {
                    val previous = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = CrashExceptionHandler(previous)
                    // Checked and set under the lock, so only one handler is ever installed even
                    // with concurrent calls.
                    CrashExceptionHandler.installed = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }

            // Uploading stored crash logs and enabling the guard both require the crash shield
            // feature.
            val enabled = Features.isEnabled(Feature.CrashShield)
            if (enabled) {
                ShieldState.active = true
                if (AutoLogging.isEnabled() && !DataPolicy.isLimited()) {
                    val execs = ReportFiles.getReportsDirectory()?.listFiles(ReportFileFilter(3)) ?: arrayOf()
                    val requests = ArrayList<ApiRequest>()

                    for (file in execs) {
                        val crashLog = CrashLogFiles.load(file)
                        // Invalid logs are skipped and produce no request.
                        if (!crashLog.isValid()) continue

                        val params = JSONObject()
                        try {
                            // A log that fails to serialise is skipped silently and the rest
                            // continue.
                            params.put("crash_shield", crashLog.toString())
                            ApiRequest.tag
                            val request = Requests.newPost(
                                null,
                                String.format(
                                    "%s/instruments",
                                    SdkConfig.getAppId()
                                ),
                                params,
                                ReportCallback(crashLog, 2)
                            )
                            requests.add(request)
                        } catch (e: org.json.JSONException) {
                        }
                    }

                    // No batch is created when nothing was collected.
                    if (requests.isNotEmpty()) {
                        val requestBatch = RequestBatch(requests)
                        ApiRequest.tag
                        ArgChecks.checkNotNull(requestBatch)
                        // Runs asynchronously on the SDK executor, so this call does not wait for
                        // the uploads.
                        BatchTask(requestBatch).executeOnExecutor(SdkConfig.getExecutor(), *arrayOf<Void>())
                    }
                }

                // Set even when auto logging is off or data use is limited.
                ClassCrashGuard.enabled = true
            }

            Features.isEnabled(Feature.ThreadCheck)
        }
    }

    override fun accept(value: Any) {
        val error = value as Throwable
        StringBuilder("[UI執行緒] 載入快取資料時發生錯誤: ").append(error.message)
        DebugLog.enabled
    }

    /**
     * Helpers that always throw, building the message from the given parts.
     */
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
            // code is appended as a character; 41 appends ')'.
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

        @JvmStatic
        fun throwEmpty() {
            throw EmptyException()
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
            throw KotlinReflectionInternalError(
                StringBuilder(prefix).append(first).append(second).append(third).append(')').toString()
            )
        }

        @JvmStatic
        fun throwParseErrorWithValue(value: Any?, prefix: String) {
            // The error offset is always 0.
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
