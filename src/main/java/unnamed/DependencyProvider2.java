/*
 * Dagger Provider that builds one of two objects on each get call, chosen by kind: kind 0 makes an
 * mq1 and any other kind an xg2. Both branches draw on the same nine stored providers, but each
 * branch casts them to different types, so a field's name does not tell what it yields in a given
 * branch. Nothing is cached: every get resolves the providers again and returns a new object.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import dagger.internal.Provider;

public final class DependencyProvider2 implements Provider {
    public final ExtendedHandler modeProvider;
    public final ExtendedHandler paymentProvider;
    public final ExtendedHandler metadataProvider;
    public final ExtendedHandler analyticsProvider;
    public final ExtendedHandler stateProvider;
    public final ExtendedHandler fnProvider;
    public final ExtendedHandler launchProvider;
    public final ExtendedHandler cardProvider;
    public final int kind;
    public final ExtendedHandler authProvider;

    /**
     * metadataProvider arrives as an xo3 and is stored in an ExtendedHandler field, so xo3 must be
     * assignable to ExtendedHandler; kind alone decides which branch get takes.
     */
    public DependencyProvider2(xo3 metadataProvider, ExtendedHandler authProvider, ExtendedHandler analyticsProvider, ExtendedHandler stateProvider, ExtendedHandler paymentProvider, ExtendedHandler launchProvider, ExtendedHandler cardProvider, ExtendedHandler fnProvider, ExtendedHandler modeProvider, int kind) {
        this.kind = kind;
        this.metadataProvider = metadataProvider;
        this.authProvider = authProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.paymentProvider = paymentProvider;
        this.launchProvider = launchProvider;
        this.cardProvider = cardProvider;
        this.fnProvider = fnProvider;
        this.modeProvider = modeProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // These casts fix what each provider must yield for kind 0; a provider bound to
                // another type throws ClassCastException here, before mq1 is built.
                PaymentMethodMetadata paymentMethodMetadataConfig = (PaymentMethodMetadata) metadataProvider.get();
                mj1 mj1ContextWrapper = (mj1) authProvider.get();
                SelectionTarget embeddedSelectionPopulator = (SelectionTarget) analyticsProvider.get();
                SavedPaymentMethodUpdater mqSavedPaymentMethodUpdater = (SavedPaymentMethodUpdater) stateProvider.get();
                LinkAccountUpdateHandler mjLinkConfigUpdater = (LinkAccountUpdateHandler) paymentProvider.get();
                tj4 fpsSource = (tj4) cardProvider.get();
                FlowConfig embeddedLpmPresenterFactory = (FlowConfig) fnProvider.get();
                EmbeddedLaunchMode embeddedViewInitializer = (EmbeddedLaunchMode) modeProvider.get();
                // launchProvider is passed as the provider itself, not resolved, so mq1 decides
                // when to call its get; the other eight arguments are already resolved values.
                return new mq1(paymentMethodMetadataConfig, mj1ContextWrapper, embeddedSelectionPopulator, mqSavedPaymentMethodUpdater, mjLinkConfigUpdater, launchProvider, fpsSource, embeddedLpmPresenterFactory, embeddedViewInitializer);
            default:
                PaymentMethodMetadata metadata = (PaymentMethodMetadata) metadataProvider.get();
                SelectionTarget selectionPopulator = (SelectionTarget) authProvider.get();
                wg2 pipelineFactory = (wg2) analyticsProvider.get();
                fd1 coroutineScope = (fd1) stateProvider.get();
                EmbeddedViewModel embeddedViewModel = (EmbeddedViewModel) paymentProvider.get();
                // In this branch launchProvider is resolved like the others, unlike the kind 0
                // branch, which hands it over unresolved.
                zi7 logic = (zi7) launchProvider.get();
                FlowConfig eventProvider = (FlowConfig) cardProvider.get();
                tj5 tjSavedStateHandle = (tj5) fnProvider.get();
                ProviderSource hjPaymentOptionProvider = (ProviderSource) modeProvider.get();
                return new xg2(metadata, selectionPopulator, pipelineFactory, coroutineScope, embeddedViewModel, logic, eventProvider, tjSavedStateHandle, hjPaymentOptionProvider);
        }
    }
}
