/*
 * One object serves many unrelated callback interfaces, and its kind code picks which branch runs
 * against the same target. Each method casts target to the type its branch expects, so a handler
 * built with a mismatched target and kind fails with a ClassCastException on its first call. The
 * branches cover book-list updates and logout cleanup, no-argument instance creation, a gzip JSON
 * upload over HttpURLConnection, API-configuration lookups, content received from input methods,
 * and title-bar sizing from window insets. Both fields are read-only, and each call works only on
 * target and its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ClipData
import unnamed.IntentChallengeResult as ChallengeResult
import unnamed.ChallengeEventParams as RequestHolder
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.fenvotix.data.domain.BizBookShelfPrivate
import com.fenvotix.ui.pdf.reader.reflow.ReflowView
import com.bellaza.slib.wiget.setting.CommonNavigationBar
import com.stripe.android.PaymentConfiguration
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.PaymentConfiguration as State
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.paymentsheet.addresselement.AutocompleteContract
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.functions.Function1
import tw.org.ralvomex.app.R
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import io.reactivex.rxjava3.functions.Action as Consumer3
import retrofit2.http.POST
import io.reactivex.rxjava3.functions.Function as e43
import androidx.lifecycle.viewmodel.CreationExtras.Key
import com.google.android.gms.tasks.OnFailureListener as ItemConsumer
import io.reactivex.rxjava3.core.CompletableOnSubscribe as ResultCallback3
import io.reactivex.rxjava3.core.CompletableEmitter as ResultCallback3Result
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContentHolder
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import android.view.View as ContentReceiverView
import com.google.android.datatransport.cct.CctTransportBackend as CctBackend
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse as HttpResult
import com.google.android.datatransport.runtime.logging.Logging as LogUtils
import com.google.firebase.encoders.json.JsonDataEncoderBuilder as EncoderConfig
import com.google.android.datatransport.cct.internal.BatchedLogRequest as LogBatch
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext as JsonEncoderContext
import com.google.firebase.encoders.EncodingException as EncodingFailure
import com.google.android.datatransport.cct.internal.LogResponse as LogResponseParser

/**
 * Shared callback adapter: [kind] selects which behaviour applies to the wrapped [target].
 * The file-level suppression allows reading the internal Stripe argument properties.
 */
class MultiTaskHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    ValueProvider, Consumer3, e43<Any, Any>, ItemConsumer, ResultConsumer, ResultCallback6, ValueReceiver, ResultCallback3, Consumer2<Any>, OnApplyWindowInsetsListener {

    /**
     * Forwards the exception to target as a one-argument function. Kind is not consulted, and the
     * function's return value is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        (target as Function1<Any?, Any?>).invoke(e)
    }

    /**
     * Kind 21 treats o as a fresh book list for a MallFragment. Every other kind treats target as
     * a ReflowView and o as the load error.
     */
    override fun accept(o: Any) {
        when (kind) {
            21 -> {
                val mallFragment = target as MallFragment
                val list = o as List<*>?
                if (list != null && list.size > 0) {
                    list.size
                    val items = mallFragment.adapter.books
                    // When the adapter has no books yet, it is seeded with a new ArrayList copied
                    // from the cache, so later changes to the adapter's list leave the cache
                    // untouched.
                    if ((items == null || items.isEmpty()) && BookCacheManager.cachedBooks != null && !BookCacheManager.cachedBooks.isEmpty()) {
                        mallFragment.adapter.books = ArrayList(BookCacheManager.cachedBooks)
                    }
                    // The store's sort choice orders the books: 1 by publish time, 2 by name; 0 (or
                    // no choice yet) keeps the server's order.
                    val sortIndex = mallFragment.sortItems.indexOfFirst { (it as SortOption).selected }
                    // sortBy reorders the received list in place, so the list must be mutable. Any
                    // selected index above 1, not just 2, sorts by name.
                    if (sortIndex > 0) (list as MutableList<com.fenvotix.data.bean.BeanBook>).sortBy { if (sortIndex == 1) it.publish_time else it.name }
                    mallFragment.adapter.submitItems(list)
                    // Visibility 0 is View.VISIBLE, so the recycler is shown only after a
                    // non-empty list has been submitted.
                    mallFragment.bookRecycler.visibility = 0
                } else {
                }
                return
            }
            else -> {
                ReflowView.onLoadFailed(target as ReflowView, o as Throwable)
                return
            }
        }
    }

