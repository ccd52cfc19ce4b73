/*
 * Packs many unrelated suspend bodies into one function object that takes a single receiver
 * argument. The kind field, fixed at construction, selects which branch invoke runs, and held,
 * first, second and third carry the values that branch casts and uses. Each secondary constructor
 * fixes a kind and places its arguments in the slots that branch reads, so a constructor and its
 * branch must be changed together. Some branches build further lambdas, including another
 * CoroutineLambda, and hand them to collectors, scopes or withContext. Any kind outside 0 to 20
 * falls to the final branch.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import com.fenvotix.ui.pay.StripePayActivity
import com.stripe.android.common.model.CommonConfiguration
import com.stripe.android.core.ApiConfiguration
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.ConfirmStripeIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow as ValueFlow
import androidx.compose.runtime.MutableState as MutableValueState
import com.facebook.GraphRequest as GraphApiRequest
import unnamed.FocusState as InputState
import androidx.compose.animation.core.Animatable as AnimatedValue
import unnamed.Failures


/**
 * Several suspend lambdas sharing one class: [kind] selects the body, the other
 * fields hold the values each lambda captured.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "FunctionName", "NAME_SHADOWING", "UnusedReceiverParameter", "unused", "RemoveRedundantQualifierName", "LocalVariableName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class CoroutineLambda(
    private val held: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 10: initialValue goes into held, started into first, upstream into second and
     * shared into third, which is where branch 10 reads them.
     */
    constructor(started: SharingMode, upstream: ValueFlow, shared: StateValueFlow, initialValue: Any?) :
        this(initialValue, started, upstream, shared, 10)

    /**
     * Builds kind 16 with held and first left null; branch 16 reads the lock from second and the
     * block from third.
     */
    constructor(lock: SuspendingLock, block: suspend (Any?) -> Any?) :
        this(null, null, lock, block, 16)

    /**
     * Leaves held null, so it suits only kinds whose branch never reads held; branch 10 uses it to
     * build a kind 9 lambda.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(null, first, second, third, kind)

    /**
     * Builds kind 11: the cache key goes into second and the loader into third.
     */
    constructor(key: String?, loader: ImageLoader) :
        this(null, null, key, loader, 11)

    /**
     * Builds kind 17: the factory goes into first, the shared reference into second and the block
     * into third.
     */
    constructor(factory: Function1<*, *>, reference: AtomicReference<*>, block: suspend (Any?) -> Any?) :
        this(null, factory, reference, block, 17)

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Runs the input handling lambda inside its own coroutineScope, so invoke returns only
            // after every child coroutine started there has finished.
            0 -> {
                return coroutineScope(
                    InputScopeLambda(
                        receiver as InputScope,
                        first as Function1<*, *>,
                        second as InputHandler,
                        third as InputState,
                        null,
                        0,
                    )
                )
            }
            1 -> {
                val animated = first as AnimatedValue
                // Skips the animation when the target held in the snapshot state already equals
                // held, so repeated calls with the same value start no new animation.
                if (held == (animated.targetState as SnapshotValueState).value) return Unit
                animated.animateTo(held, (second as MutableValueState).value as MotionSpec)
                // The listener is read only after animateTo returns, so it receives the value the
                // animation ended on, and a null listener is skipped.
                val listener = (third as MutableValueState).value as Function1<Any?, Any?>?
                listener?.invoke(animated.currentValue())
                return Unit
            }
            2 -> {
                val scope = receiver as CoroutineScope
                return (first as HotValueFlow).collect(
                    ScopedCollector(second as CollectTarget, scope, third as CollectCallback, 1)
                )
            }
            3 -> {
                val handler = held as ScrollCaptureHandler
                val session = first as ScrollCaptureSession
                val rect = second as Rect
                // The platform Rect is copied field by field into a PixelRect for the handler, and
                // the captured result is turned back into an android Rect for the consumer.
                val captured = handler.captureImage(session, PixelRect(rect.left, rect.top, rect.right, rect.bottom))
                (third as Consumer<Rect>).accept(captured.toAndroidRect())
                return Unit
            }
            4 -> {
                val client = first as CustomerRepositoryClient
                // Here the receiver is the string request argument, while the other string comes
                // from second; swapping them changes the request sent.
                return (client.repository as PaymentApiRepository).sendCustomerRequest(
                    second as String,
                    client.usageTags,
                    receiver as String,
                    third as ApiRequest.Options,
                )
            }
            5 -> {
                val source = held as UpdateSource
                // skip(1) drops the first value the updates flow delivers, so only later updates
                // reach the collecting lambda.
                source.updates.skip(1).collectLatestWith(
                    UpdateCollectLambda(
                        first as UpdateConsumer,
                        source,
                        second as UpdateContext,
                        third as MutableValueState,
                        null,
                        1,
                    )
                )
                return Unit
            }
            6 -> {
                val loader = held as com.stripe.android.paymentsheet.state.g
                // The prefetch lambda runs inside measure under the PaymentSheetLoadPrefetchPMs
                // key, and its result is what invoke returns.
                return loader.x.measure(
                    DurationKey.PaymentSheetLoadPrefetchPMs,
                    PrefetchCustomerLambda(
                        loader,
                        first as PaymentSheet.CustomerConfiguration,
                        second as PaymentSheet.CustomerAccessType.LegacyCustomerEphemeralKey,
                        third as android.PaymentConfiguration,
                        null,
                    ),
                )
            }
            7 -> {
                // Passes the receiver, as a CoroutineScope, together with the two captured
                // configurations straight to the stored three-argument block.
                val block = first as suspend (CoroutineScope, CommonConfiguration, android.PaymentConfiguration) -> Any?
                return block.invoke(receiver as CoroutineScope, second as CommonConfiguration, third as android.PaymentConfiguration)
            }
            8 -> {
                val setup = first as MerchantSetup
                val configuration = second as CommonConfiguration
                val state = third as android.PaymentConfiguration
                try {
                    // The handler gets the merchant display name together with the captured
                    // configuration state.
                    setup.handler.handle(MerchantRequest(configuration.merchantDisplayName, state))
                } catch (e: Throwable) {
                    // Failures are ignored.
                }
                return Unit
            }
            9 -> {
                val shared = second as StateValueFlow
                // Acts on the command ordinal: 0 starts copying upstream into the shared flow, 1
                // does nothing, 2 pushes the initial value back into the shared flow.
                when ((receiver as ShareCommand).ordinal) {
                    0 -> (first as ValueFlow).collect(shared)
                    1 -> {}
                    2 -> {
                        val initialValue = third
                        // When there is no initial value to return to, a reset cannot be done, so
                        // it throws instead of emitting.
                        if (initialValue === FlowMarkers.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        shared.tryEmit(initialValue)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            10 -> {
                val upstream = second as ValueFlow
                val shared = third as StateValueFlow
                val started = first as SharingMode
                // Eager mode collects upstream at once. Any mode other than eager or lazy turns
                // subscriber counts into distinct commands and handles each with a kind 9 lambda
                // built as CoroutineLambda(upstream, shared, held, 9), so that branch sees
                // upstream in first, shared in second and the initial value in third.
                if (started == SharingModes.EAGER) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started != SharingModes.LAZY) {
                    started.commands(shared.subscriberCount()).distinctValues()
                        .collectLatestWith(CoroutineLambda(upstream, shared, held, 9))
                    return Unit
                }
                // Wait for the first subscriber before collecting.
                shared.subscriberCount().firstWhere(SubscriberPredicate(2, null, 1))
                upstream.collect(shared)
                return Unit
            }
            11 -> {
                // A null key returns null before the cache or loader is touched.
                val key = second as String? ?: return null
                val loader = third as ImageLoader
                val cached = BitmapMemoryCache.bitmaps.get(key) as Bitmap?
                if (cached != null) return cached
                // On a cache miss the bitmap is fetched, and it is stored in the cache only when
                // it is not null, so a failed fetch is tried again on the next call.
                val loaded = (loader.fetcher as BitmapFetcher).fetch(key) as Bitmap?
                if (loaded != null) {
                    BitmapMemoryCache.bitmaps.put(key, loaded)
                    return loaded
                }
                return loaded
            }
            12 -> {
                val lookup = held as IntentLookup
                val repository = lookup.repository
                // The request options are built from the configuration in third, and the id in
                // first is looked up with them.
                val options = lookup.requestOptions(third as android.PaymentConfiguration)
                return (repository as PaymentApiRepository).retrieveById(first as String, options)
            }
            13 -> {
                val target = second as TransitionTarget
                val controller = first as TransitionController
                val scope = receiver as CoroutineScope
                val progress = controller.progress
                // If the controller is not yet at the target, a transition runs through
                // runExclusive on the controller's mutator, and only when timing is non-null. If
                // it is already at the target, progress animates back to zero instead.
                if ((controller.currentTarget as SnapshotValueState).value != target) {
                    val timing = controller.timing
                    if (timing != null) {
                        runExclusive(controller.mutator, ExclusiveTransitionLambda(timing, controller, target, null))
                    }
                } else {
                    // Nanoseconds to milliseconds.
                    val millis = ((third as TransitionTiming).durationNanos.value as Number).toLong() / 1000000
                    val start = progress.floatValue
                    // The tween lasts for the share of the full duration still left. For example,
                    // a duration of 300,000,000 ns gives 300 ms, and progress 0.5 gives a tween of
                    // 150 ms from 0.5 down to 0.
                    val spec = tweenOf((progress.floatValue * millis).toInt())
                    animateFloatValue(start, 0.0f, spec, ProgressUpdateLambda(scope, controller, target, 20))
                }
                return Unit
            }
            14 -> {
                val params = second as ConfirmStripeIntentParams
                val viewModel = first as com.stripe.android.payments.paymentlauncher.p
                val workContext = viewModel.p
                val defaultReturnUrl = viewModel.j
                val analyticsExecutor = viewModel.n
                val savedState = viewModel.q
                // Both flags are stored before any network work, so saved state shows a confirm
                // was started even if the steps after it fail.
                savedState.store(true, "key_has_started")
                savedState.store(true, "confirm_action_requested")
                viewModel.s.start(DurationKey.PaymentLauncher)
                val paymentMethodCode = when (params) {
                    is ConfirmPaymentIntentParams -> params.paymentMethodCode
                    is ConfirmSetupIntentParams -> params.paymentMethodCode
                    else -> throw NoWhenBranchMatchedException()
                }
                // Entries whose value is null are removed, so a null payment method code or intent
                // id is left out of the analytics request.
                val analyticsParams = dropNullValues(
                    mapOf(
                        "payment_method_type" to paymentMethodCode,
                        "intent_id" to intentIdOf(params.clientSecret),
                    )
                )
                analyticsExecutor.execute(
                    viewModel.o.createRequest(PaymentAnalyticsEvent.PaymentLauncherConfirmStarted, analyticsParams, null)
                )
                val requestedReturnUrl = params.returnUrl
                // Equality with the default URL is checked first, so a null URL counts as the
                // default case whenever the default value is also null.
                val returnUrlEvent = if (requestedReturnUrl == defaultReturnUrl.value()) {
                    PaymentAnalyticsEvent.ConfirmReturnUrlDefault
                } else if (requestedReturnUrl == null) {
                    PaymentAnalyticsEvent.ConfirmReturnUrlNull
                } else {
                    PaymentAnalyticsEvent.ConfirmReturnUrlCustom
                }
                analyticsExecutor.execute(viewModel.o.createEventRequest(returnUrlEvent))
                // When the r flag is false, a null or blank URL is replaced by the default. For
                // example, "  " becomes defaultReturnUrl.value(). When the flag is true the URL is
                // passed on unchanged.
                val returnUrl = if (viewModel.r) {
                    params.returnUrl
                } else {
                    params.returnUrl?.takeUnless { it.isBlank() } ?: defaultReturnUrl.value()
                }
                val result = com.stripe.android.payments.paymentlauncher.p.i(viewModel, params, returnUrl)
                val error = result.exceptionOrNull()
                // A confirmed intent that needs no further action is handled on the work context.
                // One that does is given to the authenticator registered for it, together with the
                // host in third. A failure is handled on the work context with the same analytics
                // parameters.
                if (error == null) {
                    val intent = result.getOrThrow() as StripeIntent
                    if (!intent.requiresAction()) {
                        withContext(workContext, com.stripe.android.payments.paymentlauncher.l(viewModel, intent, null))
                    } else {
                        val authenticator = (viewModel.i as IntentAuthenticatorRegistry).getAuthenticator(intent)
                        val options = viewModel.k.get() as ApiRequest.Options
                        authenticator.authenticate(third as AuthenticationHost, intent, options)
                    }
                } else {
                    withContext(
                        workContext,
                        com.stripe.android.payments.paymentlauncher.m(viewModel, error, analyticsParams, null),
                    )
                }
                return Unit
            }
            15 -> {
                val clientSecret = second as String
                val viewModel = first as com.stripe.android.payments.paymentlauncher.p
                viewModel.q.store(true, "key_has_started")
                // Unlike kind 14, this flow records that no confirm action was requested, because
                // it only handles the next action of an existing intent.
                viewModel.q.store(false, "confirm_action_requested")
                viewModel.s.start(DurationKey.PaymentLauncher)
                val analyticsParams = dropNullValues(mapOf("intent_id" to intentIdOf(clientSecret)))
                viewModel.n.execute(
                    viewModel.o.createRequest(PaymentAnalyticsEvent.PaymentLauncherNextActionStarted, analyticsParams, null)
                )
                val repository = viewModel.h
                val requestOptions = viewModel.k.get() as ApiRequest.Options
                val result = repository.retrieveIntent(clientSecret, requestOptions, emptyList())
                val error = result.exceptionOrNull()
                if (error == null) {
                    var intent = result.getOrThrow() as StripeIntent
                    // A redacted PaymentIntent gets the known client secret back before
                    // authentication, since retrieval by client secret can return it without one.
                    if (intent is PaymentIntent && intent.isRedacted) {
                        intent = intent.withUnredactedClientSecret(clientSecret)
                    }
                    val authenticator = (viewModel.i as IntentAuthenticatorRegistry).getAuthenticator(intent)
                    val options = viewModel.k.get() as ApiRequest.Options
                    authenticator.authenticate(third as AuthenticationHost, intent, options)
                } else {
                    withContext(
                        viewModel.p,
                        com.stripe.android.payments.paymentlauncher.n(viewModel, error, analyticsParams, null),
                    )
                }
                return Unit
            }
            16 -> {
                val lock = second as SuspendingLock
                // The lock is taken before the block runs and released in finally, so an exception
                // or cancellation inside the block still frees it for the next waiter.
                val block = third as suspend (Any?) -> Any?
                lock.acquire()
                try {
                    coroutineScope(ScopedBlockLambda(block, null, 1))
                } finally {
                    lock.release(null)
                }
                return Unit
            }
            17 -> {
                val reference = second as AtomicReference<RunningTask?>
                val scope = receiver as CoroutineScope
                // The new task takes the current coroutine's job and the factory's value for this
                // scope, and it is published before the previous task is touched.
                val task = RunningTask(scope.coroutineContext.job, (first as Function1<CoroutineScope, Any?>).invoke(scope))
                val previous = reference.getAndSet(task)
                if (previous != null) {
                    // Cancel the task this one replaces and wait for it to finish.
                    previous.job.cancel(null)
                    previous.job.join()
                }
                try {
                    return (third as suspend (Any?) -> Any?).invoke(task.value)
                } finally {
                    // Clears the reference only while it still holds this task, so a newer task
                    // that has already replaced it is left in place.
                    while (!reference.compareAndSet(task, null) && reference.get() === task) {}
                }
            }
            18 -> {
                val helper = held as StripePaymentHelper
                val authenticator = helper.authenticator
                val activity = first as StripePayActivity
                var statusBarColor: Int? = null
                // The status bar colour is read only on SDK 34 and below; on newer versions the
                // host gets null.
                if (Build.VERSION.SDK_INT <= 34) {
                    val window = activity.window
                    if (window != null) {
                        statusBarColor = window.statusBarColor
                    }
                }
                val host = AuthenticationHost(activity, statusBarColor)
                // The options use the helper's publishable key with the optional string from
                // third, and the string in second names the intent whose next action is handled.
                val options = ApiRequest.Options(helper.publishableKey, third as String?)
                authenticator.handleNextAction(host, second as String, options, StripeIntentKind.PaymentIntent)
                return Unit
            }
            19 -> {
                val activity = first as Stripe3ds2TransactionActivity
                val viewModel = (third as LazyReference).value as com.stripe.android.payments.core.authentication.threeds2.h
                val processor = viewModel.n
                // The challenge result is turned into an unvalidated flow result on the
                // processor's work context, and that result is then passed to the activity.
                val result = withContext(
                    processor.workContext,
                    ChallengeResultLambda(second as ChallengeResult, processor, null),
                ) as PaymentFlowResult.Unvalidated
                activity.m(result)
                return Unit
            }
            20 -> {
                val key = second as ResourceKey
                val repository = first as ResourceRepository
                val entry = repository.entries.get(key) as? LoadedEntry
                // An entry that already has content ends the call, so the resource is fetched only
                // when nothing is loaded for the key.
                if (entry?.content != null) return Unit
                val state = third as MutableValueState
                // Fetching starts on the repository's IO context, and the returned pending
                // resource is awaited before its value is written to the state.
                val pending = withContext(repository.ioContext, ResourceFetchLambda(key, repository, null, 3)) as PendingResource
                state.value = pending.await()
                return Unit
            }
            else -> {
                // Runs only when the view state asks for focus, and waits 650 ms before requesting
                // it.
                if (!(held as VerificationViewState).requestFocus) return Unit
                delay(650L)
                (first as FocusTarget).requestFocus()
                // The keyboard is shown only when a keyboard control was supplied, and the
                // callback in third runs after that in every case.
                val keyboard = second as KeyboardControl?
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboard).show()
                }
                (third as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
