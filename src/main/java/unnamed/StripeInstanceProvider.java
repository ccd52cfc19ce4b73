/*
 * Produces one Stripe-related object chosen by an integer type fixed at construction. Type 0 gives
 * the publishable key from the payment configuration. Types 1 to 3 give private SharedPreferences
 * files by name, and type 4 gives a DiskLruCache in the app cache directory. Each invoke call
 * builds a new value, and any other type yields null.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.view.CardNumberEditText;

import com.jakewharton.disklrucache.DiskLruCache;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.IOException;

public final class StripeInstanceProvider implements Function0 {
    public final int type;
    public final Context context;

    /**
     * This constructor always selects type 4, the disk image cache.
     */
    public StripeInstanceProvider(ProviderConfig providerConfig, Context context) {
        this.type = 4;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                int ignored = CardNumberEditText.$stable;
                PaymentConfiguration.Companion.getClass();
                return PaymentConfigurationHelper.getConfiguration(context).getPublishableKey();
            case 1:
                return context.getSharedPreferences("app_info", 0);
            case 2:
                return context.getSharedPreferences("FraudDetectionDataStore", 0);
            case 3:
                return context.getSharedPreferences("PaymentSheet_LinkStore", 0);
            case 4:
                DiskLruCache cache = null;
                try {
                    String path = context.getCacheDir().getPath();
                    // The cache lives at cacheDir/stripe_image_cache with app version 1, one value
                    // per entry and a limit of 10485760 bytes (10 × 1024 × 1024, i.e. 10 MiB).
                    cache = DiskLruCache.open(new File(path + File.separator + "stripe_image_cache"), 1, 1, 10485760L);
                } catch (IOException e) {
                }
                // If opening throws an IOException, the exception is swallowed and null is
                // returned.
                return cache;
            default:
                return null;
        }
    }

    public StripeInstanceProvider(Context context, int i) {
        this.type = i;
        this.context = context;
    }
}
