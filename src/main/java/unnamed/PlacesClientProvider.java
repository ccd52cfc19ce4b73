/*
 * Dagger provider that builds a places client proxy from the context, the payment sheet args and a
 * config requirement. It returns a client only when the Google Places library class is loadable
 * and the sheet configuration holds a Places API key; otherwise get returns null. All three
 * providers are queried on every get, even when the result is null.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentSheetContract;
import dagger.internal.Provider;

public final class PlacesClientProvider implements Provider {
    public final Provider contextProvider;

    public final Provider argsProvider;

    public final ConfigRequirementProvider configProvider;

    public PlacesClientProvider(PlacesModule module, Provider contextProvider, Provider argsProvider, ConfigRequirementProvider configProvider) {
        this.contextProvider = contextProvider;
        this.argsProvider = argsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PaymentSheetContract.Args args = (PaymentSheetContract.Args) this.argsProvider.get();
        DependencyPair configRequirement = (DependencyPair) this.configProvider.get();
        String googlePlacesApiKey = args.getConfig$paymentsheet_release().getGooglePlacesApiKey$paymentsheet_release();
        boolean placesLibraryExists = true;
        // Any Exception from loading the Places class marks the library as absent.
        try {
            Class.forName("com.google.android.libraries.places.api.Places");
        } catch (Exception unused) {
            placesLibraryExists = false;
        }
        // For example, with a key set but the library class missing, get returns null.
        if (placesLibraryExists && googlePlacesApiKey != null) {
            return new PlacesClientProxy(new SwitchRunnable(context, googlePlacesApiKey, configRequirement, 8));
        }
        return null;
    }
}
