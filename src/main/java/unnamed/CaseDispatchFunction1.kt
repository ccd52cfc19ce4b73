/*
 * Routes one single-argument callback to one of thirty unrelated behaviours, chosen by the integer
 * given at construction, using two stored values as that behaviour's inputs. Each branch casts the
 * stored values and the argument to the types it expects, then either acts and returns Unit or
 * returns a value: a View, a disposal result, a bank-account response, a load outcome, a typeface,
 * an empty string or a Boolean. The branches cover several areas: failure cleanup for queued work,
 * view-binding inflation, cancel-then-resume handling, Compose draw and semantics blocks,
 * card-scan and CVC activity results, Instant Debits mapping, confirmation results, redirect-URL
 * routing and weight-based font selection with caching. The instance holds no mutable state of its
 * own. Its only ordering rule is that the constructor must pair each index with values of the
 * types that branch casts to.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import com.google.android.gms.wallet.CreditCardExpirationDate
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.stripe.android.core.ApiConfiguration.State
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import unnamed.Args.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import androidx.viewbinding.ViewBinding as BoundLayout
import androidx.compose.ui.graphics.Outline as ShapeOutline
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponseInternal
import com.stripe.android.paymentsheet.PaymentSheet.Appearance
import androidx.compose.ui.graphics.Brush as FillBrush
import org.json.JSONObject
import java.util.ArrayList
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import kotlin.Unit
import unnamed.FontListAdapter.Resolver as FontResolver
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentDrawer
import androidx.compose.runtime.DisposableEffectScope as DisposableScope
import androidx.compose.ui.text.input.TextFieldValue as EditValue
import androidx.compose.ui.text.AnnotatedString as LabelText
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.foundation.gestures.Orientation as LayoutOrientation
import com.stripe.android.model.CardBrand as CardBrandInfo
import com.stripe.android.model.parsers.PaymentMethodJsonParser as PaymentMethodParser
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer as ParcelableBytes
import androidx.compose.ui.text.font.FontFamily.Resolver as ComposeFontResolver

import kotlin.Pair as ValuePair
import unnamed.Failures

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex]; [receiver] and
 * [captured] hold the values the selected branch works on.
 */
