/*
 * Creates the ViewModel behind the payment browser authentication screen from the application, a
 * Logger and the launch Args. Both CreationExtras-based create overloads hand off to
 * MessageFormats helpers. The Class overload does the wiring: it builds an analytics executor and
 * a request factory and passes them with the args to a new BrowserAuthState.
 */
package unnamed;

import android.app.Application;

import com.stripe.android.auth.PaymentBrowserAuthContract;

import java.util.Set;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

public final class PaymentBrowserViewModelFactory implements ViewModelFactory {
    public final PaymentBrowserAuthContract.Args args;
    public final Application application;
    public final Logger dependencies;

    public PaymentBrowserViewModelFactory(Application application, Logger dependencies, PaymentBrowserAuthContract.Args args) {
        // Application and logger are null-checked here; args is stored without a check.
        application.getClass();
        dependencies.getClass();
        this.application = application;
        this.dependencies = dependencies;
        this.args = args;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return MessageFormats.createWithExtras(this, cls, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        try {
            // Only null-checked; the requested class does not change what is built.
            cls.getClass();
            TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
            kotlin.coroutines.CoroutineContext option = WorkContexts.DEFAULT;
            Logger dependencies = this.dependencies;
            // Analytics requests go through this factory's logger on WorkContexts.DEFAULT.
            DefaultAnalyticsRequestExecutor scoped = new DefaultAnalyticsRequestExecutor(dependencies, option);
            Object defaults = PaymentAnalyticsRequestFactory.Companion;
            ProviderFactory2 providerFactory = new ProviderFactory2(this, 2);
            // A single fixed token set is passed to the request factory along with the application
            // and a provider built from this factory.
            Set set = SetUtils.setOf("PaymentAuthWebViewActivity");
            Application application = this.application;
            PaymentAnalyticsRequestFactory requestFactory = new PaymentAnalyticsRequestFactory(application, providerFactory, set);
            PaymentBrowserAuthContract.Args args = this.args;
            return new BrowserAuthState(args, scoped, requestFactory);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras copyableScope) {
        return MessageFormats.createFromKClass(this, kClass, copyableScope);
    }

    /**
     * Rethrows checked exceptions from the wiring without declaring them, relying on generic
     * erasure.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
