/*
 * Wires the payment sheet's object graph in a single constructor. Each raw argument is wrapped
 * with Provider.create, and factory objects are then composed from providers built earlier; some
 * are wrapped with DoubleCheck.provider, and many are kept in final fields for later use. Data
 * flows one way, from the inputs (session, metadata, key, application, event source) through
 * shared nodes such as sessionBinder, pairProvider and contextArgs into larger factories for
 * confirmation, screens and navigation. The resultHolder is handed out early and receives its
 * delegate near the end.
 */
package unnamed;

import android.app.Application;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;
import com.stripe.android.CustomerSession;

public final class PaymentSheetGraph
{
    /**
     * Initialized before the constructor body runs, so it already refers to this graph, which
     * ReceiverFactory also receives directly.
     */
    public final PaymentSheetGraph self = this;
    public final CustomerSession customerSession;
    public final ExtendedHandler paymentConfig;
    public final Provider eventSource;
    public final ExtendedHandler eventSourceHandle;
    public final Provider metadataProvider;
    public final ProviderFactory4 providerFactory;
    public final ClientSupplier clientSupplier;
    public final SourceFactory sourceFactory;
    public final ValueCombiner sessionBinder;
    public final Provider applicationProvider;
    public final ArgumentProvider contextArgs;
    public final Provider setProvider;
    public final DependencyProvider3 metadataDep;
    public final DependencyProvider dependencyProvider;
    public final ValueCombiner pairProvider;
    public final Provider stringProvider;
    public final ClientSupplier clientProvider;
    public final SetupFactory setupFactory;
    public final ConfigFactory configFactory;
    public final ProviderFactory5 providerFactory5;
    public final ArgProvider argProvider;
    public final SessionFactory sessionFactory;
    public final Provider modeProvider;
    public final DependencyProvider dependencyProvider2;
    public final ExtendedHandler cornerRadiusHandle;
    public final ConfigBuilder configBuilder;
    public final Provider continuationProvider;
    public final DependencyProvider3 metadataDep2;
    public final ExtendedHandler receiverHandle;
    public final SelectionFactory selectionFactory;
    public final SourceFactory defaultSource;
    public final ResultHolder resultHolder;
    public final ClientSupplier clientSupplier2;
    public final ValueCombiner combiner;
    public final CompositeFactory compositeFactory;
    public final ClientSupplier clientSupplier3;
    public final Provider confirmationOptions;
    public final Provider confirmationSource;
    public final Provider tokenSource;
    public final Provider sharedTokenSource;
    public final InjectionProviderFactory injectionFactory;
    public final ProvidingFactory providingFactory;
    public final DependencyProvider dependencyProvider3;
    public final ArgProvider argProvider2;
    public final SetupFactory setupFactory2;
    public final ProvidingFactory providingFactory2;
    public final ExtendedHandler resultHandle;
    public final ExtendedHandler contextHandle;
    public final ExtendedHandler eventSourceArg;
    public final ExtendedHandler clientHandle;
    public final ExtendedHandler providerHandle;
    public final ExtendedHandler textHandle;

