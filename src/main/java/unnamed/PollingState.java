package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingContract;
import kotlin.jvm.functions.Function0;

/**
 * Polling screen state: whether the QR code is shown. The served Stripe polls without QR codes, so its arguments carry
 * no QR code URL and the QR code screen is unavailable (draws nothing).
 */
public final class PollingState {
    public boolean qrCodeVisible;

    public static String qrCodeUrl(PollingContract.Args args) {
        return null;
    }

    public static void qrCodeScreen(String qrCodeUrl, String clientSecret, Function0 onClose, Composer composer, int changed) {
    }
}
