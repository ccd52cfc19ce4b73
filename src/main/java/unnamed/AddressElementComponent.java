/*
 * Wires a dependency graph for the address element from the modules, context, event logging helper
 * and launch arguments passed in. The constructor creates each provider in dependency order, so
 * every one can take providers assigned above it. lazyViewModel is built last and draws on the
 * interactor, validator and presenter chains. Providers wrapped by DoubleCheck.provider create
 * their value on the first get and return that same value afterwards. Context and args enter the
 * graph through InstanceFactory, which returns the given object.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import javax.inject.Provider;

public final class AddressElementComponent {
    public final ScopeModule scope;
    public final WorkContextModule workContext;
    public final Context context;
    public final EventLoggingHelper handle;

    public final ExtendedHandler lazyRepository;
    public final ExtendedHandler lazyFormController;
    public final ProviderFactory6 onCountrySelected;
    public final ProviderFactory6 onFieldChanged;
    public final ExtendedHandler lazyLookup;

    public final ClientSupplier autocompleteFactory;
    public final AddressElementActivityContract.Args args;

    public final DispatcherFactory dispatcher;
    public final LinkedFactory inputFactory;
    public final Provider appContext;
    public final AddressElementComponent self = this;
    public final ProviderFactory4 formFactory;
    public final Provider argsState;
    public final ExtendedHandler lazyController;

    public final DependencyProvider stateHolder;
    public final ExtendedHandler lazyPresenter;
    public final ClientSupplier helperFactory;
    public final ExtendedHandler lazyInteractor;
    public final ExtendedHandler lazyValidator;
    public final ExtendedHandler lazyViewModel;

    public AddressElementComponent(
            ScopeModule scope,
            SavedStateModule savedState,
            WorkContextModule workContext,
            EventLoggingHelper handle,
            AddressModule appProvider,
            Context context,
            AddressElementActivityContract.Args args
    ) {
        this.args = args;
        this.handle = handle;
        this.workContext = workContext;
        this.context = context;
        this.scope = scope;

        this.lazyRepository = DoubleCheck.provider(ListFactory.PROVIDER);
        this.lazyFormController = DoubleCheck.provider(AnimationUtils2.FACTORY);

        // ProviderFactory6 receives the component itself plus an index, 0 here and 1 on the next
        // line, so these are two distinct providers of one class.
        this.onCountrySelected = new ProviderFactory6(this, 0);
        this.onFieldChanged = new ProviderFactory6(this, 1);

        this.lazyLookup = DoubleCheck.provider(po2.k);
        this.autocompleteFactory = new ClientSupplier(handle, lazyLookup, 2);

        this.dispatcher = new DispatcherFactory(workContext, 1);
        this.inputFactory = new LinkedFactory(autocompleteFactory, dispatcher, 1);

        this.appContext = dagger.internal.InstanceFactory.create(context);
        this.formFactory = new ProviderFactory4(appProvider, 1);
        this.argsState = dagger.internal.InstanceFactory.create(args);
        this.lazyController = DoubleCheck.provider(new ContextFactory(appProvider, argsState, 0));

        // appContext and formFactory are passed as bound get method references, so each call goes
        // through those providers when it is made rather than once here.
        this.stateHolder = new DependencyProvider(appContext::get, formFactory::get, lazyController, 10);

        // formRepository is only a local; its cached instance reaches the graph solely through
        // lazyPresenter.
        ExtendedHandler formRepository = DoubleCheck.provider(BundleUtils.FACTORY);
        this.lazyPresenter = DoubleCheck.provider(new MergedFactory(inputFactory, stateHolder, formRepository, dispatcher, 2));

        this.helperFactory = new ClientSupplier(savedState, lazyController, 1);

        // providingFactory is likewise local and feeds only the lazyInteractor chain.
        ProvidingFactory providingFactory = new ProvidingFactory(scope, autocompleteFactory, dispatcher, 9);
        this.lazyInteractor = DoubleCheck.provider(new ClientSupplier(appProvider, providingFactory, helperFactory));

        this.lazyValidator = DoubleCheck.provider(new LinkedFactory(appProvider, appContext, argsState, 0));

        // This must stay last because it reads lazyInteractor, lazyValidator and lazyPresenter;
        // moving it above their assignments would not compile, since final fields cannot be read
        // before they are assigned.
        this.lazyViewModel = DoubleCheck.provider(new MergedFactory(appProvider, argsState, lazyInteractor, lazyValidator, lazyPresenter));
    }
}