    /**
     * Each statement uses only fields and locals assigned above it; moving a line earlier can pass
     * a still-null field to a factory, because reading this.field before it is assigned yields
     * null.
     */
    public PaymentSheetGraph(final SchedulerHolder scheduler, final EventLoggingHelper eventHelper, final CustomerSession customerSession, final ApiRegistry registry, final FactoryHub factoryHub, final PlaybackController playback, final AppUtilities utilities, final PaymentMethodMetadata metadata, final ContinuationResult continuation, final EventReporter$Mode mode, final String key, final Set set, final Application application, final EventSource eventSource, final Integer n2, final Boolean n3) {
        this.customerSession = customerSession;
        this.paymentConfig = DoubleCheck.provider(LinkBrandResolver.PAYMENT_CONFIG);
        // One event-source provider is shared by eventSourceHandle, selectionFactory, combiner,
        // resultFactory and eventSourceArg.
        this.eventSource = Provider.create(eventSource);
        this.eventSourceHandle = DoubleCheck.provider(new ArgumentProvider(this.eventSource, 7));
        this.metadataProvider = Provider.create(metadata);
        // The trailing integers differ between otherwise similar calls, so move each one together
        // with its argument list when editing.
        this.providerFactory = new ProviderFactory4(18);
        // One work context is shared by clientSupplier and by the payment launcher provider built
        // further down.
        final CoroutineContext workContext = AnimationUtils2.WORK_CONTEXT;
        this.clientSupplier = new ClientSupplier(eventHelper, workContext, 2);
        this.sourceFactory = new SourceFactory(customerSession, 1);
        // sessionBinder joins the event-helper client and the customer-session source;
        // pairProvider, providerFactory5, configBuilder and textHandle build on it.
        this.sessionBinder = new ValueCombiner(this.clientSupplier, this.sourceFactory, 1);
        this.applicationProvider = Provider.create(application);
        // contextArgs wraps the application provider and feeds most later factories, including
        // dependencyProvider, setupFactory, configBuilder and contextHandle.
        this.contextArgs = new ArgumentProvider(this.applicationProvider, 16);
        // The Set argument is shared by dependencyProvider, providerFactory5, setupFactory2,
        // providingFactory2 and the payment launcher provider.
        this.setProvider = Provider.create(set);
        this.metadataDep = new DependencyProvider3(this.metadataProvider, 0);
        this.dependencyProvider = new DependencyProvider(this.contextArgs, this.setProvider, this.metadataDep, 10);
        this.pairProvider = new ValueCombiner(this.sessionBinder, this.dependencyProvider, 12);
        this.stringProvider = Provider.create(key);
        final ArgProvider keyArg = new ArgProvider(this.stringProvider, 13);
        // Combines pairProvider with the key string provider; setupFactory and sessionFactory
        // receive this same object.
        this.clientProvider = new ClientSupplier(this.pairProvider, keyArg, 3);
        this.setupFactory = new SetupFactory(this.providerFactory, this.pairProvider, this.clientSupplier, this.contextArgs, this.sourceFactory, this.clientProvider, new DependencyProvider3(this.contextArgs, 16));
        this.configFactory = new ConfigFactory(playback, 8);
        this.providerFactory5 = new ProviderFactory5(this.contextArgs, this.metadataDep, this.configFactory, this.sourceFactory, this.setProvider, this.dependencyProvider, this.sessionBinder, this.clientSupplier, 3);
        // The Boolean n3 and the metadata feed one EnabledFactory, which is kept only in this
        // local and passed to sessionFactory.
        final ExtendedHandler enabledHandle = DoubleCheck.provider(new EnabledFactory(this.metadataProvider, Provider.create(n3)));
        this.argProvider = new ArgProvider(this.contextArgs, 11);
        // sessionFactory gathers the setup, provider and enabled factories with the app utilities;
        // screenFactory is its only consumer here.
        this.sessionFactory = new SessionFactory(utilities, this.providerFactory, this.setupFactory, this.providerFactory5, enabledHandle, this.argProvider, this.pairProvider, this.clientProvider);
        this.modeProvider = Provider.create(mode);
        this.dependencyProvider2 = new DependencyProvider(this.contextArgs, this.sourceFactory, this.clientSupplier, 11);
        this.cornerRadiusHandle = DoubleCheck.provider(CornerRadiusOps.CORNER_RADIUS);
        this.configBuilder = new ConfigBuilder(this.contextArgs, this.modeProvider, this.sessionBinder, this.dependencyProvider2, this.dependencyProvider, this.cornerRadiusHandle, new ArgProvider(this.stringProvider, 17), this.sourceFactory, this.argProvider, this.metadataProvider);
        this.continuationProvider = Provider.create(continuation);
        this.metadataDep2 = new DependencyProvider3(this.metadataProvider, 13);
        // Built from a ReceiverFactory that holds this graph; selectionFactory and
        // dependencyProvider3 share this one handle.
        this.receiverHandle = DoubleCheck.provider(new ArgProvider(new ReceiverFactory(this, 0), 10));
        final ExtendedHandler eventArgHandle = DoubleCheck.provider(new ArgProvider(this.eventSource, 15));
        this.selectionFactory = new SelectionFactory(this.metadataDep2, this.receiverHandle, this.eventSource, eventArgHandle, 4);
        // A second SourceFactory over the same customer session with a different integer;
        // clientSupplier2, sheetFactory, viewFactory and screenFactory take this one.
        this.defaultSource = new SourceFactory(customerSession, 0);
        // The same empty holder goes to clientSupplier2, sheetFactory, viewFactory and
        // screenFactory before its delegate is set.
        this.resultHolder = new ResultHolder();
        this.clientSupplier2 = new ClientSupplier(this.defaultSource, this.resultHolder, 7);
        this.combiner = new ValueCombiner(this.metadataProvider, this.eventSource, 2);
        final Provider stringProvider = this.stringProvider;
        // The three registry-backed providers differ only in their trailing integer and share the
        // same key provider.
        this.compositeFactory = new CompositeFactory(new DependencyProvider3(registry, stringProvider, 23), new DependencyProvider3(registry, stringProvider, 24), new DependencyProvider3(registry, stringProvider, 25), this.pairProvider, 2);
        // clientSupplier3 pairs the scheduler with metadataDep and is passed to each confirmation
        // source built in the next lines.
        this.clientSupplier3 = new ClientSupplier(scheduler, this.metadataDep, 1);
        this.confirmationOptions = Provider.create(new ConfirmationOptions(new ProviderDelegate(this.clientSupplier3)));
        final ExtendedHandler drawableHandle = DoubleCheck.provider(DrawableResources.DRAWABLES);
        this.confirmationSource = Provider.create(new ConfirmationSource(new BindingRegistry(this.providerFactory5, this.clientSupplier3, drawableHandle)));
        this.tokenSource = Provider.create(new ConfirmationTokenSource(new TransitionSpec(this.contextArgs, this.providerFactory5, this.clientSupplier3, this.argProvider)));
        this.sharedTokenSource = Provider.create(new SharedPaymentTokenSource(new RequestHolder(this.providerFactory5, this.clientSupplier3)));
        final SelectionFactory launcherSelection = new SelectionFactory(new ProvidingFactory(factoryHub, this.clientSupplier, this.sourceFactory, 9), this.sessionBinder, this.dependencyProvider, this.clientSupplier3, 1);
        final Provider launcherSource = Provider.create(new LauncherDefinitionSource(new LauncherDefinition(this.contextArgs, this.providerFactory5, launcherSelection, new DependencyProvider3(launcherSelection, 3), this.clientSupplier3)));
        // Collects the six confirmation-related providers into one injection factory; argument
        // order decides which slot each provider fills.
        this.injectionFactory = new InjectionProviderFactory((ExtendedHandler)this.compositeFactory, (ExtendedHandler)this.confirmationOptions, (Provider)this.confirmationSource, (ExtendedHandler)this.tokenSource, (ExtendedHandler)this.sharedTokenSource, (Provider)launcherSource, 1);
        final Provider launcherProvider = Provider.create(new com.stripe.android.payments.paymentlauncher.w(new com.stripe.android.payments.paymentlauncher.x(workContext, this.setProvider)));
        // The registry, the injection factory and the payment launcher provider form
        // providingFactory, the first of the four list entries below.
        this.providingFactory = new ProvidingFactory(registry, this.injectionFactory, launcherProvider);
        final ExtendedHandler contextDepHandle = DoubleCheck.provider(new DependencyProvider3(this.contextArgs, 14));
        this.dependencyProvider3 = new DependencyProvider(contextDepHandle, this.receiverHandle, new ReceiverFactory(this, 1), 8);
        this.argProvider2 = new ArgProvider(this.applicationProvider, 9);
        final ArgProvider appArg = new ArgProvider(this.argProvider2, 8);
        final DependencyProvider sessionDeps = new DependencyProvider(this.sessionBinder, this.dependencyProvider, this.cornerRadiusHandle, 0);
        final DependencyProvider3 appDep = new DependencyProvider3(this.applicationProvider, 1);
        final ProviderFactory4 defaultFactory = new ProviderFactory4(17);
        this.setupFactory2 = new SetupFactory(this.pairProvider, appArg, this.sourceFactory, sessionDeps, this.setProvider, appDep, defaultFactory);
        this.providingFactory2 = new ProvidingFactory((ExtendedHandler)this.pairProvider, (ExtendedHandler)this.setProvider, (Provider)defaultFactory, 7);
        final int count = ListHolder.COUNT;
        // The add order fixes the list order handed to ListHolder: providingFactory,
        // dependencyProvider3, setupFactory2, then providingFactory2.
        final List list = new ArrayList<>(4);
        // Collections.EMPTY_LIST is immutable, so adding to ListHolder's second list throws
        // UnsupportedOperationException.
        final List emptyList = Collections.EMPTY_LIST;
        list.add(this.providingFactory);
        list.add(this.dependencyProvider3);
        list.add(this.setupFactory2);
        list.add(this.providingFactory2);
        final ListHolder listHolder = new ListHolder(list, emptyList);
        final ConfigFactory listFactory = new ConfigFactory(listHolder, 0);
        final ValueCombiner contextSource = new ValueCombiner(this.contextArgs, this.sourceFactory, 4);
        // resultFactory bundles the listed factories with the event source and session nodes; only
        // resultHandle consumes it.
        final InjectionProviderFactory resultFactory = new InjectionProviderFactory((Provider)listFactory, (Provider)this.eventSource, (ExtendedHandler)this.pairProvider, (ExtendedHandler)this.sourceFactory, (ExtendedHandler)this.clientSupplier, (ExtendedHandler)new DependencyProvider3(contextSource, 4), 0);
        // paymentConfig, built first in the constructor, is reused here and again when the result
        // holder is wired.
        this.resultHandle = DoubleCheck.provider(new ResultProvider(resultFactory, this.paymentConfig, 1));
        // A null n2 becomes Provider.ABSENT rather than a provider that wraps null.
        final Provider initialPage = n2 == null ? Provider.ABSENT : new Provider(n2);
        // sheetFactory takes the optional initial page and the still-empty resultHolder;
        // viewFactory, screenComposite and navigationComposite all reuse this instance.
        final PaymentSheetFactory sheetFactory = new PaymentSheetFactory(this.defaultSource, this.metadataProvider, this.combiner, this.resultHandle, this.configBuilder, initialPage, this.resultHolder);
        final ViewFactory viewFactory = new ViewFactory(this.continuationProvider, this.selectionFactory, this.configBuilder, this.clientSupplier2, sheetFactory, this.resultHolder, this.eventSourceHandle, this.defaultSource);
        final CompositeFactory screenComposite = new CompositeFactory(this.continuationProvider, this.metadataDep2, viewFactory, sheetFactory, 8);
        final ScreenFactory screenFactory = new ScreenFactory(this.metadataProvider, this.sessionFactory, this.configBuilder, this.eventSourceHandle, screenComposite, this.metadataDep2, this.resultHolder, this.defaultSource, this.sourceFactory, 1);
        // navigationComposite gathers the screen, sheet and view factories and is used only inside
        // the delegate given to resultHolder next.
        final CompositeFactory navigationComposite = new CompositeFactory(this.eventSourceHandle, screenFactory, sheetFactory, viewFactory, 5);
        // The result holder is created empty and wired last to break the dependency cycle.
        ResultHolder.setDelegate(this.resultHolder, DoubleCheck.provider(new ProvidingFactory(this.paymentConfig, navigationComposite, this.eventSourceHandle, 10)));
        // The remaining handles are built after the holder is wired; within the constructor only
        // clientHandle is reused, by providerHandle.
        this.contextHandle = DoubleCheck.provider(new ArgProvider(this.contextArgs, 16));
        this.eventSourceArg = DoubleCheck.provider(new ArgProvider(this.eventSource, 14));
        this.clientHandle = DoubleCheck.provider(new ValueCombiner(this.clientSupplier, this.sourceFactory, 8));
        // eventHelper enters the graph twice: through clientSupplier near the top and through this
        // handle for providerHandle.
        final ExtendedHandler eventHelperHandle = DoubleCheck.provider(new ProviderFactory4(eventHelper, 8));
        this.providerHandle = DoubleCheck.provider(new ProviderFactory5(this.applicationProvider, this.metadataDep, this.configFactory, this.providerFactory5, this.clientHandle, this.sourceFactory, eventHelperHandle, this.pairProvider, 1));
        this.textHandle = DoubleCheck.provider(new TextProvider(this.sessionBinder, this.dependencyProvider, this.pairProvider, this.sourceFactory, this.clientSupplier, this.cornerRadiusHandle, 1));
    }
}
