/*
 * Builds one of four objects, chosen by factoryId, from eight providers. get() resolves most
 * providers and passes their values to a constructor, but hands some providers over unresolved, so
 * the built object looks those up later, if at all. The field names do not match what each slot
 * holds: the same field yields a Locale in one branch and a CoroutineContext or logger in another.
 * The casts in each case, not the names, tell which type a slot must supply.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;

public final class ProviderFactory5 implements yp2 {
    public final int factoryId;
    public final Provider applicationProvider;
    public final Provider extraProvider;
    public final Provider dispatcherProvider;
    public final Provider configProvider;
    public final Provider sourceProvider;
    public final Provider paymentMethodProvider;
    public final Provider userProvider;
    public final Provider localeProvider;

    /**
     * This constructor always sets factoryId to 2 and drops the component. The other constructor
     * takes the id from its caller.
     */
    public ProviderFactory5(sq2 component, xo3 applicationProvider, DependencyProvider3 sourceProvider, b61 paymentMethodProvider, ProviderFactory5 userProvider, vc1 configProvider, bb localeProvider, Provider dispatcherProvider, za extraProvider) {
        this.factoryId = 2;
        this.applicationProvider = applicationProvider;
        this.sourceProvider = sourceProvider;
        this.paymentMethodProvider = paymentMethodProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.localeProvider = localeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.extraProvider = extraProvider;
    }

    public ProviderFactory5(Provider applicationProvider, Provider sourceProvider, Provider paymentMethodProvider, Provider userProvider, Provider configProvider, Provider localeProvider, Provider dispatcherProvider, Provider extraProvider, int factoryId) {
        this.factoryId = factoryId;
        this.applicationProvider = applicationProvider;
        this.sourceProvider = sourceProvider;
        this.paymentMethodProvider = paymentMethodProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.localeProvider = localeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        // Ids other than 0, 1 and 2, including negative ones, all take the default branch that
        // builds a qa7.
        switch (this.factoryId) {
            case 0:
                PaymentMethodMetadata metadata = (PaymentMethodMetadata) this.sourceProvider.get();
                mj1 common = (mj1) this.paymentMethodProvider.get();
                ai2 common2 = (ai2) this.userProvider.get();
                tj4 config = (tj4) this.configProvider.get();
                fn2 common3 = (fn2) this.localeProvider.get();
                k20 extra = (k20) this.extraProvider.get();
                // applicationProvider and dispatcherProvider are passed as providers, not as
                // values, so rq1 receives them unresolved. The other six slots are resolved here.
                return new rq1(this.applicationProvider, metadata, common, common2, config, common3, this.dispatcherProvider, extra);
            case 1:
                Application application2 = (Application) this.applicationProvider.get();
                pa6 appMetadata = (pa6) this.paymentMethodProvider.get();
                tc7 changeManager = (tc7) this.userProvider.get();
                f91 paymentSheetLoader = (f91) this.configProvider.get();
                CoroutineContext customerRepository = (CoroutineContext) this.localeProvider.get();
                Locale locale = (Locale) this.dispatcherProvider.get();
                v46 errorReporter = (v46) this.extraProvider.get();
                // sourceProvider goes to m74 unresolved. Unlike kind 2, this kind takes the f91
                // loader ready-made from configProvider.
                return new m74(application2, this.sourceProvider, appMetadata, changeManager, paymentSheetLoader, customerRepository, locale, errorReporter);
            case 2:
                Application application3 = (Application) this.applicationProvider.get();
                pa6 appMetadata2 = (pa6) this.paymentMethodProvider.get();
                tc7 contextThemeWrapper = (tc7) this.userProvider.get();
                CoroutineContext customerRepository2 = (CoroutineContext) this.configProvider.get();
                ng4 logger = (ng4) this.localeProvider.get();
                Locale locale2 = (Locale) this.dispatcherProvider.get();
                v46 errorReporter2 = (v46) this.extraProvider.get();
                // Each getClass() throws NullPointerException on a null value, so a missing input
                // fails here before any object is built. locale2 is not checked this way.
                application3.getClass();
                Provider activityProvider = this.sourceProvider;
                activityProvider.getClass();
                appMetadata2.getClass();
                contextThemeWrapper.getClass();
                customerRepository2.getClass();
                logger.getClass();
                errorReporter2.getClass();
                String loaderName = u87.e;
                // Instead of reading a loader from a provider, kind 2 builds its own. The context
                // and logger go into a c02 with 14, and that c02 together with the name u87.e
                // forms the f91. The f91 goes into the m74 slot that kind 1 fills from
                // configProvider.
                c02 loaderSource = new c02(customerRepository2, logger, 14);
                f91 paymentSheetLoader2 = new f91(loaderSource, loaderName);
                return new m74(application3, activityProvider, appMetadata2, contextThemeWrapper, paymentSheetLoader2, customerRepository2, locale2, errorReporter2);
            default:
                Context context = (Context) this.applicationProvider.get();
                pa6 appMetadata3 = (pa6) this.paymentMethodProvider.get();
                CoroutineContext customerRepository3 = (CoroutineContext) this.userProvider.get();
                Set productUsage = (Set) this.configProvider.get();
                gg5 dependency = (gg5) this.localeProvider.get();
                pe extraDependency = (pe) this.dispatcherProvider.get();
                ng4 logger2 = (ng4) this.extraProvider.get();
                // As in kind 1, sourceProvider is passed on unresolved, and the other seven slots
                // are resolved first.
                return new qa7(context, this.sourceProvider, appMetadata3, customerRepository3, productUsage, dependency, extraDependency, logger2);
        }
    }
}
