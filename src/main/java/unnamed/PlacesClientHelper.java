package unnamed;

import android.content.Context;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

/** Creates the Places client proxy for address autocomplete (the library's defaults for availability and client factory). */
public final class PlacesClientHelper {
    private PlacesClientHelper() {
    }

    public static PlacesClientProxy create(Context context, String googlePlacesApiKey, ErrorReporter errorReporter) {
        // Mask 28: isPlacesAvailable, clientFactory and initializer take the library defaults.
        return ComposeBridge.placesClientProxy(context, googlePlacesApiKey, errorReporter);
    }
}
