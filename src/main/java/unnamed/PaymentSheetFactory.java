/*
 * Dagger Provider that builds one of two payment-sheet objects, depending on which constructor set
 * kind. Each get() resolves the injected providers again and null-checks the results through
 * getClass(). Kind 0 builds a new StateOwner from the resolved parts plus the unresolved
 * metadataProvider. Kind 1 returns DefaultContentBuilderFactory.create, with a continuation mode
 * taken from the configuration's form sheet action.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement$Configuration;
import com.stripe.android.paymentsheet.state.LinkState;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentSheetFactory implements Provider {
    /**
     * 0 from the first constructor and 1 from the second; get() treats any value other than 1 like
     * 0.
     */
    public final int kind;
    public final Provider codeProvider;
    public final ExtendedHandler configurationProvider;
    public final ExtendedHandler dependencyProvider;
    public final ExtendedHandler linkProvider;
    public final ExtendedHandler metadataProvider;
    public final ExtendedHandler primaryProvider;
    public final ExtendedHandler stateProvider;

    /**
     * In this variant, configurationProvider yields the payment method metadata, and
     * metadataProvider is handed on without being resolved.
     */
    public PaymentSheetFactory(SheetCoordinatorProvider primaryProvider, Provider configurationProvider, SelectionStoreProvider stateProvider, ExtendedHandler dependencyProvider, UsageLoggerProvider linkProvider, Provider codeProvider, LazyDependencyProvider metadataProvider) {
        this.kind = 0;
        this.primaryProvider = primaryProvider;
        this.configurationProvider = (ExtendedHandler) configurationProvider;
        this.stateProvider = stateProvider;
        this.dependencyProvider = dependencyProvider;
        this.linkProvider = linkProvider;
        this.codeProvider = codeProvider;
        this.metadataProvider = metadataProvider;
    }

    /**
     * The Provider arguments are cast to ExtendedHandler, except codeProvider, so each of them
     * must implement it.
     */
    public PaymentSheetFactory(Provider primaryProvider, Provider configurationProvider, ContentBuilderFactoryProvider stateProvider, ExtendedHandler dependencyProvider, ExtendedHandler linkProvider, Provider metadataProvider, Provider codeProvider) {
        this.kind = 1;
        this.primaryProvider = (ExtendedHandler) primaryProvider;
        this.configurationProvider = (ExtendedHandler) configurationProvider;
        this.stateProvider = stateProvider;
        this.dependencyProvider = dependencyProvider;
        this.linkProvider = linkProvider;
        this.metadataProvider = (ExtendedHandler) metadataProvider;
        this.codeProvider = codeProvider;
    }

    @Override
    public final Object get() {
        Object result;
        switch (kind) {
            case 1: {
                CoroutineScope launchScope = (CoroutineScope) primaryProvider.get();
                EmbeddedPaymentElement$Configuration config = (EmbeddedPaymentElement$Configuration) configurationProvider.get();
                ContentBuilderFactory builderFactory = (ContentBuilderFactory) stateProvider.get();
                SelectionTarget selectionTarget = (SelectionTarget) dependencyProvider.get();
                SelectionChooser selectionChooser = (SelectionChooser) linkProvider.get();
                PaymentMethodMetadata metadata = (PaymentMethodMetadata) metadataProvider.get();
                // codeProvider is read through get().
                Integer num = (Integer) codeProvider.get();
                // getClass() on a null result throws NullPointerException, so no provider may
                // return null.
                launchScope.getClass();
                config.getClass();
                builderFactory.getClass();
                selectionTarget.getClass();
                selectionChooser.getClass();
                metadata.getClass();
                // Ordinal 0 maps to Continue and 1 to Complete; any other ordinal calls
                // CrashReporter.throwEmpty, and get() returns null.
                int actionIndex = config.getFormSheetAction$paymentsheet_release().ordinal();
                ContinuationResult continuationResult;
                if (actionIndex != 0) {
                    if (actionIndex == 1) {
                        continuationResult = ContinuationResult.Complete;
                    } else {
                        CrashReporter.throwEmpty();
                        return null;
                    }
                } else {
                    continuationResult = ContinuationResult.Continue;
                }
                // create needs the concrete DefaultContentBuilderFactory; any other
                // ContentBuilderFactory fails this cast.
                DefaultContentBuilderFactory factory = (DefaultContentBuilderFactory) builderFactory;
                // Wraps selectionTarget.setSelection as a one-argument function for the factory.
                FunctionAdapter adapter = new FunctionAdapter(1,
                        selectionTarget,
                        SelectionTarget.class,
                        "setSelection",
                        "setSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V",
                        0, 28);
                LinkState linkState = metadata.getLinkState();
                // When the metadata has no link state, toSignupOption receives null.
                result = factory.create(launchScope, continuationResult, adapter, selectionChooser, BookUtils.toSignupOption(linkState != null ? linkState.getSignupMode() : null), num);
                break;
            }
            default: {
                SheetCoordinator coordinator = (SheetCoordinator) primaryProvider.get();
                PaymentMethodMetadata metadata = (PaymentMethodMetadata) configurationProvider.get();
                SelectionStore selectionStore = (SelectionStore) stateProvider.get();
                SheetStateSource stateSource = (SheetStateSource) dependencyProvider.get();
                UsageLogger usageLogger = (UsageLogger) linkProvider.get();
                Integer num = (Integer) codeProvider.get();
                coordinator.getClass();
                metadata.getClass();
                selectionStore.getClass();
                stateSource.getClass();
                usageLogger.getClass();
                // metadataProvider is null-checked but not resolved; StateOwner keeps the provider
                // itself as dependencyProvider.
                ExtendedHandler lazyProvider = this.metadataProvider;
                lazyProvider.getClass();
                StateOwner owner = new StateOwner();
                owner.coordinator = coordinator;
                owner.metadata = metadata;
                owner.selectionStore = selectionStore;
                owner.stateSource = stateSource;
                owner.usageLogger = usageLogger;
                owner.number = num;
                owner.dependencyProvider = lazyProvider;
                result = owner;
                break;
            }
        }
        return result;
    }
}
