/*
 * Builds, in one constructor, a graph of providers from twelve module objects, the Application, an
 * event source and PaymentSheetContract.Args. Fields are assigned in dependency order, and each
 * new provider takes ones made earlier as inputs. Java's definite-assignment rule means reading a
 * final field before its assignment does not compile. The delegate starts as an empty a32 so
 * providers can be built on it first, and an a32.a call near the end binds it to a
 * com.stripe.android.paymentsheet.r1 that takes most of the graph. The component passes itself to
 * nl1 and ol1 while it is still being constructed.
 */
package unnamed;

import android.app.Application;

import com.stripe.android.paymentsheet.PaymentSheetContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.browser.customtabs.CustomTabsClient;
import javax.inject.Provider;
import unnamed.AppSession;

public final class PaymentSheetComponent {
    public final PaymentSheetComponent component;
    public final xo3 argsProvider;
    public final xo3 applicationProvider;
    public final Provider singletonProvider;
    public final Provider launcherContextProvider;
    public final bb contextBindingProvider;
    public final vc1 configBindingProvider;
    public final za configurationProvider;
    public final ez applicationConfigProvider;
    public final Provider workerProvider;
    public final a32 delegateFactory;
    public final cu4 delegateBinding;
    public final sr delegateAccessor;
    public final ez applicationServiceProvider;
    public final Provider staticInstanceProvider;
    public final vq5 argsBindingProvider;
    public final cu4 argsAccessor;
    public final cu4 applicationAccessor;
    public final yq1 graphFactory;
    public final Provider graphProvider;
    public final za applicationSettingsProvider;
    public final za combinedConfigProvider;
    public final rf1 applicationContextProvider;
    public final Provider sharedGraphProvider;
    public final Provider componentBindingProvider;
    public final sr componentAccessor;
    public final b61 coreProvider;
    public final sq1 repositoryProvider;
    public final Provider cachedRepositoryProvider;
    public final za repositoryStaticProvider;
    public final Provider cachedApplicationProvider;
    public final ez componentCombinedProvider;
    public final Provider cachedContextProvider;
    public final vq3 queryProvider;
    public final b61 graphModuleProvider;
    public final b61 graphQueryProvider;
    public final sr configAccessor;
    public final cu4 applicationWrapper;
    public final hz aggregateProvider;
    public final Provider cachedArgsProvider;
    public final ez aggregateBinding;
    public final sr applicationResourceProvider;
    public final Provider cachedResultProvider;
    public final ez resultBinding;
    public final sr configBinding;
    public final rf1 settingsProvider;
    public final sr applicationHelperProvider;
    public final za helperQueryProvider;
    public final b61 repositoryBinding;
    public final sr configReader;
    public final Provider cachedRepositoryBinding;
    public final Provider cachedAggregateProvider;
    public final bb wrapperProvider;
    public final ab settingsBinding;
    public final ab combinedBinding;
    public final xo3 eventSourceProvider;
    public final Provider cachedComponentProvider;
    public final rp1 launcherSetProvider;
    public final xo3 delegateHandlerProvider;
    public final xo3 registryHandlerProvider;
    public final xo3 applicationHandlerProvider;
    public final xo3 repositoryHandlerProvider;
    public final fp1 handlerSetProvider;
    public final rf1 paymentLauncherBinding;
    public final ol1 componentCallbackProvider;
    public final ez callbackBinding;
    public final hz optionsAggregateProvider;
    public final rf1 optionsBinding;
    public final sa defaultOptionProvider;
    public final rf1 argsOptionBinding;
    public final rf1 argsDefaultBinding;
    public final wu1 googlePayBinding;
    public final Provider cachedCallbackProvider;
    public final Provider cachedEventProvider;
    public final ez eventBinding;
    public final fp1 setBinding;
    public final pg1 applicationRepositoryProvider;
    public final mu1 graphEventProvider;
    public final rp1 applicationModuleProvider;
    public final wq5 argsApplicationProvider;
    public final Provider cachedSettingsProvider;
    public final Provider cachedRepositoryModuleProvider;
    public final Provider cachedConfigurationProvider;

