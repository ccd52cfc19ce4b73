/*
 * Builds a new EmbeddedComponent on each get call. It reads values from most of its injected
 * providers and adds one shared ColorHolder. The presenter and view-params providers go into the
 * component as providers, not as resolved values. Each call queries the other providers once each,
 * in a fixed order, and casts every result to the type the constructor expects, so a provider that
 * yields the wrong type fails with ClassCastException.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import kotlin.coroutines.CoroutineContext;
import dagger.internal.Provider;

public final class EmbeddedComponentFactory implements Provider {

    public final ExtendedHandler flowConfigProvider;

    public final ExtendedHandler stateHolderProvider;

    public final ExtendedHandler selectionTargetProvider;

    public final ExtendedHandler configHolderProvider;

    public final ExtendedHandler presenterProvider;

    public final Provider metadataProvider;

    public final ExtendedHandler cancellationHandlerProvider;

    public final Provider launcherProvider;

    public final ComponentProvider viewParamsProvider;

    public final Provider launchModeProvider;

    public final ExtendedHandler errorHandlerProvider;

    /**
     * stateHolderProvider arrives as a ResourcesProvider and presenterProvider as a
     * ComponentProvider, yet both are stored in ExtendedHandler fields, so those types must stay
     * assignable to ExtendedHandler.
     */
    public EmbeddedComponentFactory(ExtendedHandler flowConfigProvider, ResourcesProvider stateHolderProvider, ExtendedHandler selectionTargetProvider, ExtendedHandler configHolderProvider, ComponentProvider presenterProvider, Provider metadataProvider, ExtendedHandler cancellationHandlerProvider, Provider launcherProvider, ComponentProvider viewParamsProvider, Provider launchModeProvider, ExtendedHandler errorHandlerProvider) {
        this.flowConfigProvider = flowConfigProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.selectionTargetProvider = selectionTargetProvider;
        this.configHolderProvider = configHolderProvider;
        this.presenterProvider = presenterProvider;
        this.metadataProvider = metadataProvider;
        this.cancellationHandlerProvider = cancellationHandlerProvider;
        this.launcherProvider = launcherProvider;
        this.viewParamsProvider = viewParamsProvider;
        this.launchModeProvider = launchModeProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        FlowConfig flowConfiguration = (FlowConfig) this.flowConfigProvider.get();
        StateHolder lparams = (StateHolder) this.stateHolderProvider.get();
        SelectionTarget owner = (SelectionTarget) this.selectionTargetProvider.get();
        ConfigHolder config = (ConfigHolder) this.configHolderProvider.get();
        PaymentMethodMetadata metadata = (PaymentMethodMetadata) this.metadataProvider.get();
        RegisteredDefault registeredDefault = DefaultsRegistry.defaultValue;
        ColorHolder colors = ColorHolder.instance;
        // The shared ColorHolder instance goes through AppFinisher.requireValue before it is
        // handed to the component.
        AppFinisher.requireValue(colors);
        CoroutineContext cancellationHandler = (CoroutineContext) this.cancellationHandlerProvider.get();
        Function0Holder launcher = (Function0Holder) this.launcherProvider.get();
        EmbeddedLaunchMode launchMode = (EmbeddedLaunchMode) this.launchModeProvider.get();
        LinkAccountUpdateHandler errorHandler = (LinkAccountUpdateHandler) this.errorHandlerProvider.get();
        // Argument order must match the EmbeddedComponent constructor: colors sits between
        // metadata and the cancellation context, and presenterProvider and viewParamsProvider are
        // passed as providers, not values.
        return new EmbeddedComponent(flowConfiguration, lparams, owner, config, this.presenterProvider, metadata, colors, cancellationHandler, launcher, this.viewParamsProvider, launchMode, errorHandler);
    }
}
