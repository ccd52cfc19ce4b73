/*
 * Runs one of nineteen unrelated actions chosen by caseIndex, each reading arg1, arg2 and arg3 as
 * the types that case casts them to. Cases 0 to 17 each match one index, and every other value
 * runs the final branch. The value stored at construction therefore fixes both the behaviour and
 * the expected argument types. Cases cover releasing a lock and adjusting a shared counter,
 * finishing bring-into-view requests, payment screen navigation, launching card and NFC scans,
 * building lazy-list item providers and forwarding calls to captured functions. The result is Unit
 * for side-effect cases, and the built object or call result for the rest.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.app.ActivityOptions
import android.content.Context
import com.stripe.android.common.nfcscan.NfcScanningContract
import com.stripe.android.PaymentConfiguration as State
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.LinkBrand
import com.stripe.android.paymentsheet.PaymentSheetAuthenticators as PaymentSheetNextActionHandlers
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableLambda
import kotlin.Unit
import kotlin.Unit as UnitValue
import kotlinx.coroutines.CoroutineScope
import kotlin.Result
import unnamed.Invocable as NoArgFunction
import com.stripe.android.paymentsheet.r as PaymentOptionsViewModel
import unnamed.BringIntoViewContainer as PaymentController
import unnamed.BringIntoViewContainer
import androidx.compose.ui.unit.IntSize as PackedSize
import unnamed.Invocable as BoundsProvider
import androidx.compose.runtime.State as FloatState
import java.util.concurrent.locks.Lock as LockHandle
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.MovableContentStateReference as ContentReference
import androidx.compose.foundation.lazy.LazyListState as ListLayoutState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState as RangeHolder
import kotlin.ranges.IntRange as IndexRange
import androidx.compose.foundation.lazy.LazyListIntervalContent as ListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl as ListItemProvider
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import unnamed.DependencyPair as PaymentReporter
import unnamed.NextActionHandlerRegistry as AuthenticatorLoader
import com.stripe.android.core.exception.StripeException as ReportableException
import com.stripe.android.core.exception.StripeException.Companion as ExceptionMapper
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.payments.core.analytics.ErrorReporter.UnexpectedErrorEvent as ErrorEvent
import javax.inject.Provider as InstanceProvider

/**
 * A mismatch between caseIndex and the argument types shows up only when invoke runs, as a
 * ClassCastException from the casts.
 */
