/*
 * Sets and restores Stripe's PaymentConfiguration singleton by writing its private static instance
 * field through PrivateAccess. It mirrors the publishable key and account id in SharedPreferences
 * named after the class. init() must have run in some earlier session, or in this process, before
 * getConfiguration() can return a configuration.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.stripe.android.DefaultFraudDetectionDataRepository;
import com.stripe.android.PaymentConfiguration;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PaymentConfigurationHelper {
    public static final PaymentConfiguration getConfiguration(Context context) {
        PaymentConfiguration paymentConfiguration = (PaymentConfiguration) PrivateAccess.getStatic(PaymentConfiguration.class, "instance");
        if (paymentConfiguration == null) {
            // Fall back to the values stored by init().
            SharedPreferences sharedPreferences = context.getSharedPreferences(PaymentConfiguration.class.getCanonicalName(), 0);
            paymentConfiguration = null;
            // The publishable key alone decides whether a configuration is rebuilt; a saved
            // account id without a key is ignored, and a missing account id stays null.
            String string = sharedPreferences.getString("key_publishable_key", null);
            if (string != null) {
                paymentConfiguration = new PaymentConfiguration(string, sharedPreferences.getString("key_account_id", null));
            }
            if (paymentConfiguration != null) {
                PrivateAccess.setStatic(PaymentConfiguration.class, "instance", paymentConfiguration);
            } else {
                // If SubjectFactory.fail returns, the method returns null.
                SubjectFactory.fail("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                paymentConfiguration = null;
            }
        }
        return paymentConfiguration;
    }

    public static final void init(Context context, String str, String str2) {
        PrivateAccess.setStatic(PaymentConfiguration.class, "instance", new PaymentConfiguration(str, str2));
        // The static instance is set before the asynchronous apply(), so getConfiguration sees the
        // new values at once in this process.
        context.getSharedPreferences(PaymentConfiguration.class.getCanonicalName(), 0).edit().putString("key_publishable_key", str).putString("key_account_id", str2).apply();
        // Also refreshes the fraud-detection data in the background.
        new DefaultFraudDetectionDataRepository(context, DefaultIoScheduler.INSTANCE).refresh();
    }
}
