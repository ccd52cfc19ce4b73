/*
 * Dagger provider that, on every get, builds a Places client helper from the injected Context, the
 * Google Places API key in the autocomplete contract's arguments, and an error reporter created
 * for the same context.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;
import dagger.internal.Provider;

public final class AutocompleteProvider implements Provider {
    public final ValueProvider contextProvider;
    public final InstanceHolder args;

    public AutocompleteProvider(ValueProvider contextProvider, InstanceHolder args) {
        this.contextProvider = contextProvider;
        this.args = args;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // The held instance must be AutocompleteContract.Args, or the cast throws
        // ClassCastException.
        AutocompleteContract.Args arg = (AutocompleteContract.Args) args.instance;
        return PlacesClientHelper.create(context, arg.getGooglePlacesApiKey$paymentsheet_release(), ErrorReporterFactory.create(context, new MultiTaskHandler(arg, 3)));
    }
}
