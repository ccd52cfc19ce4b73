/*
 * Assembles a graph of providers for a Stripe embedded payment element, all inside one
 * constructor. Each caller value is wrapped as a provider with dagger's InstanceFactory. Factory
 * objects are then built on top of those providers, and many of them are passed to several later
 * factories, so one instance feeds many consumers. Some factories go through SingletonProviders.b
 * before being stored or shared. Statement order is dependency order, since every provider must
 * exist before a factory takes it. Three ProviderHolder fields are created empty and handed to
 * factories first. Only afterwards are they passed to ProviderHolder.a with providers built from
 * those same factories.
 */
package unnamed;

import android.app.Application;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement$Configuration;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.lang.Object;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class EmbeddedPaymentElementGraph {
  /**
   * Points back at this same graph. Field initializers run before the constructor body, so it is
   * set before any provider below is built.
   */
  public final EmbeddedPaymentElementGraph self = this;
  public final Provider applicationProvider;
  public final ContextFactory applicationContextFactory;
  public final ClientSupplier paymentConfigProvider;
  public final ProviderBinding embeddedAdapterProvider;
  public final DependencyProvider sessionProvider;
  public final Provider setProvider;
  public final Provider metadataProvider;
  public final DependencyProvider3 metadataHolder;
  public final DependencyProvider launchProvider;
  public final Provider customerProvider;
  public final LifecycleHolder lifecycle;
  public final LazyProvider paymentFlowProvider;
  public final Provider eventSourceProvider;
  public final LazyProvider flowBuilder;
  public final LazyProvider resultProvider;
  public final LazyProvider launchModeProvider;
  public final Provider launchModeHolder;
  public final LazyProvider viewModelProvider;
  public final ResourceHolder resources;
  public final CoroutineFactory poller;
  public final Provider argumentsProvider;
  public final Provider configurationInstance;
  public final LazyProvider adapterProvider;
  public final ProviderBinding exchange;
  public final FormProvider form;
  public final ClientSupplier events;
  public final Provider options;
  public final ProviderFactory5 presenterProvider;
  public final Provider sourceProvider;
  public final Provider tokenSourceHolder;
  public final Provider tokenSourceProvider;
  public final ProvidingFactory interactorProvider;
  public final InteractorFactory interactor;
  public final DependencyProvider3 handlers;
  public final InjectionProviderFactory inject;
  public final ProvidingFactory paymentLauncherProvider;
  public final LazyProvider dispatcherProvider;
  public final GraphProvider paymentOptionsHandlerProvider;
  public final DependencyProvider paymentSheetProvider;
  public final ProviderFactory4 paymentSheetCallbacks;
  public final FormProvider formFlowProvider;
  public final LifecycleHolder analytics;
  public final DependencyProvider3 statusProvider;
  public final StateAggregator hub;
  public final ProvidingFactory confirmFactory;
  public final ProviderFactory4 paymentMethodHelper;
  public final ProvidingFactory sessionFactory;
  public final ProvidingFactory tokenLauncher;
  public final GooglePayProvider googlePayProvider;
  public final DependencyProvider resultHandler;
  public final LazyProvider paymentConfigurationProvider;
  public final Provider configurationHolder;
  public final LazyProvider sheetProvider;
  /**
   * coordinator, selectionHolder and navigationHolder are the only fields constructed with no
   * arguments; the constructor passes each to ProviderHolder.a later.
   */
  public final ProviderHolder coordinator;
  public final ProviderHolder selectionHolder;
  public final LifecycleHolder handlerLifecycle;
  public final StateFactory stateFactory;
  public final ViewModelFactory viewModelFactory;
  public final ClientSupplier banksSupplier;
  public final LazyProvider interactorBinding;
  public final LazyProvider interactorState;
  public final InjectionProviderFactory sessionInjection;
  public final InteractorFactory launcherInteractor;
  public final ProviderHolder navigationHolder;
  public final LazyProvider navigationProvider;
  public final LazyProvider navigationStateProvider;
  public final PaymentStateFactory paymentState;
  public final FormProvider paymentForm;
  public final DependencyProvider3 sessionDependency;
  public final ToolbarFactory toolbarFactory;
  public final LazyProvider toolbarStateProvider;
  public final Provider sheetLauncherHolder;
  public final LazyProvider paymentConfigBinding;
  public final LazyProvider presenterStateProvider;
  public final LazyProvider configurationStateProvider;

  public EmbeddedPaymentElementGraph(ComponentHolder componentHolder,
      ThreadPoolHolder threadPoolHolder, PlaybackController playbackController,
      FactoryHub factoryHub, Object errorAction, ConfigSource configSource,
      ApiHolder apiHolder, ClockSource clockSource, ThreadPoolHolder otherThreadPoolHolder,
      PaymentMethodMetadata metadata, Integer integer,
      EmbeddedPaymentElement$Configuration configuration, Set set,
      String customer, Application application, EventSource source, List banks,
      EmbeddedLaunchMode launchMode, ArgumentsHolder argumentsHolder) {
    // Dagger's InstanceFactory.create rejects null, so application and every other argument
    // wrapped this way must be non-null; integer is the only value wrapped with createNullable.
    this.applicationProvider = InstanceFactory.create(application);
    // Shared context provider for most of the graph. The same ContextFactory class is built again
    // with 9 and 4 as its last argument over other inputs, and those are separate instances.
    this.applicationContextFactory = new ContextFactory(this.applicationProvider, 8);
    // Static factories like this one are read once into locals so every consumer gets the same
    // instance; bookFactory is reused for the payment-launcher request-code object.
    ProviderFactory4 bookFactory = BookUtils.c;
    // Built on the first thread pool holder; otherThreadPoolHolder is used only by
    // interactorBinding.
    this.paymentConfigProvider = new ClientSupplier(threadPoolHolder, bookFactory, 2);
    ProviderFactory4 mathFactory = MathUtils.c;
    // embeddedAdapterProvider and launchProvider are the pair many factories below take together,
    // and exchange combines exactly these two.
    this.embeddedAdapterProvider = new ProviderBinding(this.paymentConfigProvider, mathFactory, 1);
    // Needs the context, mathFactory and paymentConfigProvider built just above, which fixes its
    // place in the order.
    this.sessionProvider = new DependencyProvider(this.applicationContextFactory, mathFactory,
        this.paymentConfigProvider, 11);
    this.setProvider = InstanceFactory.create(set);
    this.metadataProvider = InstanceFactory.create(metadata);
    // Three separate DependencyProvider3 objects wrap metadataProvider, with 0 here and 17 and 13
    // further down; only this one is kept as a field and shared.
    this.metadataHolder = new DependencyProvider3(this.metadataProvider, 0);
    // Combines context, the caller's set and metadataHolder, so it must come after all three.
    this.launchProvider = new DependencyProvider(this.applicationContextFactory, this.setProvider,
        this.metadataHolder, 10);
    this.customerProvider = InstanceFactory.create(customer);
    // Used only as an input of paymentFlowProvider.
    ContextFactory customerContextFactory = new ContextFactory(this.customerProvider, 9);
    this.lifecycle = new LifecycleHolder(this.applicationContextFactory, 11);
    // transactionFactory and listFactory are also read once and reused by several factories below.
    ProviderFactory4 transactionFactory = TransactionBase.k;
    ProviderFactory4 listFactory = ListFactory.h;
    // paymentFlowProvider takes ten inputs and reaches the error form, sheet, view model,
    // navigation and presenter factories. The ToolbarFactory class is built again for the
    // toolbarFactory field with different inputs, and the two instances are unrelated.
    this.paymentFlowProvider = SingletonProviders.b(new ToolbarFactory(this.applicationContextFactory,
        transactionFactory, this.embeddedAdapterProvider, this.sessionProvider, this.launchProvider,
        listFactory, customerContextFactory, mathFactory, this.lifecycle, this.metadataProvider));
    this.eventSourceProvider = InstanceFactory.create(source);
    // flowBuilder is derived only from the event source and is passed to many state, navigation
    // and presenter factories below.
    this.flowBuilder = SingletonProviders.b(new ContextFactory(this.eventSourceProvider, 4));
    DependencyProvider3 metadataDependency = new DependencyProvider3(this.metadataProvider, 17);
    this.resultProvider = SingletonProviders.b(new ProvidingFactory(this.eventSourceProvider,
        this.flowBuilder, metadataDependency, 3));
    // launchModeProvider is derived from the event source, while launchModeHolder wraps the
    // caller's launchMode directly; many factories take both.
    this.launchModeProvider = SingletonProviders.b(new DependencyProvider3(this.eventSourceProvider, 19));
    this.launchModeHolder = InstanceFactory.create(launchMode);
    // GraphProvider receives the graph while the constructor is still running. At this point only
    // the fields assigned above hold values, and the later ones are still null. A second
    // GraphProvider, built with 1, becomes paymentOptionsHandlerProvider.
    GraphProvider graphProvider = new GraphProvider(this, 0);
    this.viewModelProvider = SingletonProviders.b(new LifecycleHolder(graphProvider, 10));
    this.resources = new ResourceHolder(playbackController, 8);
    // runtime and the error-form locals below exist only to build poller.
    ProviderFactory3 runtime = new ProviderFactory3(this.applicationContextFactory, this.setProvider,
        this.resources, this.embeddedAdapterProvider, this.metadataHolder, 1);
    DependencyProvider3 contextDependency = new DependencyProvider3(this.applicationContextFactory, 22);
    ResourceHolder contextResources = new ResourceHolder(contextDependency, 2);
    // errorAction comes in untyped as Object and is paired here with the application provider.
    LifecycleHolder errorLifecycle = new LifecycleHolder(errorAction, this.applicationProvider, 1);
    FormProvider errorForm = new FormProvider(contextResources, errorLifecycle, this.paymentFlowProvider,
        transactionFactory, 1);
    // poller is later shared by the session state, toolbar and presenter factories.
    this.poller = new CoroutineFactory(this.viewModelProvider, this.flowBuilder, runtime,
        this.eventSourceProvider, errorForm, 1);
    this.argumentsProvider = InstanceFactory.create(argumentsHolder);
    this.configurationInstance = InstanceFactory.create(configuration);
    // adapterProvider depends on no constructor argument.
    this.adapterProvider = SingletonProviders.b(AnalyticsEvent3.g);
    // Three providers over the same apiHolder and customer provider differ only by 23, 24 and 25.
    // FormProvider takes them in this order, so swapping them changes which slot each one fills.
    DependencyProvider3 cards = new DependencyProvider3(apiHolder, this.customerProvider, 23);
    DependencyProvider3 bankAccounts = new DependencyProvider3(apiHolder, this.customerProvider, 24);
    DependencyProvider3 authenticators = new DependencyProvider3(apiHolder, this.customerProvider, 25);
    // exchange pairs embeddedAdapterProvider with launchProvider. It is then passed to form,
    // formFlowProvider, hub, the confirm, session and token factories, and the presenter bindings.
    this.exchange = new ProviderBinding(this.embeddedAdapterProvider, this.launchProvider, 12);
    this.form = new FormProvider(cards, bankAccounts, authenticators, this.exchange, 2);
    // events, built from componentHolder and metadataHolder, feeds the confirmation options,
    // registry, transition, token source, interactor and launcher dependencies.
    this.events = new ClientSupplier(componentHolder, this.metadataHolder, 1);
    ProviderDelegate providerDelegate = new ProviderDelegate(this.events);
    // Each InstanceFactory.create around a freshly built object yields a provider of that one
    // object. This one and the next three such sources, plus form and launcherProvider, are the
    // six inputs of inject.
    this.options = InstanceFactory.create(new ConfirmationOptions(providerDelegate));
    // presenterProvider gathers eight inputs and is reused by the registry, transition, token
    // source, launcher dependencies, presenter binding and both presenter-state providers.
    this.presenterProvider = new ProviderFactory5(this.applicationContextFactory, this.metadataHolder,
        this.resources, mathFactory, this.setProvider, this.launchProvider, this.embeddedAdapterProvider,
        this.paymentConfigProvider, 3);
    LazyProvider colorMatrices = SingletonProviders.b(ColorMatrices.f);
    BindingRegistry registry = new BindingRegistry(this.presenterProvider, this.events, colorMatrices);
    this.sourceProvider = InstanceFactory.create(new ConfirmationSource(registry));
    TransitionSpec transition = new TransitionSpec(this.applicationContextFactory, this.presenterProvider,
        this.events, this.lifecycle);
    this.tokenSourceHolder = InstanceFactory.create(new ConfirmationTokenSource(transition));
    TokenSource tokenSource = new TokenSource(this.presenterProvider, this.events);
    this.tokenSourceProvider = InstanceFactory.create(new SharedPaymentTokenSource(tokenSource));
    // Starts from factoryHub and also feeds interactorBinding.
    this.interactorProvider = new ProvidingFactory(factoryHub, this.paymentConfigProvider, mathFactory, 9);
    this.interactor = new InteractorFactory(this.interactorProvider, this.embeddedAdapterProvider,
        this.launchProvider, this.events, 1);
    // handlers depends on interactor, so it must follow it; handlerLifecycle later builds on
    // handlers.
    this.handlers = new DependencyProvider3(this.interactor, 3);
    LauncherDependencies launcherDependencies = new LauncherDependencies(this.applicationContextFactory,
        this.presenterProvider, this.interactor, this.handlers, this.events);
    Provider launcherProvider = InstanceFactory.create(new LauncherProvider(launcherDependencies));
    // The casts pick the parameter types this InjectionProviderFactory constructor takes. They are
    // checked at run time, so each object must really implement the type it is cast to.
    this.inject = new InjectionProviderFactory((LazyProvider) this.form, (LazyProvider) this.options,
        (ProviderSource) this.sourceProvider, (LazyProvider) this.tokenSourceHolder,
        (LazyProvider) this.tokenSourceProvider, (ProviderSource) launcherProvider, 1);
    // Reuses bookFactory and the caller's set.
    com.stripe.android.payments.paymentlauncher.x paymentLauncherRequestCodeProvider = new com.stripe.android.payments.paymentlauncher.x(
        bookFactory, this.setProvider);
    Provider requestSupplier = InstanceFactory.create(
        new com.stripe.android.payments.paymentlauncher.w(paymentLauncherRequestCodeProvider));
    // paymentLauncherProvider becomes the first entry of handlerList, combining apiHolder, inject
    // and the request supplier.
    this.paymentLauncherProvider = new ProvidingFactory(apiHolder, this.inject, requestSupplier);
    this.dispatcherProvider = SingletonProviders.b(new DependencyProvider3(this.applicationContextFactory, 14));
    this.paymentOptionsHandlerProvider = new GraphProvider(this, 1);
    // Reads paymentOptionsHandlerProvider, the GraphProvider over this graph built just above.
    this.paymentSheetProvider = new DependencyProvider(this.dispatcherProvider, this.viewModelProvider,
        this.paymentOptionsHandlerProvider, 8);
    // This ProviderFactory4 and the ones built with 20, 17 and 6 take only a number and no other
    // provider.
    this.paymentSheetCallbacks = new ProviderFactory4(14);
    LazyProvider contextDispatcher = SingletonProviders.b(new DependencyProvider3(this.applicationContextFactory, 18));
    ProviderFactory4 workerFactory = new ProviderFactory4(20);
    this.formFlowProvider = new FormProvider(contextDispatcher, workerFactory, mathFactory, this.exchange, 6);
    this.analytics = new LifecycleHolder(this.applicationProvider, 9);
    LifecycleHolder analyticsLifecycle = new LifecycleHolder(this.analytics, 8);
    DependencyProvider adapterDependency = new DependencyProvider(this.embeddedAdapterProvider,
        this.launchProvider, listFactory, 0);
    this.statusProvider = new DependencyProvider3(this.applicationProvider, 1);
    // One builderFactory instance is shared by hub and confirmFactory.
    ProviderFactory4 builderFactory = new ProviderFactory4(17);
    this.hub = new StateAggregator(this.exchange, analyticsLifecycle, mathFactory, adapterDependency,
        this.setProvider, this.statusProvider, builderFactory);
    // confirmFactory, sessionFactory and tokenLauncher are ProvidingFactory instances told apart
    // by their last number (7, 4, 0). The latter two share customerProvider and exchange and
    // differ only in their customer dependency.
    this.confirmFactory = new ProvidingFactory((LazyProvider) this.exchange, (LazyProvider) this.setProvider,
        (ProviderSource) builderFactory, 7);
    this.paymentMethodHelper = new ProviderFactory4(6);
    DependencyProvider3 customerDependency = new DependencyProvider3(this.customerProvider, 20);
    this.sessionFactory = new ProvidingFactory((LazyProvider) this.customerProvider,
        (ProviderSource) customerDependency, (LazyProvider) this.exchange, 4);
    DependencyProvider3 customerAuthDependency = new DependencyProvider3(this.customerProvider, 7);
    this.tokenLauncher = new ProvidingFactory((LazyProvider) this.customerProvider,
        (ProviderSource) customerAuthDependency, (LazyProvider) this.exchange, 0);
    com.stripe.android.googlepaylauncher.b0 googlePaySessionProvider = new com.stripe.android.googlepaylauncher.b0(
        this.launchProvider, this.embeddedAdapterProvider);
    // The launcher factory wraps the b0 instance built from launchProvider and
    // embeddedAdapterProvider.
    Provider googlePayLauncher = InstanceFactory.create(new GooglePayLauncherFactory(googlePaySessionProvider));
    // clockSource enters the graph only here, through this ProviderFactory4.
    ProviderFactory4 clockFactory = new ProviderFactory4(clockSource, 29);
    this.googlePayProvider = new GooglePayProvider(this.customerProvider, this.applicationContextFactory,
        googlePayLauncher, this.lifecycle, clockFactory);
    ProviderBinding customerResources = new ProviderBinding(this.customerProvider, this.resources, 9);
    ProviderBinding presenterBinding = new ProviderBinding(this.presenterProvider, this.exchange, 13);
    ClientSupplier bindingSupplier = new ClientSupplier(customerResources, presenterBinding, 9);
    // handlerInteractor is used only by resultHandler. It draws on paymentOptionsHandlerProvider,
    // customerProvider, the two bindings and the dispatcher.
    LazyProvider handlerInteractor = SingletonProviders.b(new InteractorFactory(this.paymentOptionsHandlerProvider,
        this.customerProvider, bindingSupplier, this.dispatcherProvider, 7));
    this.resultHandler = new DependencyProvider(handlerInteractor, this.dispatcherProvider,
        this.launchModeProvider, 7);
    int listSize = ListProvider.h;
    // Capacity 11 matches the eleven add calls below, and the add order is the order the providers
    // reach ListProvider.
    List handlerList = new ArrayList<>(11);
    // The shared immutable empty list from Collections, passed as ListProvider's second argument.
    List emptyList = Collections.EMPTY_LIST;
    handlerList.add(this.paymentLauncherProvider);
    handlerList.add(this.paymentSheetProvider);
    handlerList.add(this.paymentSheetCallbacks);
    handlerList.add(this.formFlowProvider);
    handlerList.add(this.hub);
    handlerList.add(this.confirmFactory);
    handlerList.add(this.paymentMethodHelper);
    handlerList.add(this.sessionFactory);
    handlerList.add(this.tokenLauncher);
    handlerList.add(this.googlePayProvider);
    handlerList.add(this.resultHandler);
    // handlerListProvider, wrapped in handlerResources, is the first input of handlerInjection.
    ListProvider handlerListProvider = new ListProvider(handlerList, emptyList);
    ResourceHolder handlerResources = new ResourceHolder(handlerListProvider, 0);
    ProviderBinding contextBinding = new ProviderBinding(this.applicationContextFactory, mathFactory, 4);
    DependencyProvider3 contextBindingDependency = new DependencyProvider3(contextBinding, 4);
    InjectionProviderFactory handlerInjection = new InjectionProviderFactory((ProviderSource) handlerResources,
        (ProviderSource) this.eventSourceProvider, (LazyProvider) this.exchange, (LazyProvider) mathFactory,
        (LazyProvider) this.paymentConfigProvider, (LazyProvider) contextBindingDependency, 0);
    // paymentConfigurationProvider is where the eleven handlers and the caller's arguments come
    // together; viewModelFactory and sheetState read it.
    this.paymentConfigurationProvider = SingletonProviders.b(new ValidatorProvider(handlerInjection,
        this.argumentsProvider, 0));
    // Built only to feed sheetProvider.
    ConfigurationProvider configurationFactory = new ConfigurationProvider(this.applicationContextFactory,
        this.setProvider, this.customerProvider, this.paymentFlowProvider, this.eventSourceProvider,
        transactionFactory, 3);
    // A null integer maps to dagger's shared null-instance factory instead of being wrapped.
    this.configurationHolder = InstanceFactory.createNullable(integer);
    // sheetProvider and viewModelFactory are the two consumers of configurationHolder, so both
    // receive the possibly null integer.
    this.sheetProvider = SingletonProviders.b(new PaymentSheetFactory(this.argumentsProvider,
        this.configurationInstance, configurationFactory, this.flowBuilder, this.resultProvider,
        this.metadataProvider, this.configurationHolder));
    // Both holders are created empty and handed to factories before ProviderHolder.a is called
    // with them. This lets a provider built later from those factories sit behind the holder they
    // already reference.
    this.coordinator = new ProviderHolder();
    this.selectionHolder = new ProviderHolder();
    DependencyProvider3 metadataSelection = new DependencyProvider3(this.metadataProvider, 13);
    ProviderFactory4 defaultFactory = DefaultFactories.g;
    // selectionInteractor and selectionCoroutine feed only selectionAggregator.
    InteractorFactory selectionInteractor = new InteractorFactory(metadataSelection, this.viewModelProvider,
        this.eventSourceProvider, defaultFactory, 4);
    CoroutineFactory selectionCoroutine = new CoroutineFactory(this.argumentsProvider, this.metadataProvider,
        this.selectionHolder, this.launchModeProvider, selectionInteractor, 0);
    // Builds on handlers and is shared by stateFactory and lifecycleState.
    this.handlerLifecycle = new LifecycleHolder(this.handlers, 12);
    // stateFactory is reused by viewModelFactory, toolbarStateProvider and presenterFactory.
    this.stateFactory = new StateFactory(this.handlerLifecycle, this.metadataProvider, this.selectionHolder,
        this.flowBuilder, this.resultProvider, this.launchModeProvider, this.launchModeHolder,
        this.argumentsProvider);
    this.viewModelFactory = new ViewModelFactory(this.metadataProvider, this.paymentConfigurationProvider,
        this.configurationInstance, this.flowBuilder, this.stateFactory, this.adapterProvider,
        this.paymentFlowProvider, this.argumentsProvider, this.configurationHolder, 0);
    // Takes selectionHolder and selectionCoroutine, which also holds selectionHolder, before the
    // holder is passed to ProviderHolder.a.
    StateAggregator selectionAggregator = new StateAggregator(selectionCoroutine, this.selectionHolder,
        this.viewModelFactory, this.flowBuilder, this.resultProvider, this.launchModeProvider,
        this.launchModeHolder);
    // The provider passed with selectionHolder contains selectionAggregator, so the selection
    // chain refers back to its own holder. This call must come after selectionAggregator exists.
    ProviderHolder.a(this.selectionHolder, SingletonProviders.b(new EmbeddedComponentFactory(this.metadataProvider,
        this.flowBuilder, this.configurationInstance, this.adapterProvider, this.paymentFlowProvider,
        this.argumentsProvider, this.paymentConfigurationProvider, this.sheetProvider, this.resultProvider,
        this.launchModeProvider, this.launchModeHolder, this.coordinator, selectionAggregator)));
    Provider banksProvider = InstanceFactory.create(banks);
    this.banksSupplier = new ClientSupplier(banksProvider, this.paymentFlowProvider, 8);
    // interactorBinding and adapterInteractor feed interactorState, which the session state, the
    // navigation provider and the toolbar factory share.
    this.interactorBinding = SingletonProviders.b(new ProviderBinding(otherThreadPoolHolder,
        this.interactorProvider, this.events, 11));
    LazyProvider adapterInteractor = SingletonProviders.b(new InteractorFactory(this.embeddedAdapterProvider,
        this.launchProvider, listFactory, mathFactory, 2));
    this.interactorState = SingletonProviders.b(new InteractorFactory(this.interactorBinding,
        this.argumentsProvider, this.metadataProvider, adapterInteractor, 6));
    // Same class as paymentState, but with other inputs and last number 1 instead of 0.
    PaymentStateFactory sessionState = new PaymentStateFactory(this.metadataProvider, this.flowBuilder,
        this.poller, this.argumentsProvider, this.selectionHolder, this.sheetProvider, this.paymentFlowProvider,
        this.banksSupplier, this.interactorState, 1);
    // sessionInjection is reached through sessionDependency and launchForm.
    this.sessionInjection = new InjectionProviderFactory(sessionState, this.selectionHolder,
        this.viewModelFactory, this.flowBuilder, this.resultProvider, this.launchModeProvider, 3);
    LazyProvider presenterState = SingletonProviders.b(new ProviderFactory3(this.presenterProvider,
        this.paymentConfigProvider, this.exchange, mathFactory, this.setProvider, 0));
    // configSource enters the graph only here, reaching launcherInteractor through statusBinding.
    ConfigSourceProvider configSourceProvider = new ConfigSourceProvider(configSource, 3);
    ProviderBinding statusBinding = new ProviderBinding(this.statusProvider, configSourceProvider, 6);
    this.launcherInteractor = new InteractorFactory(presenterState, this.interactor, statusBinding,
        this.metadataHolder, 5);
    LazyProvider sheetDefaults = SingletonProviders.b(SheetDefaults.i);
    // NavigationFactory takes navigationHolder before ProviderHolder.a is called with it.
    this.navigationHolder = new ProviderHolder();
    NavigationFactory navigationFactory = new NavigationFactory(this.paymentFlowProvider,
        this.launcherInteractor, this.flowBuilder, this.resultProvider, this.coordinator, this.metadataProvider,
        sheetDefaults, this.argumentsProvider, this.navigationHolder, this.launchModeHolder,
        this.launchModeProvider);
    this.navigationProvider = SingletonProviders.b(new ResourceHolder(navigationFactory, 4));
    LazyProvider lifecycleState = SingletonProviders.b(new DependencyProvider(this.handlerLifecycle,
        this.metadataProvider, this.flowBuilder, 9));
    this.navigationStateProvider = SingletonProviders.b(new DependencyProvider(this.launchModeHolder,
        this.flowBuilder, lifecycleState, 5));
    // The provider given with navigationHolder starts from navigationProvider, which wraps
    // navigationFactory, which holds navigationHolder, closing the loop.
    ProviderHolder.a(this.navigationHolder, new ProviderFactory5(this.navigationProvider, this.metadataProvider,
        this.resultProvider, this.flowBuilder, this.navigationStateProvider, this.paymentFlowProvider,
        this.coordinator, this.interactorState, 0));
    this.paymentState = new PaymentStateFactory(this.metadataProvider, this.resultProvider, this.flowBuilder,
        this.navigationProvider, this.launchModeProvider, this.coordinator, this.navigationStateProvider,
        this.paymentFlowProvider, this.launchModeHolder, 0);
    this.paymentForm = new FormProvider(this.resultProvider, this.metadataProvider, this.navigationHolder,
        this.paymentState, 4);
    this.sessionDependency = new DependencyProvider3(this.sessionInjection, 9);
    this.toolbarFactory = new ToolbarFactory(this.metadataProvider, this.flowBuilder, this.poller,
        this.argumentsProvider, this.selectionHolder, this.sheetProvider, this.paymentFlowProvider,
        this.banksSupplier, this.resultProvider, this.interactorState);
    this.toolbarStateProvider = SingletonProviders.b(new ConfigurationProvider(this.metadataProvider,
        this.resultProvider, this.flowBuilder, this.launchModeProvider, this.stateFactory, this.selectionHolder, 5));
    // Takes coordinator before it has been passed to ProviderHolder.a, along with seventeen other
    // providers.
    PresenterFactory presenterFactory = new PresenterFactory(this.metadataProvider, this.resultProvider,
        this.flowBuilder, this.paymentFlowProvider, this.coordinator, this.poller, this.argumentsProvider,
        this.paymentState, this.navigationHolder, this.banksSupplier, this.selectionHolder,
        this.sessionDependency, this.toolbarFactory, this.stateFactory, this.adapterProvider,
        this.navigationProvider, this.toolbarStateProvider, this.launchModeProvider);
    // Combines the launch mode, sessionInjection, paymentForm and presenterFactory, and is used
    // only for the coordinator's provider.
    FormProvider launchForm = new FormProvider(this.launchModeHolder, this.sessionInjection, this.paymentForm,
        presenterFactory, 3);
    // coordinator is the last of the three holders passed to ProviderHolder.a. Its provider is
    // built from launchForm, and launchForm's presenterFactory and paymentState already reference
    // coordinator. The Object cast selects the ProvidingFactory constructor whose first parameter
    // is an Object.
    ProviderHolder.a(this.coordinator, SingletonProviders.b(new ProvidingFactory((Object) launchForm,
        (LazyProvider) this.argumentsProvider, this.paymentFlowProvider, 2)));
    // sheetState, like sheetLauncherFactory, is used only to build sheetLauncherHolder.
    LazyProvider sheetState = SingletonProviders.b(new DependencyProvider(this.paymentConfigurationProvider,
        this.sheetProvider, this.metadataProvider, 3));
    SheetLauncherFactory sheetLauncherFactory = new SheetLauncherFactory(this.paymentFlowProvider,
        this.resultProvider, this.launchModeProvider, this.coordinator, this.flowBuilder, sheetState,
        this.selectionHolder, this.navigationStateProvider, this.toolbarStateProvider);
    this.sheetLauncherHolder = InstanceFactory.create(new SheetLauncherHolder(sheetLauncherFactory));
    // Another ProviderBinding over paymentConfigProvider and mathFactory, distinct from
    // embeddedAdapterProvider by its last number, 8 against 1.
    this.paymentConfigBinding = SingletonProviders.b(new ProviderBinding(this.paymentConfigProvider,
        mathFactory, 8));
    // Second use of the first thread pool holder; it feeds only presenterStateProvider.
    LazyProvider threadPoolFactory = SingletonProviders.b(new ProviderFactory4(threadPoolHolder, 8));
    this.presenterStateProvider = SingletonProviders.b(new ProviderFactory5(this.applicationProvider,
        this.metadataHolder, this.resources, this.presenterProvider, this.paymentConfigBinding, mathFactory,
        threadPoolFactory, this.exchange, 1));
    // Reuses the adapter, launch, exchange and config providers plus mathFactory and listFactory.
    this.configurationStateProvider = SingletonProviders.b(new ConfigurationProvider(this.embeddedAdapterProvider,
        this.launchProvider, this.exchange, mathFactory, this.paymentConfigProvider, listFactory, 1));
  }
}
