/*
 * Supplies many unrelated dependencies through one provider class: kind selects a branch of get,
 * and first, second and third are cast there to whatever providers, holders or modules that branch
 * expects. The public constructors differ only in argument order; each stores its arguments into
 * the same fixed slots of the private constructor, and the module constructor also fixes kind to
 * 6. Most branches resolve their inputs on every get call and build a result from them, while
 * branch 2 assembles the content list for an embedded payment element from its launch mode. Any
 * kind outside 0 to 11 builds a DefaultComponent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.CustomerState
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState
import kotlin.coroutines.CoroutineContext as WorkContext
import unnamed.EntryChildren as MutableValueState
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.activity.result.ActivityResultCaller as ResultCaller
import javax.inject.Provider as InstanceProvider
import unnamed.SelectionHandler as SelectionHolder
import unnamed.FormInteractor.FormState as FormStatus

/**
 * Provider that builds one of several dependencies, chosen by [kind].
 */
class ProvidingFactory private constructor(
    val kind: Int,
    val first: ValueProvider,
    val second: Any?,
    val third: Any?,
) : InstanceProvider<Any?> {

    /**
     * Branch 6 reads this constructor's module from second and its holder from third, so the slots
     * must not be swapped if the argument order changes.
     */
    constructor(module: ConfirmationModule, first: ValueProvider, holder: InstanceHolder) :
        this(6, first, module, holder)

    /**
     * The three positional constructors differ only in where each argument lands; an argument
     * given at the wrong position is cast to the wrong type only when get runs, as a
     * ClassCastException.
     */
    constructor(first: ValueProvider, second: ValueProvider, third: InstanceProvider<*>, kind: Int) :
        this(kind, first, second, third)

    constructor(third: Any?, first: ValueProvider, second: ValueProvider, kind: Int) :
        this(kind, first, second, third)

    constructor(first: ValueProvider, third: InstanceProvider<*>, second: ValueProvider, kind: Int) :
        this(kind, first, second, third)

    /**
     * Nothing is cached here: every call casts the slots again and asks the stored providers for
     * their values, so repeated calls build new results unless a branch's callee reuses one.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val identifier = first.get() as String
                // The deferred provider itself is handed on rather than its value, so it is not
                // resolved here; branch 4 treats the same three slots the same way but builds a
                // ConfirmationDefinition.
                val deferred = third as DeferredProvider
                val config = (second as ValueProvider).get() as SessionConfig
                com.stripe.android.paymentelement.confirmation.cpms.a(identifier, deferred, config)
            }
            1 -> {
                val context = first.get() as Context
                val requestHandler = (second as ValueProvider).get() as RequestHandler
                val config = (third as InstanceProvider<*>).get() as SessionConfig
                ContextRequestHandler(context, requestHandler, config)
            }
            2 -> {
                // The content source is resolved first because its launchMode decides which of the
                // three content lists below is built.
                val contentSource = (third as ScopedProvider).get() as EmbeddedContentSource
                val scope = first.get() as TaskScope
                val navigator = (second as ValueProvider).get() as ScreenNavigator
                val launchMode = contentSource.launchMode
                val list: List<*>
                if (launchMode is EmbeddedLaunchMode.Form) {
                    list = ListHelpers.listOf(contentSource.formFactory.create(launchMode))
                } else if (launchMode !is EmbeddedLaunchMode.Manage) {
                    if (launchMode !is EmbeddedLaunchMode.PaymentOptions) {
                        Exhaustive.fail()
                        return null
                    }
                    val options = contentSource.optionsSource
                    val optionsScope = options.scope
                    val confirmation = options.confirmation
                    val link = options.link
                    val customers = options.customers
                    val wallet = options.wallet
                    val selection = options.selection
                    val metadata = options.metadata
                    // Ordinal 0 builds the saved-methods row layout and ordinal 1 the list-mode
                    // layout; the sharing mode is read once and used by whichever layout is built.
                    val ordinal = metadata.paymentMethodOrientation().ordinal
                    val sharingMode = SharingModes.defaultMode
                    if (ordinal == 0) {
                        val customerSource = customers as CustomerStateSource
                        // Only the new-method form is shown when the customer has no saved methods
                        // and either isGooglePayReady is false or the wallet is enabled; for
                        // example, no saved methods with isGooglePayReady true and wallet.enabled
                        // false makes the condition false and builds the saved-methods row
                        // instead.
                        if ((customerSource.paymentMethods.compute.invoke() as Collection<*>).isEmpty() &&
                            (!metadata.isGooglePayReady || wallet.enabled)
                        ) {
                            list = ListHelpers.listOf(options.newFormElement())
                        } else {
                            val builder = ListHelpers.newBuilder()
                            // The account state must currently hold a LinkAccountUpdate.Value; any
                            // other value throws ClassCastException here, before anything is added
                            // to the builder.
                            val account = ((link.accountState.source as MutableValueState).value as LinkAccountUpdate.Value)
                                .account
                            val savedMethods = options.savedMethods
                            // Saved methods and wallet state are combined into a single state for
                            // the row.
                            val methodsState = StateFlows.combine(savedMethods.methods, wallet.state, PairMapper(22))
                            val current = savedMethods.current
                            val editing = savedMethods.editing
                            val canEdit = customerSource.canEdit
                            val onSelect = ActionReference(savedMethods, 29)
                            val processing = StateFlows.map(confirmation.state, StateMapper(7))
                            val block = SuspendBlock(21, options, null)
                            val blockFlow = FlowFromBlock(block)
                            // A new SuspendBlock-backed flow is created per get call and turned
                            // into a state in the options scope; the list-mode branch below builds
                            // its own with a different MappedFlow index.
                            val enabledState = FlowOps.toState(MappedFlow(blockFlow, 2), optionsScope, sharingMode, false)
                            val selectionHolder = selection as SelectionHolder
                            val selectionState = selectionHolder.selection
                            val editMode = customerSource.editMode
                            val onItemAction = ItemActionLambda(options, 8)
                            // The navigation callback is a function-reference object carrying the
                            // name and JVM signature of
                            // PaymentOptionsSource.navigateToUpdateScreen, bound to this options
                            // instance.
                            val navigateToUpdate = NavigationReference(1, options, PaymentOptionsSource::class.java,
                                "navigateToUpdateScreen",
                                "navigateToUpdateScreen(Lcom/stripe/android/paymentsheet/DisplayableSavedPaymentMethod;)V",
                                0, 19)
                            val onManage = OptionsLambda(options, 0)
                            val brand = metadata.effectiveLinkBrand(account)
                            val rowState = SavedMethodsRowState(methodsState, current, editing, canEdit, onSelect,
                                processing, enabledState, selectionState, editMode, onItemAction, navigateToUpdate,
                                onManage, brand)
                            val confirmationState = confirmation.state
                            val onContinue = ActionReference(0, options, PaymentOptionsSource::class.java,
                                "onContinueClick", "onContinueClick\$paymentsheet_release()V", 0, 24)
                            val onDismiss = ActionReference(confirmation, 25)
                            // The saved-methods content is always the first element; a new-method
                            // form follows it only while the current selection is
                            // PaymentSelection.New.
                            builder.add(SavedMethodsContent(rowState, confirmationState, onContinue, onDismiss))
                            if (selectionHolder.selectionFlow.value is PaymentSelection.New) {
                                builder.add(options.newFormElement())
                            }
                            list = ListHelpers.build(builder)
                        }
                    } else {
                        if (ordinal != 1) {
                            Exhaustive.fail()
                            return null
                        }
                        val optionsNavigator = options.navigator
                        val formElements = options.formElements
                        // With the wallet enabled and no selection yet, the list is just the form
                        // for the supported type; CollectionHelpers.single receives the
                        // supported-types list and its result is cast to String.
                        if (wallet.enabled &&
                            (selection as SelectionHolder).selectionFlow.value == null
                        ) {
                            val type = CollectionHelpers.single(metadata.supportedPaymentMethodTypes()) as String
                            val factory = formElements as DefaultFormElementFactory
                            list = ListHelpers.listOf(factory.delegate.create(EmbeddedLaunchMode.Form(type)))
                        } else {
                            // Both scopes derive from the options scope: mainScope adds
                            // PrimaryContextElement and is also passed to ListModeState, while the
                            // form interactor runs in formScope, which adds
                            // SecondaryContextElement as well.
                            val mainScope = Scopes.plus(optionsScope, PrimaryContextElement.INSTANCE)
                            val formScope = Scopes.plus(mainScope, SecondaryContextElement.INSTANCE)
                            val interactorFactory = options.formInteractorFactory
                            val uiContext = options.uiContext
                            val onFormChanged = OptionsCallback(options, 0)
                            val formInteractor = interactorFactory.create(formScope, false, metadata, optionsNavigator,
                                null, null, uiContext, null, onFormChanged)
                            val optionsMetadata = options.metadata
                            val processing = StateFlows.map(confirmation.state, StateMapper(8))
                            // These selection states are created fresh for each get call, starting
                            // at Idle and null, so they are not shared with any earlier result.
                            val selectionMode = StateFlows.create(SavedPaymentMethodSelectionState.Idle.INSTANCE)
                            val pendingSelection = StateFlows.create(null)
                            val selectionHolder = selection as SelectionHolder
                            val selectionState = selectionHolder.selection
                            val paymentMethodIncentive = metadata.paymentMethodIncentive
                            val incentive = IncentiveHolder(paymentMethodIncentive)
                            // Field changes go to onFormFieldValuesChanged of the interactor
                            // created just above, so the list and the form-state lookup below
                            // share one interactor.
                            val onFieldValuesChanged = FieldChangeReference(2, formInteractor,
                                FormInteractor::class.java, "onFormFieldValuesChanged",
                                "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V",
                                0, 9)
                            val navigateToManage = ActionReference(0, options, PaymentOptionsSource::class.java,
                                "navigateToManageScreen", "navigateToManageScreen()V", 0, 28)
                            val customerSource = customers as CustomerStateSource
                            val paymentMethods = customerSource.paymentMethods
                            val editMode = customerSource.editMode
                            val canEdit = customerSource.canEdit
                            val canRemove = customerSource.canRemove
                            val isProcessing = customerSource.processing
                            val walletState = wallet.state
                            val onManage = OptionsLambda(options, 1)
                            val manageCallback = CallbackWrapper(onManage, 28)
                            val block = SuspendBlock(21, options, null)
                            val blockFlow = FlowFromBlock(block)
                            val enabledState = FlowOps.toState(MappedFlow(blockFlow, 1), optionsScope, sharingMode, false)
                            val firstNavigatorAction = NavigationReference(optionsNavigator, 17)
                            val secondNavigatorAction = NavigationReference(optionsNavigator, 18)
                            val optionsUiContext = options.uiContext
                            val accountState = link.accountState
                            val formLambda = FormLambda(formInteractor, 2)
                            val firstCallback = OptionsCallback(options, 1)
                            val secondCallback = OptionsCallback(options, 2)
                            val thirdCallback = OptionsCallback(options, 3)
                            val formAction = BoundLambda(28, options, formInteractor)
                            val optionsAction = OptionsLambda(options, 2)
                            // ListModeState takes its many arguments by position, and three of
                            // them are OptionsCallback instances, so reordering them can compile
                            // while wiring handlers to the wrong slots.
                            val listState = ListModeState(optionsMetadata, processing, selectionMode, pendingSelection,
                                selectionState, incentive, formLambda, onFieldValuesChanged, navigateToManage,
                                firstCallback, paymentMethods, editMode, canEdit, walletState, canRemove, isProcessing,
                                secondCallback, manageCallback, enabledState, firstNavigatorAction,
                                secondNavigatorAction, thirdCallback, formAction, optionsAction, null, accountState,
                                mainScope, optionsUiContext)
                            val confirmationState = confirmation.state
                            val onContinue = ContinueReference(0, options, PaymentOptionsSource::class.java,
                                "onContinueClick", "onContinueClick\$paymentsheet_release()V", 0, 0)
                            val onDismiss = ContinueReference(confirmation, 1)
                            val content = ListModeContent(listState, confirmationState, onContinue, onDismiss)
                            val builder = ListHelpers.newBuilder()
                            builder.add(content)
                            // Unlike the row layout, a New selection alone does not add the form;
                            // a null or saved selection leaves only the list content.
                            val value = selectionHolder.selectionFlow.value as PaymentSelection?
                            if (value is PaymentSelection.New) {
                                val code = com.stripe.android.paymentsheet.model.l.b(value)
                                // Add the form only when the interactor reports this state for the selected type
                                if (formInteractor.formStates.stateFor(code) == FormStatus.EXPANDED) {
                                    val formCode = com.stripe.android.paymentsheet.model.l.b(value)
                                    val factory = formElements as DefaultFormElementFactory
                                    builder.add(factory.delegate.create(EmbeddedLaunchMode.Form(formCode)))
                                }
                            }
                            list = ListHelpers.build(builder)
                        }
                    }
                } else {
                    // Manage mode shows a single-method screen only when the customer state exists
                    // and holds exactly one payment method; a null state, no methods, or two or
                    // more fall through to the manage list, so two saved methods give
                    // ManageListContent.
                    val manage = contentSource.manageSource
                    val value = ((manage.customers as CustomerStateSource).customerState.source as MutableValueState)
                        .value as CustomerState?
                    val paymentMethods: List<PaymentMethod>?
                    if (value != null) {
                        paymentMethods = value.paymentMethods
                    } else {
                        paymentMethods = null
                    }
                    val content: EmbeddedContent
                    if (paymentMethods != null && paymentMethods.size == 1) {
                        val method = CollectionHelpers.first(paymentMethods) as PaymentMethod
                        val type = method.type
                        val code = type?.code
                        // A method with no type or no code leaves supported and displayName null,
                        // and that null still goes through DisplayTexts.fromResolvable.
                        val supported = if (code != null) manage.metadata.supportedPaymentMethodForCode(code) else null
                        val displayName: ResolvableString? = supported?.displayName
                        val displayable = SavedMethodDisplays.create(DisplayTexts.fromResolvable(displayName), method, false, 12)
                        val screen = manage.screenFactory.create(displayable)
                        content = SingleMethodContent(screen)
                    } else {
                        val interactor = (manage.interactorFactory as ManageInteractorFactory).create()
                        content = ManageListContent(interactor)
                    }
                    list = ListHelpers.listOf(content)
                }
                // Every launch mode that does not fail ends here, wrapping the chosen list with
                // the scope and navigator.
                EmbeddedContentHelper(scope, list, navigator)
            }
            3 -> {
                val session = first.get() as SessionSource
                val selection = (second as ValueProvider).get() as SelectionSource
                val state = (third as DeferredProvider).get() as kotlinx.coroutines.flow.StateFlow<*>
                // The customer state flow is passed both raw and mapped through StateMapperLambda,
                // and the selection source contributes its selection state.
                val methods = StateFlows.map(state, StateMapperLambda(14))
                val selectionState = (selection as SelectionHolder).selection
                CustomerStateSource(methods, state, session, selectionState)
            }
            4 -> {
                val identifier = first.get() as String
                val deferred = third as DeferredProvider
                val config = (second as ValueProvider).get() as SessionConfig
                ConfirmationDefinition(identifier, deferred, config)
            }
            5 -> {
                val holder = first as InstanceHolder
                val values = (second as InstanceHolder).instance as Set<*>
                val context = (third as InstanceHolder).instance as WorkContext
                // The first slot is passed as the InstanceHolder itself, while the second and
                // third slots are unwrapped to their instances.
                com.stripe.android.challenge.confirmation.d(holder, values, context)
            }
            6 -> {
                val module = second as ConfirmationModule
                val launcherFactory = first.get() as LauncherFactory
                val launcher = (third as InstanceHolder).instance as com.stripe.android.payments.paymentlauncher.v
                // The launcher instance is wrapped in LauncherLambda before reaching the call, so
                // the callee receives the wrapper rather than the launcher.
                val launcherLambda = LauncherLambda(launcher, 6)
                com.stripe.android.paymentelement.confirmation.intent.d(launcherFactory, launcherLambda)
            }
            7 -> {
                val config = first.get() as SessionConfig
                // Besides its three slots, this branch also reads the shared
                // SharedProviders.callbackProvider, so that provider must be ready before get is
                // called with kind 7.
                val callbacks = SharedProviders.callbackProvider.get() as CallbackWrapper
                val values = (second as ValueProvider).get() as Set<*>
                val tracker = (third as TrackerProvider).get() as EventTracker
                ReportingService(config, callbacks, values, tracker)
            }
            8 -> {
                val context = first.get() as Context
                val booleanValue = (second as InstanceHolder).instance as Boolean
                // The work context is not a stored provider: the third slot holds the
                // ContextModule, and its source is turned into a context here.
                val workContext = ContextModule.provideContext((third as ContextModule).source)
                ContextService(context, booleanValue, workContext)
            }
            // The third slot holds the HandlerModule itself rather than a provider, and is passed
            // straight to createHandler.
            9 -> createHandler(
                third as HandlerModule,
                first.get() as RequestHandler,
                (second as ValueProvider).get() as WorkContext,
            )
            10 -> {
                val scope = first.get() as TaskScope
                val tapToAdd = (third as ScopedProvider).get() as com.stripe.android.common.taptoadd.ui.c
                val tapHelper = (second as ValueProvider).get() as TapHelper
                TapToAddController(scope, tapToAdd, tapHelper)
            }
            11 -> {
                val registry = first.get() as CallerRegistry
                val caller = (second as InstanceHolder).instance as ResultCaller
                val lifecycle = (third as InstanceHolder).instance as LifecycleRef
                val handle = RegisteredHandle()
                // Each get call registers the caller with the lifecycle again and returns a newly
                // created RegisteredHandle.
                registry.register(caller, lifecycle)
                handle
            }
            else -> {
                val store = first.get() as ComponentStore
                val source = (second as ValueProvider).get() as ComponentSource
                val context = (third as InstanceHolder).instance as Context
                DefaultComponent(store, source, context)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createHandler(module: HandlerModule, requestHandler: RequestHandler, context: WorkContext): ContextBoundHandler {
            // The context is passed first and the request handler second, the reverse of this
            // method's parameter order.
            return ContextBoundHandler(context, requestHandler, 14)
        }
    }
}