class SwitchRunnable(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseIndex: Int,
) : NoArgFunction {

    /**
     * Builds case 3 with the reader as arg3; reference is accepted but not stored.
     */
    constructor(
        composer: ComposerImpl,
        pool: ChangeList,
        reader: SlotReader,
        reference: ContentReference,
    ) : this(composer, pool, reader, 3)

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val lockHandle = arg1 as LockHandle
                val sharedLock = arg2 as SharedLock
                val intRef = arg3 as Ref.IntRef

                // The lock is released before the counter is updated, so the update runs outside
                // it.
                lockHandle.unlock()
                val bits: AtomicInteger = sharedLock.bits
                val element = intRef.element
                var current: Int
                // decrements only while bits 27..30 still hold the expected value
                do {
                    // With element 2 and bits holding (2 shl 27) + 5, the value becomes (2 shl 27)
                    // + 4. If bits 27..30 hold another value, the same number is written back, so
                    // the loop repeats only when another thread changed bits between get and
                    // compareAndSet.
                    current = bits.get()
                } while (!bits.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
                UnitValue
            }

            1 -> {
                val paymentController = arg1 as PaymentController
                val coordinates = arg2 as NodeCoordinates
                val boundsProvider = arg3 as BoundsProvider

                // Yields null when no local bounds are found; otherwise it yields the bounds moved
                // by the relocation offset for the current viewport.
                val bounds: Bounds? = PaymentController.localBoundsOf(paymentController, coordinates, boundsProvider)
                if (bounds != null) {
                    val container = paymentController.container
                    // A packed size of 0 means the container has no viewport size yet.
                    if (PackedSize.isEqual(container.viewportSize, 0L)) {
                        Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // the xor negates both packed coordinates of the offset
                    bounds.translate(container.relocationOffset(bounds, container.viewportSize, 0L) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }

            2 -> {
                val cardScanHost = arg1 as CardScanHost
                val cardScanner = arg2 as CardScanner
                val context = arg3 as Context

                (cardScanHost.stateHolder as CardScanState).savedState.set(
                    true,
                    "KEY_HAS_AUTOMATICALLY_LAUNCHED_CARD_SCAN",
                )

                // The saved-state flag is written before the scan starts.
                cardScanner.launch(context)
                UnitValue
            }

            3 -> {
                val composer = arg1 as ComposerImpl
                val pool = arg2 as ChangeList
                val reader = arg3 as SlotReader

                // The swapped ComposerImpl fields are private to Compose; every swap is restored
                // before the throw, so only the throw is left.
                throw NullPointerException()
            }

            4 -> {
                val container = arg1 as BringIntoViewContainer
                val deltaHolder = arg2 as DeltaHolder
                val deltaSpec = arg3 as DeltaSpec

                // Finishes pending bring-into-view requests from the end of the vector while their
                // bounds are fully visible, resuming each with Unit; the first request still out
                // of view stops the loop. With requests [A, B, C], where C is visible and B is
                // not, only C is resumed, and A and B stay queued.
                val requests = container.requests

                while (true) {
                    val pending = requests.items as ItemVector
                    var size = pending.size

                    if (size == 0) break

                    if (size == 0) {
                        BoundsRequestKt.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    // Index of the last request, the one checked in this pass.
                    size--

                    val rectData = (pending.content[size] as BoundsRequest).currentBounds.invoke() as Bounds?
                    val visible: Boolean = if (rectData == null) {
                        // A request whose bounds are gone counts as visible, so it is resumed and
                        // removed too.
                        true
                    } else {
                        BringIntoViewContainer.isFullyVisible(container, rectData, 0L, 0L, 3)
                    }

                    if (!visible) break

                    val remaining = requests.items as ItemVector
                    @Suppress("UNCHECKED_CAST")
                    ((remaining.removeAt(remaining.size - 1) as BoundsRequest).continuation as Continuation<Any?>)
                        .resumeWith(Result.success(UnitValue))
                }

                // Focus tracking stops once the focused child's bounds are fully on screen.
                if (container.trackingFocusedChild) {
                    val rectData = container.focusedChildBounds.invoke() as Bounds?
                    if (rectData != null && BringIntoViewContainer.isFullyVisible(container, rectData, 0L, 0L, 3)) {
                        container.trackingFocusedChild = false
                    }
                }

                // The delta is handed back through deltaHolder rather than as the return value.
                deltaHolder.value = BringIntoViewContainer.scrollDelta(container, deltaSpec, 0L)
                UnitValue
            }

            5 -> {
                val paymentOptionsViewModel = arg1 as PaymentOptionsViewModel
                val paymentMethodMetadata = arg2 as PaymentMethodMetadata
                val sessionProvider = arg3 as SessionProvider

                // The coordinator shares the saved-selection state's methods and current selection
                // and starts in the Idle state; the new screen is pushed with transitionTo.
                val savedSelection = paymentOptionsViewModel.savedSelection

                val coordinator = SavedSelectionCoordinator(
                    (sessionProvider as DefaultSessionProvider).scope,
                    paymentMethodMetadata,
                    paymentOptionsViewModel.customerState,
                    savedSelection.paymentMethods,
                    savedSelection.currentSelection,
                    DelegatedAction(savedSelection, 12),
                    SelectionUpdateLambda(paymentOptionsViewModel, null),
                    SavedSelectionCallback(savedSelection, 0),
                    PaymentOptionsCallback(paymentOptionsViewModel, 2),
                    savedSelection.canRemove,
                    paymentOptionsViewModel.optionsState.canRemoveLastFlow,
                    FlowFactory.mutableFlowOf(SavedPaymentMethodSelectionState.Idle),
                )

                paymentOptionsViewModel.navigationHandler.transitionTo(SavedMethodsScreen(coordinator))
                UnitValue
            }

            6 -> {
                val loader = arg1 as AuthenticatorLoader
                val context = arg2 as Context
                val provider = arg3 as InstanceProvider<*>

                // Returns an empty map unless the loader is enabled and the handler object can be
                // read by reflection.
                val enabled = loader.enabled
                // provider.get() runs on every call, including when the loader is disabled.
                val state = provider.get() as State
                var handlers: Map<*, *> = EmptyCollections.EMPTY_MAP
                if (enabled) {
                    try {
                        val handlersObject = PaymentSheetNextActionHandlers
                        // Reads the static INSTANCE field and calls its no-argument get method;
                        // any reflection failure or a non-Map result lands in the catch.
                        val instance = PaymentSheetNextActionHandlers::class.java.getDeclaredField("INSTANCE").get(null)
                        val result = instance.javaClass.getDeclaredMethod("get").invoke(instance)
                        handlers = result as Map<*, *>
                    } catch (e: Exception) {
                        // The failure is reported as PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND, and
                        // the empty map is still returned.
                        val reporter = ErrorReporter.createFallbackInstance(context, emptySet())
                        val defaultStatus = ReportableException.DEFAULT_STATUS_CODE
                        val exception = ExceptionMapper.create(e)
                        reporter.report(ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND, exception, emptyMap())
                    }
                }
                handlers
            }

            7 -> {
                val paymentOptionsViewModel = arg1 as PaymentOptionsViewModel
                val paymentMethodMetadata = arg2 as PaymentMethodMetadata
                val formFactory = arg3 as PaymentMethodFormFactory

                val formInteractor = PaymentFactories.createFormInteractor(
                    paymentOptionsViewModel,
                    paymentMethodMetadata,
                    formFactory,
                )

                val navigationHandler = paymentOptionsViewModel.navigationHandler

                val primaryButton = PrimaryButtonController(formInteractor)

                // When navigation is already closed, the new form interactor and button are built
                // but not shown.
                if (!navigationHandler.isClosed.get()) {
                    navigationHandler.resetTo(primaryButton)
                }
                UnitValue
            }

            8 -> {
                val context = arg1 as Context
                val str = arg2 as String
                val reporter = arg3 as PaymentReporter
                // Returns the created launcher.
                PaymentLauncherFactory.create(context, str, reporter)
            }

            9 -> {
                val updater = arg1 as FieldValuesUpdater
                val valueSetter = arg2 as ValueSetter
                val state = arg3 as FloatState<*>

                @Suppress("UNCHECKED_CAST")
                val map = valueSetter.value as Map<Any?, Any?>
                // The state may hold null, which is passed through to update.
                val obj = state.value as Boolean?

                updater.update(map, obj)
                UnitValue
            }

            10 -> {
                val contentState = arg1 as IntervalContentState
                val listState = arg2 as ListLayoutState
                val pair = arg3 as LazyItemScopeImpl

                val content = contentState.value as ListIntervalContent
                // Key lookups are limited to the list state's nearest index range.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(
                    listState.nearestRange as IndexRange,
                    content,
                )
                ListItemProvider(listState, content, pair, keyIndexMap)
            }

            11 -> {
                val fd = arg1 as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val function1 = arg2 as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val function12 = arg3 as Function1<Any?, Any?>

                // Starts the work without waiting for it; this case returns Unit at once.
                CoroutineLauncher.launch(
                    fd,
                    null,
                    DispatchingSuspendLambda(function1, function12, null, 2),
                    3,
                )
                UnitValue
            }

            12 -> {
                val valueSetter = arg1 as ValueSetter
                val savedSelectionCoordinator = arg2 as SavedSelectionCoordinator
                val paymentMethod = arg3 as DisplayableSavedPaymentMethod

                // The same tap edits the method in editing mode and selects it otherwise.
                if ((valueSetter.value as SavedSelectionUiState).isEditing) {
                    savedSelectionCoordinator.handleEvent(EditSavedMethod(paymentMethod))
                } else {
                    savedSelectionCoordinator.handleEvent(SelectSavedMethod(paymentMethod))
                }
                UnitValue
            }

            13 -> {
                val resultLauncher = arg1 as ResultLauncher<Any?>
                val nfcScanner = arg2 as com.stripe.android.common.nfcscan.a
                val context = arg3 as Context

                // The two integers go to makeCustomAnimation as the enter and exit animation
                // resources.
                resultLauncher.launch(
                    NfcScanningContract.Args(nfcScanner.c),
                    LaunchOptions(
                        ActivityOptions.makeCustomAnimation(
                            context,
                            2130772023,
                            2130772024,
                        )
                    ),
                )
                UnitValue
            }

            14 -> {
                val anchor = arg1 as TextAnchor?
                val buffer = arg2 as TextBuffer
                val source = arg3 as SpanSource

                if (anchor != null) {
                    // The anchor's position is made relative to buffer.start before moving.
                    buffer.moveTo(buffer.positionOf(anchor) - buffer.start)
                }

                val collected = SpanCollector.collect(buffer, null, buffer.start, null)
                // Only the last collected span's end is used to query the source.
                val last = ListOps.lastOrNull(collected) as SpanRange?
                val end: Int? = last?.end

                var spans: List<*> = source.spansFor(end)
                // When spans exist, the first one is moved to the end and rewritten to stop at
                // that end. With source spans [s1, s2] and end 10, the list becomes [s2,
                // SpanRange(s1.start, null, 10)], followed by the collected spans.
                if (end != null && !spans.isEmpty()) {
                    val first = ListOps.first(spans) as SpanRange
                    val rest = ListOps.drop(spans, 1)
                    val start = first.start
                    spans = ListOps.plus(rest, PaymentFactories.singletonListOf(SpanRange(start, null, end)))
                }
                SpanResult(ListOps.plus(spans, collected))
            }

            15 -> {
                val formFactory = arg1 as PaymentMethodFormFactory
                val str = arg2 as String
                val paymentMethodMetadata = arg3 as PaymentMethodMetadata

                formFactory.create(paymentMethodMetadata, str)
            }

            16 -> {
                val linkConfiguration = arg1 as LinkConfiguration?
                val paymentSheetViewModel = arg2 as com.stripe.android.paymentsheet.r
                val value = arg3 as LinkAccountUpdate.Value

                // Nothing happens without a Link configuration; otherwise a Link selection built
                // from it and the account is passed to H, and then J is called.
                if (linkConfiguration != null) {
                    paymentSheetViewModel.H(
                        (PaymentSelection.Link)(
                            LinkBrandResolver.fromConfiguration(linkConfiguration, value.account)
                        )
                    )
                    paymentSheetViewModel.J()
                }

                UnitValue
            }

            17 -> {
                val twoArgFunction = arg1 as TwoArgFunction
                val first = arg2 as ValueHolder
                val second = arg3 as ValueHolder
                // Returns the function's result on the holders' current values.
                twoArgFunction.invoke(first.value, second.value)
            }

            else -> {
                // Any index outside 0 to 17, negative ones included, runs this branch, which wraps
                // the brand content in a composable lambda handed to fn.
                @Suppress("UNCHECKED_CAST")
                val fn = arg1 as Function1<Any?, Any?>
                val brand = arg2 as LinkBrand
                val content = arg3 as NoArgFunction
                val body = LinkBrandContent(13, brand, content)
                fn.invoke(ComposableLambda(823852972, true, body))
                UnitValue
            }
        }
    }
}
