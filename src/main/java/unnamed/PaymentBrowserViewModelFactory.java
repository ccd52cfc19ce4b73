package unnamed;

import android.app.Application;

import com.stripe.android.auth.PaymentBrowserAuthContract;

import java.util.Set;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;

/**
 * Builds the browser authentication view model from the application, the auth dependencies and the
 * contract args.
 */
public final class PaymentBrowserViewModelFactory implements ViewModelFactory {
    public final PaymentBrowserAuthContract.Args args;
    public final Application application;
    public final AuthDependencies dependencies;

    public PaymentBrowserViewModelFactory(Application application, AuthDependencies dependencies, PaymentBrowserAuthContract.Args args) {
        // Application and dependencies are null-checked here. Args may be null.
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
            // cls is only null-checked. The same state type is returned whatever class is
            // requested.
            cls.getClass();
            DispatcherHandle dispatcher = DispatcherRegistry.defaultDispatcher;
            ContextOption option = ContextOption.DEFAULT;
            AuthDependencies dependencies = this.dependencies;
            ScopedDependencies scoped = new ScopedDependencies(dependencies, option);
            Object defaults = ApiRequestFactory.defaults;
            ProviderFactory2 providerFactory = new ProviderFactory2(this, 2);
            // The set passed to the request factory holds only the name
            // "PaymentAuthWebViewActivity".
            Set set = SetUtils.setOf("PaymentAuthWebViewActivity");
            Application application = this.application;
            ApiRequestFactory requestFactory = new ApiRequestFactory(application, providerFactory, set);
            PaymentBrowserAuthContract.Args args = this.args;
            return new BrowserAuthState(args, scoped, requestFactory);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(KClass kClass, CopyableScope copyableScope) {
        return MessageFormats.createFromKClass(this, kClass, copyableScope);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