    public PaymentSheetComponent(ii4 wrapperModule, go4 settingsModule, ak3 applicationModule, dc6 coreModule, ye2 googlePayModule, pq6 configModule, v86 contextModule, q28 queryModule, sq2 repositoryModule, uq5 argsModule, v86 secondaryContextModule, hr3 launcherModule,
            Application application, li6 eventSource, PaymentSheetContract.Args args) {
        // component refers to this same instance.
        this.component = this;
        // args and application enter the graph here through xo3.a. Every later provider that needs
        // them receives argsProvider or applicationProvider, not the raw objects.
        this.argsProvider = xo3.a(args);
        this.applicationProvider = xo3.a(application);
        Provider singleton = o82.b(AppSession.m);
        this.singletonProvider = singleton;
        this.launcherContextProvider = o82.b(po2.k);
        this.contextBindingProvider = new bb(contextModule, this.launcherContextProvider, 2);
        this.configBindingProvider = new vc1(configModule, 1);
        this.configurationProvider = new za(this.contextBindingProvider, this.configBindingProvider, 1);
        this.applicationConfigProvider = new ez(this.applicationProvider, this.configBindingProvider, this.contextBindingProvider, 11);
        this.workerProvider = o82.b(ek3.e);
        // Created with no arguments so that delegateBinding, delegateAccessor and the providers
        // built on them can exist before r1. r1 in turn needs many of those providers, which is
        // why a32 is made first and bound separately at the end.
        this.delegateFactory = new a32();
        this.delegateBinding = new cu4(o82.b(new iz4(this.delegateFactory, 1)), 7);
        this.delegateAccessor = new sr(this.delegateBinding, 0);
        this.applicationServiceProvider = new ez(this.applicationProvider, this.workerProvider, this.delegateAccessor, 10);
        this.staticInstanceProvider = o82.b(fi2.j);
        this.argsBindingProvider = new vq5(argsModule, this.argsProvider);
        this.argsAccessor = new cu4(this.argsBindingProvider, 5);
        this.applicationAccessor = new cu4(this.applicationProvider, 11);
        // graphFactory takes ten providers by position. All of them are assigned above, and it is
        // wrapped twice below.
        this.graphFactory = new yq1(this.applicationProvider, this.singletonProvider, this.configurationProvider, this.applicationConfigProvider, this.applicationServiceProvider, this.staticInstanceProvider, this.argsAccessor, this.configBindingProvider, this.applicationAccessor, this.delegateBinding);
        this.graphProvider = o82.b(this.graphFactory);
        this.applicationSettingsProvider = new za(this.applicationProvider, this.configBindingProvider, 4);
        this.combinedConfigProvider = new za(this.configurationProvider, this.applicationServiceProvider, 12);
        // The casts to Provider and yp2 are checked at run time. A provider that does not implement the
        // cast type throws ClassCastException while the component is being built.
        this.applicationContextProvider = new rf1((Provider) this.applicationProvider, (Provider) this.contextBindingProvider, (yp2) this.combinedConfigProvider, 1);
        // A second, separate o82.b wrapper around the same graphFactory instance. Only ow1
        // receives sharedGraphProvider; gv1, the cachedRepositoryBinding ab, mu1, r1 and others
        // receive graphProvider.
        this.sharedGraphProvider = o82.b(this.graphFactory);
        // this is handed to nl1 while the fields below are still unassigned.
        // componentBindingProvider and componentAccessor wrap it, and later providers reach the
        // component through them.
        nl1 componentRef = new nl1(this);
        this.componentBindingProvider = o82.b(new cu4(componentRef, 10));
        this.componentAccessor = new sr(this.componentBindingProvider, 10);
        this.coreProvider = new b61(coreModule, 8);
        vc1 config;
        Provider worker;
        bb context;
        // config, worker and context are assigned inside the argument list, which Java evaluates
        // left to right. The pg1 on the next line reuses them.
        this.repositoryProvider = new sq1(this.applicationProvider, this.delegateAccessor, this.coreProvider, config = this.configBindingProvider, worker = this.workerProvider, this.applicationServiceProvider, this.configurationProvider, context = this.contextBindingProvider, 3);
        this.cachedRepositoryProvider = o82.b(new pg1(this.repositoryProvider, context, this.combinedConfigProvider, config, worker, 0));
        this.repositoryStaticProvider = new za(this.cachedRepositoryProvider, this.staticInstanceProvider, 5);
        this.cachedApplicationProvider = o82.b(new sr(this.applicationProvider, 14));
        this.componentCombinedProvider = new ez(this.componentAccessor, this.repositoryStaticProvider, this.cachedApplicationProvider, 2);
        this.cachedContextProvider = o82.b(new sa(contextModule, 8));
        xo3 app = this.applicationProvider;
        vc1 configRef = this.configBindingProvider;
        bb contextRef = this.contextBindingProvider;
        za combined = this.combinedConfigProvider;
        // A second sq1, built with repositoryModule and with repositoryProvider among its inputs.
        // It is kept in no field and reaches the graph only through gv1.
        sq1 repositoryFactory = new sq1(repositoryModule, app, this.delegateAccessor, this.coreProvider, this.repositoryProvider, configRef, contextRef, this.cachedContextProvider, combined);
        this.queryProvider = new vq3(queryModule, 3);
        Provider graph = this.graphProvider;
        za repositoryStatic = this.repositoryStaticProvider;
        Provider componentBinding = this.componentBindingProvider;
        Provider singletonRef = this.singletonProvider;
        bb contextAlias;
        // contextAlias is assigned in the argument list and reused as the context entry of
        // aggregateProvider.
        gv1 graphModule = new gv1(graph, repositoryFactory, this.queryProvider, configRef, repositoryStatic, componentBinding, singletonRef, contextAlias = contextRef);
        this.graphModuleProvider = new b61(repositoryModule, graphModule, 6);
        bb graphQuery = new bb(graph, this.queryProvider, 5);
        this.graphQueryProvider = new b61(repositoryModule, graphQuery, 5);
        this.configAccessor = new sr(combined, 21);
        this.applicationWrapper = new cu4(app, 9);
        sa defaultEntry = new sa(18);
        cu4 argsEntry = new cu4(this.argsBindingProvider, 13);
        bb configEntry = new bb(combined, argsEntry, 3);
        sr applicationEntry = new sr(app, 16);
        // aggregateProvider combines a default sa, the combined config, context, application and
        // config providers, a bb of combined config and args, and an sr of the application. It
        // reaches ow1 through aggregateBinding and through a new sr wrapper.
        this.aggregateProvider = new hz(defaultEntry, combined, contextAlias, app, configRef, configEntry, applicationEntry);
        this.cachedArgsProvider = o82.b(new vq3(argsModule, 26));
        this.aggregateBinding = new ez(this.aggregateProvider, this.cachedArgsProvider, this.configBindingProvider, 4);
        this.applicationResourceProvider = new sr(this.applicationProvider, 8);
        this.cachedResultProvider = o82.b(t53.f);
        this.resultBinding = new ez(this.cachedResultProvider, this.singletonProvider, this.argsAccessor, 1);
        this.configBinding = new sr(this.combinedConfigProvider, 6);
        this.settingsProvider = new rf1(settingsModule, this.contextBindingProvider, this.configBindingProvider, 9);
        this.applicationHelperProvider = new sr(this.applicationProvider, 1);
        this.helperQueryProvider = new za(this.applicationHelperProvider, this.queryProvider, 6);
        sq1 repository;
        vc1 configAlias;
        lg2 repositoryGraph = new lg2(this.applicationProvider, this.settingsProvider, repository = this.repositoryProvider, configAlias = this.configBindingProvider, this.helperQueryProvider);
        this.repositoryBinding = new b61(repositoryGraph, 3);
        this.configReader = new sr(this.combinedConfigProvider, 5);
        Provider cachedArgs = this.cachedArgsProvider;
        Provider graphRef = this.graphProvider;
        // repository, configAlias, cachedArgs and graphRef are the same objects as
        // repositoryProvider, configBindingProvider, cachedArgsProvider and graphProvider. Each is
        // held in a local only to build this ab.
        this.cachedRepositoryBinding = o82.b(new ab(repository, cachedArgs, configAlias, graphRef, 3));
        // ow1 receives 24 providers by position. Swapping two arguments of compatible types would
        // still compile but would wire the wrong inputs.
        this.cachedAggregateProvider = o82.b(
                new ow1(this.applicationSettingsProvider, this.applicationContextProvider, this.contextBindingProvider, this.sharedGraphProvider, this.combinedConfigProvider, this.configBindingProvider, this.componentCombinedProvider, this.graphModuleProvider, this.graphQueryProvider, this.configAccessor, this.applicationAccessor, this.applicationWrapper, this.aggregateBinding, this.applicationResourceProvider, this.argsBindingProvider, this.resultBinding, this.cachedRepositoryProvider, this.configBinding, this.repositoryBinding, this.configReader,
                        this.cachedRepositoryBinding, new sr(this.aggregateProvider, 15), this.staticInstanceProvider,
                        new za(this.graphProvider, this.singletonProvider, 3)));
        sr delegate = this.delegateAccessor;
        // wrapperProvider combines wrapperModule with the delegate accessor. It feeds
        // settingsBinding, cachedSettingsProvider and the five handler providers below.
        this.wrapperProvider = new bb(wrapperModule, delegate, 1);
        this.settingsBinding = new ab(this.settingsProvider, this.configurationProvider, this.applicationServiceProvider, this.wrapperProvider, 1);
        ab combinedSettings = new ab(this.cachedRepositoryProvider, this.settingsBinding, this.helperQueryProvider, this.delegateAccessor, 5);
        this.combinedBinding = combinedSettings;
        this.eventSourceProvider = xo3.a(eventSource);
        this.cachedComponentProvider = o82.b(new sr(this.componentBindingProvider, 26));
        vq5 argsBinding = this.argsBindingProvider;
        sr launcherFirst = new sr(launcherModule, argsBinding, 23);
        sr launcherSecond = new sr(launcherModule, argsBinding, 24);
        sr launcherThird = new sr(launcherModule, argsBinding, 25);
        this.launcherSetProvider = new rp1(launcherFirst, launcherSecond, launcherThird, this.combinedConfigProvider, 2);
        // Each of the five handlers below is built from providers above, wrapped in its own holder
        // class and then passed through xo3.a. All five then go into handlerSetProvider together
        // with launcherSetProvider.
        ql1 delegateHandler = new ql1(this.wrapperProvider);
        this.delegateHandlerProvider = xo3.a(new mr3(delegateHandler));
        Provider cachedStatic = o82.b(s53.i);
        // CustomTabsClient is built here from repositoryProvider, wrapperProvider and a provider
        // from o82.b(s53.i), then wrapped in n22.
        CustomTabsClient registry = new CustomTabsClient(this.repositoryProvider, this.wrapperProvider, cachedStatic);
        this.registryHandlerProvider = xo3.a(new n22(registry));
        l61 applicationHandler = new l61(this.applicationProvider, this.repositoryProvider, this.wrapperProvider, this.applicationAccessor);
        this.applicationHandlerProvider = xo3.a(new m61(applicationHandler));
        r8 repositoryHandler = new r8(this.repositoryProvider, this.wrapperProvider);
        this.repositoryHandlerProvider = xo3.a(new bv6(repositoryHandler));
        ab settings = this.settingsBinding;
        sr settingsAccessor = new sr(settings, 3);
        ls0 settingsHandler = new ls0(this.applicationProvider, this.repositoryProvider, settings, settingsAccessor, this.wrapperProvider);
        xo3 settingsHandlerProvider = xo3.a(new ms0(settingsHandler));
        // Mixes the Provider and yp2 casts as with applicationContextProvider. The six handler
        // providers are passed in this fixed order.
        this.handlerSetProvider = new fp1((Provider) this.launcherSetProvider, (Provider) this.delegateHandlerProvider, (yp2) this.registryHandlerProvider, (Provider) this.applicationHandlerProvider, (Provider) this.repositoryHandlerProvider, (yp2) settingsHandlerProvider, 1);
        // The launcher factory uses only launcherContextProvider and workerProvider.
        // paymentLauncherBinding joins launcherModule, the handler set and this factory.
        com.stripe.android.payments.paymentlauncher.x launcherFactory = new com.stripe.android.payments.paymentlauncher.x(this.launcherContextProvider, this.workerProvider);
        xo3 launcherFactoryProvider = xo3.a(new com.stripe.android.payments.paymentlauncher.w(launcherFactory));
        this.paymentLauncherBinding = new rf1(launcherModule, this.handlerSetProvider, launcherFactoryProvider);
        // Like nl1 above, ol1 receives the component before its constructor finishes.
        // callbackBinding and cachedCallbackProvider both use it.
        this.componentCallbackProvider = new ol1(this);
        this.callbackBinding = new ez(this.cachedApplicationProvider, this.componentBindingProvider, this.componentCallbackProvider, 8);
        cu4 wrapperEntry = new cu4(this.applicationWrapper, 8);
        za configuration = this.configurationProvider;
        ez service = this.applicationServiceProvider;
        ez serviceEntry = new ez(configuration, service, this.staticInstanceProvider, 0);
        sa optionsDefault = new sa(17);
        za combinedAlias;
        sa optionsAlias;
        Provider workerAlias;
        // combinedAlias, workerAlias and optionsAlias are assigned in the argument list so
        // optionsBinding can reuse the same three objects.
        this.optionsAggregateProvider = new hz(combinedAlias = this.combinedConfigProvider, wrapperEntry, this.configBindingProvider, serviceEntry, workerAlias = this.workerProvider, this.applicationHelperProvider, optionsAlias = optionsDefault);
        this.optionsBinding = new rf1(combinedAlias, workerAlias, optionsAlias, 7);
        this.defaultOptionProvider = new sa(6);
        vq5 argsRef = this.argsBindingProvider;
        sr argsOption = new sr(argsRef, 20);
        // argsOptionBinding and argsDefaultBinding share argsRef and combinedAlias. They differ
        // only in the sr built from argsRef (20 and 7) and in rf1's last argument (4 and 0).
        this.argsOptionBinding = new rf1((Provider) argsRef, (yp2) argsOption, (Provider) combinedAlias, 4);
        sr argsDefault = new sr(argsRef, 7);
        this.argsDefaultBinding = new rf1((Provider) argsRef, (yp2) argsDefault, (Provider) combinedAlias, 0);
        com.stripe.android.googlepaylauncher.b0 googlePayFactory = new com.stripe.android.googlepaylauncher.b0(service, configuration);
        xo3 googlePayProvider = xo3.a(new tr3(googlePayFactory));
        sa googlePayEntry = new sa(googlePayModule, 29);
        vq5 argsAlias;
        // googlePayBinding takes args, application, a Google Pay provider built from the service
        // and configuration providers, the application accessor, and an sa from googlePayModule.
        this.googlePayBinding = new wu1(argsAlias = this.argsBindingProvider, this.applicationProvider, googlePayProvider, this.applicationAccessor, googlePayEntry);
        za argsCore = new za(argsAlias, this.coreProvider, 9);
        za repositoryConfig = new za(this.repositoryProvider, this.combinedConfigProvider, 13);
        bb callbackEntry = new bb(argsCore, repositoryConfig, 9);
        // The callback chain joins ol1, args, a bb of args with core and of repository with
        // combined config, and the cached application provider. eventBinding then adds the
        // provider wrapped around the event source.
        this.cachedCallbackProvider = o82.b(new ab(this.componentCallbackProvider, argsAlias, callbackEntry, this.cachedApplicationProvider, 7));
        Provider cachedEvent = o82.b(new cu4(this.eventSourceProvider, 6));
        this.cachedEventProvider = cachedEvent;
        this.eventBinding = new ez(this.cachedCallbackProvider, this.cachedApplicationProvider, cachedEvent, 7);
        int setCapacity = hs6.h;
        // Nine providers are added in a fixed order. hs6 receives this list and
        // Collections.EMPTY_LIST, which is immutable.
        List providers = new ArrayList<>(9);
        List collectionProviders = Collections.EMPTY_LIST;
        providers.add(this.paymentLauncherBinding);
        providers.add(this.callbackBinding);
        providers.add(this.optionsAggregateProvider);
        providers.add(this.optionsBinding);
        providers.add(this.defaultOptionProvider);
        providers.add(this.argsOptionBinding);
        providers.add(this.argsDefaultBinding);
        providers.add(this.googlePayBinding);
        providers.add(this.eventBinding);
        b61 setEntry = new b61(new hs6(providers, collectionProviders), 0);
        sr settingsEntry = new sr(this.applicationSettingsProvider, 4);
        xo3 eventSourceRef;
        za combinedRef;
        // eventSourceRef and combinedRef are assigned in the argument list and reused below by mu1
        // and wq5.
        this.setBinding = new fp1((yp2) setEntry, (yp2) (eventSourceRef = this.eventSourceProvider), (Provider) (combinedRef = this.combinedConfigProvider), (Provider) this.configBindingProvider, (Provider) this.contextBindingProvider, (Provider) settingsEntry, 0);
        xo3 appRef = this.applicationProvider;
        Provider workerRef = this.workerProvider;
        this.applicationRepositoryProvider = new pg1(appRef, workerRef, this.coreProvider, this.configurationProvider, this.delegateAccessor, 1);
        Provider graphAlias;
        Provider singletonAlias;
        this.graphEventProvider = new mu1(appRef, workerRef, this.argsBindingProvider, graphAlias = this.graphProvider, eventSourceRef, singletonAlias = this.singletonProvider, 3);
        sr applicationModuleEntry = new sr(appRef, 22);
        b61 applicationModuleBinding = new b61(applicationModuleEntry, 2);
        cu4 applicationModuleAccessor = new cu4(applicationModule, appRef, 1);
        // applicationModule is used only in the cu4 built just above, and reaches the graph
        // through applicationModuleProvider.
        this.applicationModuleProvider = new rp1(applicationModuleBinding, applicationModuleAccessor, graphAlias, singletonAlias, 1);
        this.argsApplicationProvider = new wq5(argsModule, appRef, this.argsProvider, combinedRef);
        // secondaryContextModule is used only here. cachedSettingsProvider, like
        // cachedConfiguration on the next line, is passed to r1.
        this.cachedSettingsProvider = o82.b(new za(secondaryContextModule, this.settingsProvider, this.wrapperProvider, 11));
        Provider cachedConfiguration = o82.b(new ab(this.configurationProvider, this.applicationServiceProvider, this.staticInstanceProvider, this.configBindingProvider, 2));
        // The delegate is bound only once the whole graph above exists.
        a32.a(this.delegateFactory,
                o82.b(new com.stripe.android.paymentsheet.r1(this.argsProvider, this.graphProvider, this.cachedAggregateProvider, this.combinedBinding, this.contextBindingProvider, this.configBindingProvider, this.eventSourceProvider, this.cachedComponentProvider, this.setBinding, this.applicationRepositoryProvider, this.combinedConfigProvider, this.cachedResultProvider, this.graphEventProvider, this.applicationModuleProvider, this.singletonProvider, this.cachedArgsProvider, this.cachedRepositoryBinding, this.argsApplicationProvider,
                        this.cachedEventProvider, this.cachedSettingsProvider, cachedConfiguration)));
        // Built after the delegate is bound. cachedContext is held only in a local and used solely
        // by cachedRepositoryModuleProvider.
        Provider cachedContext = o82.b(new za(this.contextBindingProvider, this.configBindingProvider, 8));
        this.cachedRepositoryModuleProvider = o82.b(new sq1(this.applicationProvider, this.delegateAccessor, this.coreProvider, this.repositoryProvider, cachedContext, this.configBindingProvider, this.cachedContextProvider, this.combinedConfigProvider, 1));
        this.cachedConfigurationProvider = o82.b(new mu1(this.configurationProvider, this.applicationServiceProvider, this.combinedConfigProvider, this.configBindingProvider, this.contextBindingProvider, this.staticInstanceProvider, 1));
    }
}