    /**
     * Kind is ignored here. Target is the batch that failed to sync and o is its error. Whatever
     * the error, the mapping yields false.
     */
    override fun apply(o: Any): Any {
        val list = target as List<*>
        val tr = o as Throwable
        val size = list.size
        val message = tr.message
        StringBuilder("\u6279\u6b21\u5df2\u8b80\u540c\u6b65\u932f\u8aa4: ").append(size).append(" \u7b46, ")
            .append(message)
        return false
    }

    /**
     * Runs logout cleanup as a Completable source. It clears user data, deletes the local files
     * and covers of encrypted shelf books, removes the user's private book folder, and then signs
     * out and shuts down target. Any exception goes to emitter.onError, and onComplete is reached
     * only when every step ran without throwing.
     */
    override fun subscribe(emitter: ResultCallback3Result) {
        val session = target as NetworkRecoveryConsumer
        try {
            UserDataManager.getInstance().clear()
            val list: ArrayList<*>? = AppUtils.getOrm().query(BizBookShelfPrivate::class.java)
            String.format(
                "[IO\u57f7\u884c\u7dd2] logoutWithoutDialog: \u958b\u59cb\u6e05\u7406 %d \u672c\u66f8\u7c4d",
                if (list != null) list.size else 0
            )
            if (list != null && list.size > 0) {
                for (item in list) {
                    val book = item as BizBookShelfPrivate
                    // Only encrypted books lose files. Unencrypted books are skipped entirely,
                    // including their covers.
                    if (!book.is_encrypt()) {
                        continue
                    }
                    val uri = book.uri
                    // A null or empty uri skips the book file, but the cover deletion below still
                    // runs for that book.
                    if (uri != null && !uri.isEmpty()) {
                        val file = File(book.uri)
                        if (file.exists()) {
                            if (file.delete()) {
                            } else {
                                StringBuilder()
                                    .append("[IO\u57f7\u884c\u7dd2] logoutWithoutDialog: \u522a\u9664\u66f8\u7c4d\u6587\u4ef6\u5931\u6557 - ")
                                    .append(book.uri)
                            }
                        }
                    }
                    // Cover files are named by book id. For example, id 42 gives coverDir/42.jpg.
                    val coverPath = StoragePaths.coverDir + File.separator + book.id + ".jpg"
                    val cover = File(coverPath)
                    if (cover.exists()) {
                        if (cover.delete()) {
                            continue
                        }
                        StringBuilder()
                            .append("[IO\u57f7\u884c\u7dd2] logoutWithoutDialog: \u522a\u9664\u5c01\u9762\u5931\u6557 - ")
                            .append(coverPath)
                    }
                }
            }
            val userId = AppSession.getUserId()
            if (userId != null) {
                // The private folder is named by the decimal hashCode of the user id, so the same
                // id always maps to the same folder.
                val privateDir = File(StoragePaths.privateBooksDir, userId.hashCode().toString())
                if (privateDir.exists()) {
                    // The Boolean from deleteRecursive only chooses a branch. A failed delete does
                    // not stop the logout.
                    if (AppSession.deleteRecursive(privateDir)) {
                        privateDir.absolutePath
                    } else {
                        StringBuilder()
                            .append("[IO\u57f7\u884c\u7dd2] logoutWithoutDialog: \u522a\u9664\u79c1\u4eba\u66f8\u7c4d\u76ee\u9304\u5931\u6557 - ")
                            .append(privateDir.absolutePath)
                    }
                }
            }
            val currentKey = SessionKeys.currentKey
            // Sign-out, target shutdown, data clearing and job cancelling run in this order, after
            // the file removal. An exception in any one of them skips the rest and is reported
            // through onError.
            AuthManager.instance.signOut()
            session.shutdown()
            AppSession.clearUserData("logoutWithoutDialog")
            SyncScheduler.cancelAll()
            emitter.onComplete()
        } catch (e: Exception) {
            StringBuilder("[IO\u57f7\u884c\u7dd2] logoutWithoutDialog: \u767b\u51fa\u904e\u7a0b\u7570\u5e38 - ")
                .append(e.message)
            e.printStackTrace()
            emitter.onError(e)
        }
    }

