/*
 * Holds the collaborators of a payment form screen and assembles its content. The constructor
 * rejects null for every argument and stores each one unchanged. buildFormContent reads most of
 * its inputs from formSession, picks the initial payment method code, and builds form fields and a
 * controller for that code. It then wires method references on the controller into a
 * PaymentMethodViewModel, which it returns inside a FormContent. notifyReady is the separate exit
 * path: it prefers a registered callback over default navigation.
 */
package unnamed;

import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

public final class PaymentFormDependencies {
    /**
     * Most fields are only stored. buildFormContent reads formSession and stateFlows, and
     * notifyReady reads sheetState and navigator.
     */
    public final PaymentMethodMetadata metadata;
    public final Interactor interactor;
    public final SelectionTarget selectionHolder;
    public final FlowConfig formElements;
    public final ValueProvider formConfig;
    public final FormBuilder formBuilder;
    public final CoroutineScope dispatcher;
    public final SelectionEvents selectionHandler;
    public final LazyProvider eventSink;
    public final ContentState contentState;
    public final EmbeddedViewModel stateFlows;
    public final FormValidator validator;
    public final FormSession formSession;
    public final Navigator navigator;
    public final PrimaryButtonCallbackHolder sheetState;
    public final SavedPaymentMethodUpdater resources;
    public final Analytics analytics;
    public final LinkAccountUpdateHandler logger;