class CaseDispatchFunction1 : Function1 <kotlin.Any?, kotlin.Any?> {
  /**
   * Every branch starts with unchecked casts, so an index paired with values of other types fails
   * here with ClassCastException rather than at construction. Any index outside 0 to 28 falls
   * through to the toggle branch at the end.
   */
  override operator fun invoke(p1: kotlin.Any?): kotlin.Any? {
    when (this.caseIndex) {
      0   -> {
        // Failure path: the captured entry is taken out of the store whatever the Throwable is, so
        // the store no longer holds it after the failure.
        val store: SessionStore = this.receiver as SessionStore;
        val entry: QueuedEntry = this.captured as QueuedEntry;
        val e: Throwable = p1 as Throwable;
        store.remove(entry);
        return Unit
      };
      1   -> {
        val viewModel: PaymentMethodViewModel =
            this.receiver as PaymentMethodViewModel;
        val state: ObservableState = this.captured as ObservableState;
        val event: ScreenEvent = p1 as ScreenEvent;
        // The key is read from the state's current value on every call, not captured once, so each
        // dispatched action carries the key that holds at event time.
        val key: String = (state.getValue() as ScreenState).key;
        viewModel.dispatch(
          ScreenAction(
            event,
            key
          )
        );
        return Unit
      };
      2   -> {
        val fragment: androidx.fragment.app.Fragment? =
            this.receiver as androidx.fragment.app.Fragment?;
        val inflate: BindingInflater = this.captured as BindingInflater;
        val context: Context = p1 as Context;
        val inflater: LayoutInflater;
        // The fragment's own inflater is preferred. The context-derived inflater is used when
        // there is no fragment or when both inflater lookups give null.
        if (fragment != null) {
          var inf: LayoutInflater? = fragment.layoutInflater;
          if (inf == null) {
            inf = fragment.getLayoutInflater(null);
          };
          inflater = inf ?: LayoutInflater.from(context)
        } else {
          inflater = LayoutInflater.from(context)
        };
        // Following the standard ViewBinding inflate contract, the throwaway FrameLayout lets the
        // root resolve its layout params, and false keeps the root from being attached to that
        // parent.
        val binding: BoundLayout = inflate.invoke(
            inflater,
            FrameLayout(
              context
            ),
            false
          ) as BoundLayout;
        val root: View = binding.getRoot();
        // The binding is stored on its root view under a fixed resource key, so code holding only
        // the view can get the binding back from the tag.
        root.setTag(
          2131361939,
          binding
        );
        return root
      };
      3   -> {
        val host: TaskHost = this.receiver as TaskHost;
        val request: ResumeRequest = this.captured as ResumeRequest;
        val signal: CancelSignal = p1 as CancelSignal;
        val unit: Unit = Unit;
        // Cancelling and clearing the job before resuming means the resumed caller never sees a
        // stale active job. Nulling both fields makes a second signal a no-op: nothing to cancel,
        // nothing to resume.
        val job: CancellableJob? = host.activeJob;
        if (job != null) {
          job.cancel()
        };
        host.activeJob = null;
        val continuation: Resumable? = request.continuation;
        if (continuation != null) {
          continuation.resume(unit)
        };
        request.continuation = null;
        return unit
      };
      4   -> {
        val registry: ListenerRegistry = this.receiver as ListenerRegistry;
        val listener: RegisteredListener = this.captured as RegisteredListener;
        val scope: DisposableScope = p1 as DisposableScope;
        // The listener is registered as the effect starts. The returned object is the disposable
        // effect's result, and it carries the same registry and listener so disposal can act on
        // exactly this pair.
        registry.add(listener);
        return DisposeAction(
          2,
          registry,
          listener
        )
      };
      5   -> {
        val current: EditValue = this.receiver as EditValue;
        val onChange: (kotlin.Any?) -> kotlin.Any? = this.captured as (kotlin.Any?) -> kotlin.Any?;
        val updated: EditValue = p1 as EditValue;
        // TextFieldValue equality covers text, selection and composition, so the callback fires
        // for any of these changing but not for an identical value coming back.
        if (current != updated) {
          onChange.invoke(updated)
        };
        return Unit
      };
      6   -> {
        val outline: ShapeOutline = this.receiver as ShapeOutline;
        val brush: FillBrush = this.captured as FillBrush;
        val scope: ContentDrawer = p1 as ContentDrawer;
        // Content is drawn first, so the shape filled with the brush lands on top of it.
        scope.drawContent();
        DrawOps.drawShape(scope, outline, brush, 0.0f, null, 60);
        return Unit
      };
      7   -> {
        val holder: OutlineHolder = this.receiver as OutlineHolder;
        val brush: FillBrush = this.captured as FillBrush;
        val scope: ContentDrawer = p1 as ContentDrawer;
        scope.drawContent();
        // The outline is read from the holder at draw time, so each frame uses whatever outline
        // the holder has then rather than one captured earlier.
        DrawOps.drawShape(scope, holder.outline, brush, 0.0f, null, 60);
        return Unit
      };
      8   -> {
        val owner: WaiterQueueOwner = this.receiver as WaiterQueueOwner;
        val waiter: Waiter = this.captured as Waiter;
        val e: Throwable = p1 as Throwable;
        (owner.waiters as WaiterList).remove(waiter);
        return Unit
      };
      9   -> {
        val controller: CardScanController = this.receiver as CardScanController;
        val onResult: (kotlin.Any?) -> kotlin.Any? = this.captured as (kotlin.Any?) -> kotlin.Any?;
        val result: ActivityResult = p1 as ActivityResult;
        // The launching flag is cleared before the result is inspected, so another scan can be
        // started whatever the outcome.
        controller.isLaunching = false;
        // Canceled is the default and holds when the result code is 0, the Android RESULT_CANCELED
        // value.
        var scanResult: kotlin.Any = CardScanCanceled.INSTANCE;
        val reporter: CardScanEventReporter = controller.eventReporter;
        val code: Int = result.resultCode;
        val data: Intent? = result.data;
        // -1 is RESULT_OK. Worked cases: code -1 with data and a PAN gives Completed; code -1 with
        // no data skips this block, and since -1 is not 0 it becomes Failed with "code=-1,
        // hasData=false"; code 0 stays Canceled.
        if (code == -1 && data != null) {
          val creator: Parcelable.Creator<PaymentCardRecognitionResult> =
              PaymentCardRecognitionResult.CREATOR;
          // The recognition result arrives as SafeParcelable bytes in an extra and is rebuilt with
          // its CREATOR. A missing extra gives a null result, which then fails the PAN check.
          val byteArrayExtra: ByteArray? =
              data.getByteArrayExtra("com.google.android.gms.wallet.PaymentCardRecognitionResult");
          val recognitionResult: PaymentCardRecognitionResult? = if (byteArrayExtra ==
                null) null else ParcelableBytes.deserializeFromBytes(byteArrayExtra, creator) as PaymentCardRecognitionResult?;
          val pan: String? = recognitionResult?.pan;
          val expiration: CreditCardExpirationDate? = recognitionResult?.creditCardExpirationDate;
          if (pan != null) {
            // A missing expiration date still yields a completed scan, with month and year both
            // null.
            val integer: Int? = if (expiration != null) expiration.month else null;
            val integer1: Int? = if (expiration != null) expiration.year else null;
            val card: ScannedCard = ScannedCard(
              pan,
              integer,
              integer1
            );
            scanResult = CardScanCompleted(card)
          } else {
            val error: CardScanException = CardScanException("PAN not found in PaymentCardRecognitionResult");
            scanResult = CardScanFailed(error)
          }
        } else if (code != 0) {
          val s: String = "Invalid activity result: code=" + code + ", hasData=" + (if (data !=
            null) true else false);
          val error: CardScanException = CardScanException(s);
          scanResult = CardScanFailed(error)
        };
        // The outcome is reported before the caller is notified, and each report is tagged with
        // the same source name.
        if (scanResult is CardScanCompleted) {
          reporter.onScanSucceeded("google_pay")
        } else if (scanResult is CardScanCanceled) {
          reporter.onScanCancelled("google_pay")
        } else if (scanResult is CardScanFailed) {
          val failed: CardScanFailed = scanResult as CardScanFailed;
          reporter.onScanFailed("google_pay", failed.error)
        } else {
          Failures.unreachable();
          return null
        };
        onResult.invoke(scanResult);
        return Unit
      };
      10  -> {
        val handler: ResultLaunchHandler = this.receiver as ResultLaunchHandler;
        val onResult: (kotlin.Any?) -> kotlin.Any? = this.captured as (kotlin.Any?) -> kotlin.Any?;
        val pair: ValuePair = p1 as ValuePair;
        val intent: Intent? = pair.second as Intent?;
        val defaults: LaunchDefaults = ResultLaunchHandler.defaults;
        // The launching state is reset before parsing, so it is already false even if parseResult
        // throws. Only the Intent half of the pair is used.
        handler.launchingState.setValue(false);
        onResult.invoke(handler.parseResult(intent));
        return Unit
      };
      11  -> {
        val mapper: InstantDebitsResultMapper = this.receiver as InstantDebitsResultMapper;
        val completed: FinancialConnectionsSheetInstantDebitsResult.Completed =
            this.captured as FinancialConnectionsSheetInstantDebitsResult.Completed;
        val intent: StripeIntent = p1 as StripeIntent;
        val encodedPaymentMethod: String = completed.encodedPaymentMethod;
        var method: PaymentMethod?;
        // Any Exception while building or parsing the JSON is logged and treated as no payment
        // method rather than propagated.
        try {
          val obj: JSONObject = JSONObject(encodedPaymentMethod);
          val parser: PaymentMethodParser = PaymentMethodParser();
          method = parser.parse(obj)
        } catch (e: Exception) {
          mapper.logger.debug("Failed to parse PaymentMethod");
          method = null
        };
        val data: CollectBankAccountResponseInternal.InstantDebitsData?;
        // Bank data is attached only when parsing produced a method. A method with no id
        // contributes an empty string as its id.
        if (method != null) {
          val last4: String = completed.last4;
          val bankName: String? = completed.bankName;
          val eligibleForIncentive: Boolean = completed.eligibleForIncentive;
          data = CollectBankAccountResponseInternal.InstantDebitsData(
            method.id ?: "",
            last4,
            bankName
          )
        } else {
          data = null
        };
        // A response is returned even when parsing failed: it still carries the intent, with null
        // bank data in that case.
        return CollectBankAccountResponseInternal(
          intent,
          null,
          data
        )
      };
      12  -> {
        val handler: ConfirmationResultHandler = this.receiver as ConfirmationResultHandler;
        val consumer: ResultConsumer = this.captured as ResultConsumer;
        val parcelable: Parcelable = p1 as Parcelable;
        val savedValues: SavedValues = handler.savedState;
        val key: String = handler.parametersKey;
        // Parameters saved under the handler's key must exist before a result arrives; they link
        // this result to the launch that produced it.
        val parameters: Parameters? = savedValues.get(key) as Parameters?;
        val confirmationResult: ConfirmationResult;
        if (parameters != null) {
          // The saved parameters are cleared before the result is built, so a repeated delivery
          // finds nothing and produces a FailedConfirmation instead of reusing old arguments.
          savedValues.set(null, key);
          val definition = handler.definition;
          confirmationResult = definition.toResult(
            parameters.confirmationOption,
            parameters.confirmationArgs,
            parameters.launcherArgs,
            parcelable
          )
        } else {
          // Missing parameters are not thrown; they become a failed confirmation with a resolvable
          // message and the default failure kind, so the consumer is still called once.
          val e: IllegalStateException = IllegalStateException(
              "Arguments should have been initialized before handling result!"
            );
          val string: ResolvableString = ErrorMessages.from(e);
          val kind: FailureKind = FailureKind.DEFAULT;
          confirmationResult = FailedConfirmation(
            e,
            string,
            kind
          )
        };
        consumer.invoke(confirmationResult);
        return Unit
      };
      13  -> {
        val state: HighlightState = this.receiver as HighlightState;
        val brush: FillBrush = this.captured as FillBrush;
        val scope: ContentDrawer = p1 as ContentDrawer;
        scope.drawContent();
        // The highlight is drawn over the content when either the active flag or the selected flag
        // is true; with both false only the content is drawn.
        if ((state.activeState as ObservableState).getValue() as Boolean || (state.selectedState as ObservableState).getValue() as Boolean) {
          DrawOps.drawBrushRect(
            scope,
            brush,
            0L,
            0L,
            0.0f,
            null,
            126
          )
        };
        return Unit
      };
      14  -> {
        val handler: CvcRecollectionHandler = this.receiver as CvcRecollectionHandler;
        val args: Args = this.captured as Args;
        val input: CvcRecollectionInput = p1 as CvcRecollectionInput;
        val appearance: Appearance = args.paymentMethodMetadata.appearance;
        val impl: CvcRecollectionHandler =
            handler;
        val launcher: ResultLauncher<Any?> = impl.a;
        val lastDigits: String? = input.lastDigits;
        // With no last digits known, an empty string is passed, so the launched screen always
        // receives a non-null value.
        val s: String = lastDigits ?: "";
        val brand: CardBrandInfo = input.brand;
        launcher.launch(
          CvcRecollectionHandler.Args(
            s,
            brand,
            appearance
          ),
          null
        );
        return Unit
      };
      15  -> {
        val listener: PaymentMethodSelectionListener? = this.receiver as PaymentMethodSelectionListener?;
        val metadata: PaymentMethodMetadata = this.captured as PaymentMethodMetadata;
        val s: String = p1 as String;
        // A missing listener makes the selection a no-op rather than an error.
        if (listener != null) {
          listener.onSelected(
            metadata,
            s
          )
        };
        return Unit
      };
      16  -> {
        val loader: LoadingEventReporter.Owner =
            this.receiver as LoadingEventReporter.Owner;
        val state: State = this.captured as State;
        val e: Throwable = p1 as Throwable;
        val publishableKey: String = state.publishableKey;
        loader.c.debug("Failure loading PaymentSheetState");
        val reporter: LoadingEventReporter = loader.d as LoadingEventReporter;
        // Ending the loading timer here gives the elapsed time since loading began, and the
        // failure event carries that time with the error and the shared parameters.
        val elapsed: ElapsedTime? = reporter.durationProvider.end(DurationKey.Loading);
        val map = reporter.commonParams();
        // The event is sent with the publishable key taken from the captured configuration state.
        reporter.fireEvent(LoadFailedEvent(
          elapsed,
          e,
          map
        ), null, publishableKey);
        return Unit
      };
      17  -> {
        val callbacks: DragCallbacks = this.receiver as DragCallbacks;
        val node: ScrollableElementNode = this.captured as ScrollableElementNode;
        val packed: Long = (p1 as PackedVelocity).packedValue;
        // Reverse direction flips both packed components by scaling by -1. For example, with
        // reversal on, a component of -300f becomes 300f before one axis is picked.
        val scaled: Long = PackedMath.scale(if (node.reverseDirection) -1.0f else 1.0f, packed);
        val orientation: LayoutOrientation = node.orientation;
        val config: ScrollConfig = ScrollDefaults.config;
        // Vertical takes the low 32 bits of the packed pair, horizontal the high 32 bits.
        val intBitsToFloat: Float = Float.fromBits((if (orientation == LayoutOrientation.Vertical) 4294967295L.and(scaled) else scaled.shr(
          32
        )).toInt());
        val dragState: DragStateHolder = callbacks.state;
        val target = dragState.velocityState;
        // The chosen single-axis velocity is re-packed by the drag state and written into its
        // velocity state, which replaces the previous value.
        val value = dragState.packVelocity(intBitsToFloat);
        StateWriter.write(target, value);
        return Unit
      };
      18  -> {
        val label: LabelText = this.receiver as LabelText;
        val clickTarget: ClickTarget = this.captured as ClickTarget;
        val semantics: SemanticsReceiver = p1 as SemanticsReceiver;
        // The node is exposed to accessibility as text with the primary role and a click action
        // bound to the captured target.
        SemanticsSetters.setText(semantics, label);
        val role: ElementRole = ElementRole.PRIMARY;
        SemanticsSetters.setRole(semantics, role);
        val action: ClickActionDispatch = ClickActionDispatch(clickTarget, 2);
        SemanticsSetters.setAction(semantics, action);
        return Unit
      };
      19  -> {
        val counted: kotlin.jvm.internal.Ref.BooleanRef =
            this.receiver as kotlin.jvm.internal.Ref.BooleanRef;
        val total: kotlin.jvm.internal.Ref.IntRef = this.captured as kotlin.jvm.internal.Ref.IntRef;
        val element: MeasuredElement = p1 as MeasuredElement;
        // Only the first element counted contributes; later calls leave the total alone once the
        // flag is set. For example, if the first element's low 32 size bits hold 50, the total
        // rises by 50 exactly once.
        if (!counted.element) {
          total.element += 4294967295L.and(element.packedSize()).toInt();
          counted.element = true
        };
        return Unit
      };
      20  -> {
        val host: LoaderHost = this.receiver as LoaderHost;
        val loadContext: LoadContext = this.captured as LoadContext;
        val s: String = p1 as String;
        var loaded: Any?;
        // Every Throwable from the loader, Errors included, is wrapped in FailureResult. Nothing
        // escapes to the caller.
        try {
          // The loader is cast on each call, and the result, or the wrapped failure, is always
          // returned inside an Outcome.
          loaded = (host.loader as KeyedLoader).load(
            loadContext,
            s
          )
        } catch (e: Throwable) {
          loaded = FailureResult(e)
        };
        return Outcome(loaded)
      };
      21  -> {
        val url: String = this.receiver as String;
        val viewModel: ConnectionsSheetViewModel = this.captured as ConnectionsSheetViewModel;
        val args: FinancialConnectionsSheetActivityArgs = viewModel.args;
        val dispatcher: kotlinx.coroutines.CoroutineDispatcher = viewModel.workDispatcher;
        val targets: RedirectTargets = p1 as RedirectTargets;
        // The success URL is checked before the cancel URL, so a URL that matches both is treated
        // as success.
        if (UrlMatching.matches(
          url,
          targets.successUrl
        )) {
          when (
            SheetFlows.flowOf(
              args
            ).ordinal
          ) {
            // For flows 0 and 2, success passes false to the completion or finish task, while the
            // cancel branch passes true. Both run on the view model's work dispatcher.
            0 -> Coroutines.launch(
              Scopes.of(viewModel),
              dispatcher,
              CompleteFlowTask(
                viewModel,
                false,
                null
              ),
              2
            )

            // In flow 1 a success URL is not completed here. It is handed to the open-URL task,
            // the same as an unmatched URL.
            1 -> Coroutines.launch(Scopes.of(viewModel), null, OpenUrlTask(viewModel, url, null), 3)

            2 -> Coroutines.launch(
              Scopes.of(viewModel),
              dispatcher,
              FinishFlowTask(
                viewModel,
                false,
                null
              ),
              2
            )

            else  -> {
              Failures.unreachable();
              return null
            }
          }
        } else if (UrlMatching.matches(url, targets.cancelUrl)) {
          when (
            SheetFlows.flowOf(
              args
            ).ordinal
          ) {
            0 -> Coroutines.launch(
              Scopes.of(viewModel),
              dispatcher,
              CompleteFlowTask(
                viewModel,
                true,
                null
              ),
              2
            )

            // Only flow 1 has a dedicated cancel task; flows 0 and 2 reuse their success tasks
            // with the flag flipped.
            1 -> Coroutines.launch(Scopes.of(viewModel), null, CancelFlowTask(viewModel, null), 3)

            2 -> Coroutines.launch(
              Scopes.of(viewModel),
              dispatcher,
              FinishFlowTask(
                viewModel,
                true,
                null
              ),
              2
            )

            else  -> {
              Failures.unreachable();
              return null
            }
          }
        } else {
          // A URL that matches neither target is opened as a normal navigation.
          Coroutines.launch(Scopes.of(viewModel), null, OpenUrlTask(viewModel, url, null), 3)
        };
        return Unit
      };
      22  -> {
        val store: SessionStore = this.receiver as SessionStore;
        val task: QueuedTask = this.captured as QueuedTask;
        val e: Throwable = p1 as Throwable;
        // This mirrors case 0 for queued tasks: on failure the captured task is removed from the
        // store.
        store.remove(task);
        return Unit
      };
      23  -> {
        val resolver: FontResolver = this.receiver as FontResolver;
        val request: TypefaceQuery = this.captured as TypefaceQuery;
        val function: (kotlin.Any?) -> kotlin.Any? = p1 as (kotlin.Any?) -> kotlin.Any?;
        val adapter: FontListAdapter = resolver.listAdapter;
        val platformLoader: PlatformFontLoader = resolver.platformLoader;
        val fallback: FallbackTypefaces = resolver.fallback;
        val family: FontFamilySpec? = request.family;
        var result: Any? = null;
        // Only list-based families are resolved here. Any other family, or none, leaves the result
        // null and goes to the platform path further down.
        if (family !is FontListFamily) {
          result = null
        } else {
          val listFamily: FontListFamily = family as FontListFamily;
          var fonts: List<ResourceFontEntry> = listFamily.fonts as List<ResourceFontEntry>;
          val requested: FontWeightValue = request.fontWeight;
          val style: Int = request.style;
          var list: ArrayList<ResourceFontEntry> = ArrayList(fonts.size);
          val iterator: Iterator<ResourceFontEntry> = fonts.iterator();
          while (iterator.hasNext()) {
            val font: ResourceFontEntry = iterator.next();
            // The test looks at the request's style rather than each font's style. With a style of
            // 0, this keeps every font of exactly the requested weight; with any other style the
            // list stays empty.
            if (font.fontWeight == requested && style == 0) {
              list.add(font)
            }
          };
          // No exact match: pick the closest weight, searching lighter or heavier first
          // depending on where the requested weight lies between the two thresholds.
          if (list.isEmpty()) {
            val list1: ArrayList<ResourceFontEntry> = ArrayList(fonts.size);
            val iterator2: Iterator<ResourceFontEntry> = fonts.iterator();
            while (iterator2.hasNext()) {
              val font: ResourceFontEntry = iterator2.next();
              // The same style test applies here, so this list holds all fonts when the style is 0
              // and none otherwise. The font list is replaced only when this list is non-empty.
              if (style == 0) {
                list1.add(font)
              }
            };
            if (!list1.isEmpty()) {
              fonts = list1
            };
            val comparison: Int = requested.compareTo(FontWeightValue.LOWER_THRESHOLD);
            val target: Int = requested.weight;
            // Below the lower threshold, the search keeps the heaviest weight under the target and
            // the lightest weight above it; an exact weight sets both and stops the loop. For
            // example, with target 300 and fonts at 200 and 500, the lighter 200 wins. The heavier
            // weight is used only when nothing lighter exists.
            if (comparison < 0) {
              var lighter: FontWeightValue? = null;
              var heavier: FontWeightValue? = null;
              for (index in fonts.indices) {
                val candidate: FontWeightValue = (fonts.get(
                  index
                ) as ResourceFontEntry).fontWeight;
                val value: Int = candidate.weight;
                if (value.compareTo(target) < 0) {
                  if (lighter == null || value.compareTo(lighter.weight) > 0) {
                    lighter = candidate
                  }
                } else if (value.compareTo(target) <= 0) {
                  lighter = candidate;
                  heavier = lighter;
                  break
                } else if (heavier == null || value.compareTo(heavier.weight) < 0) {
                  heavier = candidate
                }
              };
              if (lighter == null) {
                lighter = heavier
              };
              list = ArrayList(fonts.size);
              val iterator3: Iterator<ResourceFontEntry> = fonts.iterator();
              while (iterator3.hasNext()) {
                val font: ResourceFontEntry = iterator3.next();
                if (font.fontWeight == lighter) {
                  list.add(font)
                }
              }
            } else {
              val upperThreshold: FontWeightValue = FontWeightValue.UPPER_THRESHOLD;
              // Above the upper threshold the preference flips. With target 800 and fonts at 600
              // and 900, the heavier 900 is chosen, and the lighter weight is used only when
              // nothing heavier exists.
              if (requested.compareTo(upperThreshold) > 0) {
                var lighter: FontWeightValue? = null;
                var heavier: FontWeightValue? = null;
                for (index in fonts.indices) {
                  val candidate: FontWeightValue = (fonts.get(
                    index
                  ) as ResourceFontEntry).fontWeight;
                  val value: Int = candidate.weight;
                  if (value.compareTo(target) < 0) {
                    if (lighter == null || value.compareTo(lighter.weight) > 0) {
                      lighter = candidate
                    }
                  } else if (value.compareTo(target) <= 0) {
                    lighter = candidate;
                    heavier = lighter;
                    break
                  } else if (heavier == null || value.compareTo(heavier.weight) < 0) {
                    heavier = candidate
                  }
                };
                if (heavier != null) {
                  lighter = heavier
                };
                list = ArrayList(fonts.size);
                val iterator4: Iterator<ResourceFontEntry> = fonts.iterator();
                while (iterator4.hasNext()) {
                  val font: ResourceFontEntry = iterator4.next();
                  if (font.fontWeight == lighter) {
                    list.add(font)
                  }
                }
              } else {
                // Between the thresholds, only weights at or under the upper threshold are
                // considered, and the nearest heavier one is preferred over the nearest lighter
                // one.
                var lighter: FontWeightValue? = null;
                var heavier: FontWeightValue? = null;
                for (index in fonts.indices) {
                  val candidate: FontWeightValue = (fonts.get(
                    index
                  ) as ResourceFontEntry).fontWeight;
                  if (candidate.weight.compareTo(upperThreshold.weight) <= 0) {
                    val value: Int = candidate.weight;
                    if (value.compareTo(target) < 0) {
                      if (lighter == null || value.compareTo(lighter.weight) > 0) {
                        lighter = candidate
                      }
                    } else if (value.compareTo(target) <= 0) {
                      lighter = candidate;
                      heavier = lighter;
                      break
                    } else if (heavier == null || value.compareTo(heavier.weight) < 0) {
                      heavier = candidate
                    }
                  }
                };
                if (heavier != null) {
                  lighter = heavier
                };
                list = ArrayList(fonts.size);
                val iterator5: Iterator<ResourceFontEntry> = fonts.iterator();
                while (iterator5.hasNext()) {
                  val font: ResourceFontEntry = iterator5.next();
                  if (font.fontWeight == lighter) {
                    list.add(font)
                  }
                };
                // An empty list here means no font weighed at or under the upper threshold. The
                // search then moves to weights at or above it and again takes the nearest heavier
                // one first.
                if (list.isEmpty()) {
                  val lowerBound: FontWeightValue = FontWeightValue.UPPER_THRESHOLD;
                  var closestLighter: FontWeightValue? = null;
                  var closestHeavier: FontWeightValue? = null;
                  for (index in fonts.indices) {
                    val candidate: FontWeightValue = (fonts.get(
                      index
                    ) as ResourceFontEntry).fontWeight;
                    if (lowerBound != null && candidate.weight.compareTo(lowerBound.weight) < 0) {
                      continue
                    };
                    val value: Int = candidate.weight;
                    if (value.compareTo(target) < 0) {
                      if (closestLighter == null || value.compareTo(closestLighter.weight) > 0) {
                        closestLighter = candidate
                      }
                    } else if (value.compareTo(target) <= 0) {
                      closestLighter = candidate;
                      closestHeavier = closestLighter;
                      break
                    } else if (closestHeavier == null || value.compareTo(closestHeavier.weight) < 0) {
                      closestHeavier = candidate
                    }
                  };
                  if (closestHeavier != null) {
                    closestLighter = closestHeavier
                  };
                  list = ArrayList(fonts.size);
                  val iterator6: Iterator<ResourceFontEntry> = fonts.iterator();
                  while (iterator6.hasNext()) {
                    val font: ResourceFontEntry = iterator6.next();
                    if (font.fontWeight == closestLighter) {
                      list.add(font)
                    }
                  }
                }
              }
            }
          };
          val cache: TypefaceCache = adapter.cache;
          val pair: ValuePair;
          // Only the first font of the chosen weight is loaded; further fonts of the same weight
          // are not tried.
          if (list.size > 0) {
            val font: ResourceFontEntry = list.get(
              0
            ) as ResourceFontEntry;
            val lock: CacheLock = cache.lock as CacheLock;
            var loaded: Any? = null;
            run loadBlock@{
              // Both caches are checked under the lock, the size-limited result cache first and
              // then the permanent one. A hit skips loading and storing altogether.
              synchronized(lock) {
                val key: CacheKey = CacheKey(font);
                var entry: CacheEntry? = (cache.resultCache as LruStore).get(key) as CacheEntry?;
                if (entry == null) {
                  val permanent: PermanentStore = cache.permanentCache as PermanentStore;
                  entry = permanent.get(key) as CacheEntry?
                };
                if (entry != null) {
                  loaded = entry.value;
                  return@loadBlock
                }
              };
              // Loading runs outside the lock. Any Exception from it yields the fallback typeface,
              // and that fallback is then stored in the cache like a real load.
              loaded = try {
                val context: Context = platformLoader.context;
                if (font is ResourceFontEntry) {
                  val resId: Int = font.resId;
                  val typeface: Typeface = FontResources.load(
                    context,
                    resId
                  );
                  val variations: VariationSettings = font.variations;
                  // Variation settings are applied only on API 26 and higher; older devices get
                  // the plain resource typeface.
                  if (Build.VERSION.SDK_INT >= 26) {
                    val varied: Any? =
                        VariationTypefaces.create(typeface, variations, context);
                    varied
                  } else typeface
                } else null
              } catch (e: Exception) {
                fallback.invoke(request)
              };
              TypefaceCache.store(
                cache,
                font,
                platformLoader,
                loaded
              )
            };
            // A null cached or loaded value still resolves to the fallback typeface, so synthesis
            // always receives a typeface to work from.
            val resolved: Any? = if (loaded == null) fallback.invoke(request) else loaded;
            // Synthesis adjusts the resolved typeface for the requested weight and style using the
            // chosen font entry.
            val synthesized: Any? = TypefaceSynthesizer.synthesize(
              request.synthesis,
              resolved,
              font,
              request.fontWeight,
              request.style
            );
            pair = ValuePair(
              null,
              synthesized
            )
          } else {
            val resolved = fallback.invoke(request);
            pair = ValuePair(
              null,
              resolved
            )
          };
          val pending: List<kotlin.Any>? = pair.first as List<kotlin.Any>?;
          val immediate: Any? = pair.second;
          var outcome: Any?;
          // Without a pending font list the typeface is returned as already resolved. With one, an
          // async loader is launched on the adapter's scope and a pending wrapper is returned,
          // with the immediate value as its current typeface.
          if (pending == null) {
            outcome = ResolvedTypeface(immediate, true)
          } else {
            val asyncCache: TypefaceCache = adapter.cache;
            val asyncLoader: AsyncFontLoader = AsyncFontLoader(
              pending,
              immediate,
              request,
              asyncCache,
              function,
              platformLoader
            );
            Coroutines.launch(
              adapter.scope,
              null,
              LaunchBlock(25, asyncLoader, null),
              1
            );
            outcome = PendingTypeface(asyncLoader)
          };
          result = outcome
        };
        // Platform path: a null or default family uses the factory default, a named family is
        // created by name, and a loaded family hands over its native typeface. Any other family
        // leaves the result null.
        if (result == null) {
          val factory: TypefaceFactory = resolver.platformAdapter.factory as TypefaceFactory;
          val requestedFamily: FontFamilySpec? = request.family;
          val style: Int = request.style;
          val requestedWeight: FontWeightValue = request.fontWeight;
          run platformBlock@{
            val typeface: Typeface;
            if (requestedFamily != null && requestedFamily !is DefaultFamily) {
              if (requestedFamily is NamedFamily) {
                typeface = factory.createNamed(
                  requestedFamily,
                  requestedWeight,
                  style
                )
              } else {
                if (requestedFamily !is LoadedFamily) {
                  result = null;
                  return@platformBlock
                };
                typeface = (requestedFamily.loadedTypeface.nativeTypeface as Typeface)
              }
            } else {
              typeface = factory.createDefault(
                requestedWeight,
                style
              )
            };
            result = ResolvedTypeface(
              typeface,
              true
            )
          };
          if (result == null) {
            Checks.fail("Could not load font");
            result = null
          }
        };
        return result
      };
      24  -> {
        val runner: RequestRunner = this.receiver as DelayedRequestRunner;
        val options: RequestOptions = this.captured as RequestOptions;
        val s: String = p1 as String;
        // The timeout runnable is posted before the request is recorded and started, so the
        // delayed callback is already scheduled when start runs.
        val timeout: Long = options.timeout;
        val handler: Handler = runner.handler;
        handler.postDelayed(
          RunnableDispatch(
            runner,
            14
          ),
          ElapsedTime.toMillis(timeout)
        );
        runner.currentRequest = HandlerRequest(
          s,
          handler
        );
        runner.start();
        return Unit
      };
      25  -> {
        val owner: HandlerOwner = this.receiver as HandlerOwner;
        val task: PostedTask = this.captured as PostedTask;
        p1 as Throwable;
        // On failure the posted task is taken off the handler's queue, so it does not run after
        // the failure.
        owner.handler.removeCallbacks(task);
        return Unit
      };
      26  -> {
        val start: kotlin.jvm.internal.Ref.IntRef =
            this.receiver as kotlin.jvm.internal.Ref.IntRef;
        val end: kotlin.jvm.internal.Ref.IntRef =
            this.captured as kotlin.jvm.internal.Ref.IntRef;
        val match: PatternMatch = p1 as PatternMatch;
        // The start index is set only by the first match, while every match moves the end index,
        // giving one span over all matches. For example, matches over 2..4 and then 7..9 give
        // start 2 and end 10. Each match is replaced by an empty string.
        if (start.element == -1) {
          start.element = match.range().first
        };
        end.element = match.range().last + 1;
        return ""
      };
      27  -> {
        val tracker: InteractionTracker = this.receiver as InteractionTracker;
        val event: TrackedEvent = this.captured as TrackedEvent;
        val scope: DisposableScope = p1 as DisposableScope;
        // The event is recorded and the active flag set when the effect starts. The returned
        // disposal result carries the same tracker and event.
        tracker.interactions.add(event);
        val activeState: Any = tracker.activeState;
        val active: Boolean = true;
        (activeState as ObservableState).setValue(active);
        return DisposeAction(
          5,
          tracker,
          event
        )
      };
      28  -> {
        val filter: ValueFilter = this.receiver as ValueFilter;
        val rules: ValueRules = this.captured as ValueRules;
        val s: String? = p1 as String?;
        // Only a non-null string judged REJECTED is refused. Null input and any other verdict
        // pass.
        if (s != null && rules.lookup.resolve(s) == Verdict.REJECTED) {
          return false
        };
        return true
      };
      else -> {
        val controller: ToggleController = this.receiver as ToggleController;
        val state: ObservableState = this.captured as ObservableState;
        p1 as Boolean;
        // The enabled value written is the inverse of the state's current Boolean, so each call
        // toggles it relative to what the state holds now.
        Toggles.setEnabled(!(state.getValue() as Boolean), controller.toggleTarget, null);
        return Unit
      }
    }
  }

  /**
   * Values are stored without checks, so any mismatch with what the chosen branch casts to shows
   * up only when invoke runs.
   */
  constructor(
    caseIndex: Int,
    receiver: Any?,
    captured: Any?
  ) {
    this.caseIndex = caseIndex;
    this.receiver = receiver;
    this.captured = captured
  }

  /**
   * Indexes 0 to 28 select their own branch; any other value selects the toggle branch.
   */
  public final val caseIndex: Int

  /**
   * For most branches this holds the object acted on, and for some the first captured input, such
   * as the URL or a Ref counter.
   */
  public final val receiver: Any?

  public final val captured: Any?
}
