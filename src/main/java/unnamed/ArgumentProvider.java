/*
 * Produces one dependency per instance from a single source Provider, with kind deciding how the
 * source's instance is turned into the result. Some cases return the instance as it is, some read
 * a value off it, and some wrap it in a new object. Several pass the result through
 * DrawableResources.checkNotNull before returning it. The wrapping cases build a new object on
 * every get call, and nothing is cached here.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.core.networking.ApiRequest$Options;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract$Args;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import com.facebook.appevents.InternalAppEventsLogger;
import javax.inject.Provider;

public final class ArgumentProvider implements InstanceSupplier {
    /**
     * Selects the branch in get: 0 to 15 name specific conversions, and any other value returns
     * the instance as an Application.
     */
    public final int kind;
    public final Provider source;

    public ArgumentProvider(Provider instanceProvider, int i) {
        this.kind = i;
        this.source = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Reads the API configuration out of the address element arguments and checks it
                // is not null before returning it.
                ApiConfiguration$State apiConfiguration$State$paymentsheet_release = ((AddressElementActivityContract$Args) this.source.instance).getApiConfiguration$paymentsheet_release();
                DrawableResources.checkNotNull(apiConfiguration$State$paymentsheet_release);
                return apiConfiguration$State$paymentsheet_release;
            case 1:
                Context applicationContext = ((Application) this.source.instance).getApplicationContext();
                return applicationContext;
            case 2:
                return new WorkContextWrapper((CoroutineContext) this.source.instance);
            case 3:
                return (Application) this.source.instance;
            case 4:
                return new EventReporter((EventSource) this.source.instance);
            case 5:
                // Here the source holds a Function0, which is invoked on each get, so every call
                // yields the value the function computes at that moment.
                ApiConfiguration$State apiConfiguration$State$paymentsheet_release2 = (ApiConfiguration$State) ((Function0) this.source.instance).invoke();
                DrawableResources.checkNotNull(apiConfiguration$State$paymentsheet_release2);
                return apiConfiguration$State$paymentsheet_release2;
            case 6:
                return new ContextResources((Context) this.source.instance);
            case 7:
                return new InternalAppEventsLogger((EventSource) this.source.instance);
            case 8:
                return (Application) this.source.instance;
            case 9:
                // Runs KeyValidator.validate on the source string only for its effect; this case
                // always provides null.
                KeyValidator.validate((String) this.source.instance);
                return null;
            case 10:
                ApiConfiguration$State apiConfiguration$State = ((IntentConfirmationChallengeArgs) this.source.instance).getApiConfiguration();
                DrawableResources.checkNotNull(apiConfiguration$State);
                return apiConfiguration$State;
            case 11:
                ApiConfiguration$State apiConfiguration$State2 = ((PaymentMethodMetadata) this.source.instance).getApiConfiguration();
                DrawableResources.checkNotNull(apiConfiguration$State2);
                return apiConfiguration$State2;
            case 12:
                Context context = (Context) this.source.instance;
                // Objects.requireNonNull makes a null package name fail here with
                // NullPointerException instead of reaching PackageNameHolder.
                return new PackageNameHolder(Objects.requireNonNull(context.getPackageName()));
            case 13:
                Application application = (Application) this.source.instance;
                // getClass forces a NullPointerException when the instance is null, unlike cases
                // 3, 8 and the default, which return it unchecked.
                application.getClass();
                return application;
            case 14:
                // Builds a new configuration that pairs the request options' API key with their
                // account value.
                return new ApiConfiguration$State(((ApiRequest$Options) this.source.instance).getApiKey(), ((ApiRequest$Options) this.source.instance).getStripeAccount());
            case 15:
                return new ActionState((CoroutineContext) this.source.instance);
            default:
                Application application2 = (Application) this.source.instance;
                return application2;
        }
    }

    public ArgumentProvider(Object obj, Provider instanceProvider, int i) {
        this.kind = i;
        this.source = instanceProvider;
    }
}