    public PaymentFormDependencies(
            PaymentMethodMetadata paymentMethodMetadata,
            Interactor interactor,
            SelectionTarget selectionTarget,
            FlowConfig flowConfig,
            ValueProvider valueProvider,
            FormBuilder formBuilder,
            CoroutineScope coroutineScope,
            SelectionEvents selectionEvents,
            LazyProvider lazyProvider,
            ContentState contentState,
            EmbeddedViewModel embeddedViewModel,
            FormValidator formValidator,
            FormSession formSession,
            Navigator navigator,
            PrimaryButtonCallbackHolder sheetStateHolder,
            SavedPaymentMethodUpdater savedPaymentMethodUpdater,
            Analytics analytics,
            LinkAccountUpdateHandler logger) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // any field is set.
        paymentMethodMetadata.getClass();
        interactor.getClass();
        selectionTarget.getClass();
        flowConfig.getClass();
        valueProvider.getClass();
        formBuilder.getClass();
        coroutineScope.getClass();
        selectionEvents.getClass();
        lazyProvider.getClass();
        contentState.getClass();
        embeddedViewModel.getClass();
        formValidator.getClass();
        formSession.getClass();
        navigator.getClass();
        sheetStateHolder.getClass();
        savedPaymentMethodUpdater.getClass();
        analytics.getClass();
        logger.getClass();
        this.metadata = paymentMethodMetadata;
        this.interactor = interactor;
        this.selectionHolder = selectionTarget;
        this.formElements = flowConfig;
        this.formConfig = valueProvider;
        this.formBuilder = formBuilder;
        this.dispatcher = coroutineScope;
        this.selectionHandler = selectionEvents;
        this.eventSink = lazyProvider;
        this.contentState = contentState;
        this.stateFlows = embeddedViewModel;
        this.validator = formValidator;
        this.formSession = formSession;
        this.navigator = navigator;
        this.sheetState = sheetStateHolder;
        this.resources = savedPaymentMethodUpdater;
        this.analytics = analytics;
        this.logger = logger;
    }

    /**
     * Each call creates a new controller and view model from formSession's current state, so the
     * selection read below reflects the moment of the call.
     */
    public final FormContent buildFormContent() {
        FormSession formSession = this.formSession;
        FlowConfig flowConfig = formSession.flowConfig;
        EmbeddedViewModel embeddedViewModel = formSession.embeddedViewModel;
        PaymentMethodMetadata paymentMethodMetadata = formSession.metadata;
        CoroutineScope coroutineScope = formSession.scope;
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        CoroutineDispatcher jobScope = Dispatchers.getIO();
        // Form work runs in the session's scope with its dispatcher replaced by IO, so the scope's
        // job still governs cancellation.
        CoroutineScope formScope = CoroutineScopeKt.plus(coroutineScope, jobScope);
        SelectionTarget selectionTarget = formSession.selectionTarget;
        // Assumes the selection target is a SelectionHandler; any other implementation fails here
        // with a ClassCastException.
        SelectionHandler handler = (SelectionHandler) selectionTarget;
        Object value = ((MutableStateFlow) handler.holder.flow).getValue();
        PaymentSelection.New newSelection = value instanceof PaymentSelection.New ? (PaymentSelection.New) value : null;
        // If the current selection is a New selection, its code is reused. A saved selection or
        // null falls through to the first supported method type, and first throws if that list is
        // empty.
        String code = newSelection != null ? com.stripe.android.paymentsheet.model.l.b(newSelection) : null;
        if (code == null) {
            code = (String) CollectionsKt.first(paymentMethodMetadata.supportedPaymentMethodTypes());
        }
        SavedMethodsHolder stateHolder = (SavedMethodsHolder) formSession.stateHolder;
        // Whether saved items exist sets the controller's flag, and the negated value, hasItems,
        // goes to the selection callback below.
        boolean isEmpty = ((Collection) stateHolder.provider.items.invoke()).isEmpty();
        FormBuilder formBuilder = formSession.formBuilder;
        FlowConfig flowConfig2 = formSession.flowConfig;
        FormElementsResult formFields = formBuilder.createFormFields(paymentMethodMetadata, code);
        PaymentFormConfig paymentFormConfig = formSession.arguments;
        ContentState contentState = formSession.contentState;
        ProviderSource providerSource = formSession.providerSource;
        FunctionAdapter2 loggingFunction = new FunctionAdapter2(formSession, 0);
        boolean hasItems = !isEmpty;
        // The controller receives formFields built for the chosen code, so the first fields shown
        // match that code.
        ActionChannel actionChannel = formBuilder.createController(formScope, isEmpty, paymentMethodMetadata, flowConfig2, formFields, paymentFormConfig, contentState, providerSource, loggingFunction);
        ReferenceAdapter referenceAdapter = new ReferenceAdapter(selectionTarget, 3);
        PaymentMethodIncentive paymentMethodIncentive = null;
        // The incentive starts as null; eventChannelHolder pairs it with the selection-target
        // adapter.
        IncentiveWrapper incentiveWrapper = new IncentiveWrapper(paymentMethodIncentive);
        EventChannelHolder eventChannelHolder = new EventChannelHolder(referenceAdapter, incentiveWrapper);
        EntryChildren entryChildren = handler.holder;
        StateFlow derivedStateFlow = StateFlows.mapState(embeddedViewModel.stateFlow, new FlowTransform(13));
        // The view model observes a mapped view of the session embeddedViewModel's stateFlow and
        // its secondaryEvents directly. These come from formSession, not from the stateFlows
        // field.
        MutableSharedFlow sharedState = embeddedViewModel.secondaryEvents.flow;
        EntryChildren entryChildren2 = (EntryChildren) incentiveWrapper.children;
        List<SupportedPaymentMethod> supportedPaymentMethods = paymentMethodMetadata.sortedSupportedPaymentMethods();
        // These adapters are bound references to actionChannel methods, each naming its target and
        // JVM signature. Through them the view model calls createFormArguments,
        // formElementsForCode and onFormFieldValuesChanged on this controller.
        FunctionAdapter functionAdapter = new FunctionAdapter(1, actionChannel, ActionChannel.class, "createFormArguments", "createFormArguments(Ljava/lang/String;)Lcom/stripe/android/paymentsheet/paymentdatacollection/FormArguments;", 0, 29);
        ReferenceAdapter referenceAdapter2 = new ReferenceAdapter(1, actionChannel, ActionChannel.class, "formElementsForCode", "formElementsForCode(Ljava/lang/String;)Ljava/util/List;", 0, 0);
        FormSessionCallback formSessionCallback = new FormSessionCallback(formSession, 0);
        ReferenceAdapter referenceHolder = new ReferenceAdapter(flowConfig, 1);
        FunctionReferenceHolder functionReferenceHolder = new FunctionReferenceHolder(2, actionChannel, ActionChannel.class, "onFormFieldValuesChanged", "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V", 0, 5);
        ReferenceAdapter referenceAdapter3 = new ReferenceAdapter(flowConfig, 2);
        FunctionAdapter2 loggingFunction2 = new FunctionAdapter2(formSession, 1);
        SelectionCallback selectionCallback = new SelectionCallback(formSession, hasItems, eventChannelHolder, 1);
        FormSessionListener formSessionListener = new FormSessionListener(formSession, 0);
        // Argument order matters: the constructor is positional, and several arguments share a
        // type (three ReferenceAdapters), so a swap still compiles but miswires callbacks.
        // jobScope is passed as the IO dispatcher.
        PaymentMethodViewModel paymentMethodViewModel = new PaymentMethodViewModel(code, entryChildren, derivedStateFlow, sharedState, entryChildren2, supportedPaymentMethods, functionAdapter, referenceAdapter2, formSessionCallback, referenceHolder, functionReferenceHolder, referenceAdapter3, loggingFunction2, selectionCallback, formScope, jobScope, formSessionListener);
        EmbeddedViewModel embeddedViewModel3 = this.stateFlows;
        MutableStateFlow stateFlow = embeddedViewModel3.stateFlow;
        // The continue action calls onContinueClick on this instance. The second action is built
        // from stateFlows, the same object whose stateFlow is exposed alongside it.
        return new FormContent(paymentMethodViewModel, stateFlow, new DelegatedAction(0, this, PaymentFormDependencies.class, "onContinueClick", "onContinueClick$paymentsheet_release()V", 0, 26), new DelegatedAction(embeddedViewModel3, 27));
    }

    /**
     * Completion handoff: a callback registered on sheetState takes precedence. Only when it is
     * null is the navigator, cast to DefaultNavigator, asked to proceed.
     */
    public final void notifyReady() {
        Function0 callback = this.sheetState.callback;
        if (callback != null) {
            callback.invoke();
        } else {
            ((DefaultNavigator) this.navigator).proceed();
        }
    }
}