    /** Nothing in the tree shows this role's work; it does nothing. */
    override fun accept4(obj: Any?) {
    }

    /**
     * Hands o to target as a ValueHandler, whatever kind is.
     */
    override fun receive(o: Any?) {
        (target as ValueHandler).invoke(o)
    }

    /**
     * Kind 9 passes target, as a Class, to ObjectAllocator.INSTANCE.allocateInstance. Other kinds
     * invoke target as a no-argument Constructor. Every failure is rethrown as a RuntimeException
     * that names the type or the constructor.
     */
    fun createInstance(): Any? {
        when (kind) {
            9 -> {
                val type = target as Class<*>
                try {
                    return ObjectAllocator.INSTANCE.allocateInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor = target as Constructor<*>
                var instance: Any? = null
                try {
                    instance = constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + constructorToString(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause, which is the exception thrown inside the constructor, is attached
                    // instead of the reflective wrapper, so the trace points at the constructor
                    // body.
                    throw RuntimeException("Failed to invoke constructor '" + constructorToString(constructor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
                return instance
            }
        }
    }

    /**
     * POSTs the log batch as gzip-compressed JSON to request.url, using target's read timeout and
     * encoder. It maps the outcome to an HttpResult holding the status, an optional redirect URL
     * and the next-request delay.
     */
    @Throws(IOException::class)
    fun sendRequest(request: CctBackend.HttpRequest): HttpResult {
        val backend = target as CctBackend
        val url = request.url as URL
        if (Log.isLoggable(LogUtils.tagFor("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeoutMillis
        connection.doOutput = true
        // Redirects are not followed here. 301, 302 and 307 are returned below together with their
        // Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when extra is non-null. A non-String extra fails this
        // cast.
        val apiKey = request.extra as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only failures while writing the request body map to 400/500; later I/O errors propagate.
        try {
            // The JSON writer is flushed inside, so buffered text reaches the gzip stream. Closing
            // the gzip stream first writes its trailer, and then the connection stream is closed.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val config = backend.encoderHolder.value as EncoderConfig
                    val body = request.body as LogBatch
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val context = JsonEncoderContext(writer, config.encoderMap, config.valueEncoderMap, config.defaultEncoder, config.ignoreNulls)
                    context.add(body)
                    context.finish()
                    context.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // A refused connection or an unknown host yields 500 with zero delay. Both are
            // IOException subclasses, so they must stay ahead of the IOException catch below,
            // which yields 400.
            Log.isLoggable(LogUtils.tagFor("CctTransportBackend"), 6)
            return HttpResult(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.isLoggable(LogUtils.tagFor("CctTransportBackend"), 6)
            return HttpResult(500, null, 0L)
        } catch (e: EncodingFailure) {
            Log.isLoggable(LogUtils.tagFor("CctTransportBackend"), 6)
            return HttpResult(400, null, 0L)
        } catch (e: IOException) {
            Log.isLoggable(LogUtils.tagFor("CctTransportBackend"), 6)
            return HttpResult(400, null, 0L)
        }
        // Reading responseCode waits for the server's status line. Only write failures are mapped
        // to results, so I/O errors from here on propagate to the caller.
        val responseCode = connection.responseCode
        if (Log.isLoggable(LogUtils.tagFor("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        LogUtils.logFormatted(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        LogUtils.logFormatted(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // Any status other than 200 and the three redirect codes returns without reading a body.
        // For example, 404 gives HttpResult(404, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResult(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val responseStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                responseStream.use { stream ->
                    val nextRequestMillis = LogResponseParser.parse(BufferedReader(InputStreamReader(stream))).nextRequestMillis
                    return HttpResult(responseCode, null, nextRequestMillis)
                }
            }
        }
        val headerField = connection.getHeaderField("Location")
        // For a redirect, the Location header becomes the result's URL, and the delay stays 0.
        return HttpResult(responseCode, URL(headerField), 0L)
    }

    /**
     * Logs a challenge event built from result's detail, its code as text and the view model's
     * captcha vendor. It then passes the view model's scope and a block built from the view model
     * and result to CoroutineHelper.startJob, so the event is logged before that job is started.
     */
    fun handleChallengeResult(result: ChallengeResult) {
        val activity = target as IntentConfirmationChallengeActivity
        val activityMarker = IntentConfirmationChallengeActivity::class.java
        val viewModel = activity.m()
        val reporter = viewModel.eventReporter
        val detail = result.detail
        val code = result.code.toString()
        val captchaVendorName = viewModel.challengeArgs.captchaVendorName
        val params = (reporter.extra as EventParamsFactory).create(AnalyticsSource.IntentConfirmationChallenge)
        reporter.logEvent(ChallengeEvent(RequestHolder.paramsOf(params), detail, code, false, captchaVendorName))
        CoroutineHelper.startJob(
            viewModel.viewModelScope,
            null,
            com.stripe.android.challenge.confirmation.f(viewModel, result, null),
            3
        )
    }

    /**
     * Turns an input-method content commit into a receive-content call on target. On API 25 and
     * later with flag bit 1 set, it first requests permission and returns false if that throws.
     */
    fun accept(inputContentInfoCompat: InputContentHolder, flags: Int, opts: Bundle?): Boolean {
        val receiverView = target as ContentReceiverView
        val sdkInt = Build.VERSION.SDK_INT
        var bundle = opts
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val parcelable = inputContentInfoCompat.unwrap() as Parcelable
            // Copies opts instead of writing into the caller's bundle, or creates a new bundle
            // when opts is null.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val source = inputContentInfoCompat
        // The clip carries only the content URI, with the commit's description. The link URI and
        // extras travel separately on the builder.
        val clipData = ClipData(source.description, ClipData.Item(source.contentUri))
        val builder: ContentInfoCompat.Builder
        if (sdkInt >= 31) {
            builder = ContentInfoCompat.Builder(clipData, 2)
        } else {
            val compatBuilder = ContentInfoCompat.Builder(clipData, 2)
            builder = compatBuilder
            compatBuilder.setClip(clipData)
            compatBuilder.setSource(2)
        }
        builder.setLinkUri(source.linkUri)
        builder.setExtras(bundle)
        // Returns true only when the view consumed all of the content, because
        // performReceiveContent returns null when nothing remains.
        return ViewCompat.performReceiveContent(receiverView, builder.build()) == null
    }

    /**
     * Most kinds read an API configuration from a different holder. Kind 25 instead returns the
     * active network's connection label, or null when there is none.
     */
    override fun get(): Any? {
        when (kind) {
            0 -> return (target as AddressElementActivityContract.Args).apiConfiguration
            3 -> return (target as AutocompleteContract.Args).apiConfiguration
            4 -> {
                var result: Any? = null
                val value = (target as MetadataHolder).metadata.value
                if (value != null) {
                    result = (value as PaymentMethodMetadata).apiConfiguration
                } else {
                    // A null metadata value is passed to BufferErrors.throwIllegalState with this
                    // message instead of being dereferenced.
                    BufferErrors.throwIllegalState("Required value was null.")
                }
                return result
            }
            5 -> {
                val holder = target as ContextHolder
                val context = holder.context as Context
                return PaymentConfiguration.getInstance(context)
            }
            14 -> return (target as PaymentMethodMetadata).apiConfiguration
            15 -> {
                val context = target as Context
                val configuration = PaymentConfiguration.getInstance(context)
                // Kind 15 returns a new configuration built from the shared instance's publishable
                // key and account id, not the shared instance itself.
                return State(configuration.publishableKey, configuration.stripeAccountId)
            }
            16 -> return PaymentConfiguration.getInstance(target as GooglePayPaymentMethodLauncherActivity)
            // Here target already is a configuration and is returned as is.
            19 -> return target as State
            23 -> return (((target as ProviderHolder).provider as ArgsProvider) as ArgsProviderImpl).args.apiConfiguration
            25 -> {
                var result: Any? = null
                val activeNetworkInfo = ((target as ValueBox).value as ConnectivityManager).activeNetworkInfo
                // No active network, or one that is not connected, yields null rather than the
                // Unknown label.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    val type = activeNetworkInfo.type
                    var connectionType = ConnectionType.Unknown
                    // Type 1 gives WiFi, type 0 is split by subtype, and any other type keeps
                    // Unknown.
                    if (type != 0) {
                        if (type == 1) {
                            connectionType = ConnectionType.WiFi
                        }
                    } else {
                        // Subtypes outside these four lists stay Unknown. For example, subtype 13
                        // gives Mobile4G and subtype 0 gives Unknown.
                        when (activeNetworkInfo.subtype) {
                            1, 2, 4, 7, 11, 16 -> connectionType = ConnectionType.Mobile2G
                            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> connectionType = ConnectionType.Mobile3G
                            13, 18, 19 -> connectionType = ConnectionType.Mobile4G
                            20 -> connectionType = ConnectionType.Mobile5G
                            else -> {}
                        }
                    }
                    result = connectionType.label
                }
                return result
            }
            else -> {
                // The else branch covers every kind not listed above and reads target as payment
                // launcher arguments.
                val launcherArgs = target as PaymentLauncherContract.Args
                val activityMarker = PaymentLauncherConfirmationActivity.Companion
                return launcherArgs.apiConfiguration
            }
        }
    }

    /**
     * Kind 1 clears target's active flag, kind 27 executes a PendingTask, and every other kind
     * runs target as a DeferredTask.
     */
    override fun run() {
        when (kind) {
            1 -> {
                (target as ToggleState).active = false
                return
            }
            27 -> {
                (target as PendingTask).execute()
                return
            }
            else -> {
                val task = target as DeferredTask
                task.run()
                return
            }
        }
    }

    /**
     * Sets view's height to the title-bar dimension plus the top of the requested insets. For
     * example, 56 px plus a 24 px top inset gives 80 px. The insets are returned unchanged, and
     * the navigation bar is used only to look up the dimension.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsHolder): WindowInsetsHolder {
        val navigationBar: View = target as CommonNavigationBar
        val classMarker = CommonNavigationBar::class.java
        val systemInsets = windowInsets.getInsets(519)
        val dimensionPixelSize = navigationBar.resources.getDimensionPixelSize(R.dimen.common_title_bar_height)
        val layoutParams = view.layoutParams
        // Without layout params, the height is left unchanged, but the insets are still passed on.
        if (layoutParams != null) {
            layoutParams.height = dimensionPixelSize + systemInsets.top
            view.layoutParams = layoutParams
        }
        return windowInsets
    }
}

/**
 * Builds the declaring class name followed by the parameters' simple names. For example, a
 * constructor of com.example.Book taking String and int prints com.example.Book(String, int).
 */
private fun constructorToString(constructor: Constructor<*>): String =
    constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
