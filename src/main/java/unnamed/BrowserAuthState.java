/*
 * ViewModel that holds the arguments for a browser-based payment authentication, together with an
 * analytics executor and a request factory. The constructor derives toolbar display values from
 * the args' toolbar customization, turning blank text into null, and sets up a lazily computed
 * value from a ProviderFactory2. buildResult packages the client secret, the last path segment of
 * the auth URL and the Stripe account id into an unvalidated PaymentFlowResult.
 */
package unnamed;

import android.net.Uri;

import com.stripe.android.auth.PaymentBrowserAuthContract;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.stripe3ds2.init.ui.StripeToolbarCustomization;
import androidx.lifecycle.ViewModel;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import kotlin.Lazy;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

public final class BrowserAuthState extends ViewModel {
    public final PaymentBrowserAuthContract.Args args;
    public final DefaultAnalyticsRequestExecutor eventReporter;
    public final PaymentAnalyticsRequestFactory resultCallback;
    public final Lazy contentLazy;
    public final String toolbarTitle;
    public final ToolbarTitleStyle toolbarTitleStyle;
    public final String toolbarBackgroundColor;

    public BrowserAuthState(PaymentBrowserAuthContract.Args args2, DefaultAnalyticsRequestExecutor paymentAuthWebViewLauncher, PaymentAnalyticsRequestFactory browserAuthStarterFactory) {
        this.args = args2;
        this.eventReporter = paymentAuthWebViewLauncher;
        this.resultCallback = browserAuthStarterFactory;
        ProviderFactory2 braintreeAnalyticsRequestFactory = new ProviderFactory2(this, 1);
        // contentLazy computes its value only when first read, using the ProviderFactory2 built
        // with this view model and 1.
        this.contentLazy = kotlin.LazyKt.lazy(braintreeAnalyticsRequestFactory);
        StripeToolbarCustomization stripeToolbarCustomization = this.args.getToolbarCustomization();
        String access$getTitle = stripeToolbarCustomization != null ? stripeToolbarCustomization.getButtonText() : null;
        // Button text that is null, or that StringUtils.isBlank accepts, leaves toolbarTitle null,
        // so readers only need to test for null.
        if (access$getTitle == null || StringUtils.isBlank(access$getTitle)) {
            access$getTitle = null;
        }
        this.toolbarTitle = access$getTitle;
        // A style is built only when a customization exists and its header text is not blank;
        // otherwise toolbarTitleStyle stays null.
        ToolbarTitleStyle titleStyle = null;
        if (stripeToolbarCustomization != null) {
            String str = stripeToolbarCustomization.getHeaderText();
            String str2 = (str == null || StringUtils.isBlank(str)) ? null : str;
            if (str2 != null) {
                titleStyle = new ToolbarTitleStyle(str2, stripeToolbarCustomization);
            }
        }
        this.toolbarTitleStyle = titleStyle;
        this.toolbarBackgroundColor = stripeToolbarCustomization != null ? stripeToolbarCustomization.getBackgroundColor() : null;
    }

    public final PaymentFlowResult.Unvalidated buildResult() {
        PaymentBrowserAuthContract.Args args2 = this.args;
        String payment_intent = args2.getClientSecret();
        String str = "";
        // The auth URL's last path segment fills the fifth constructor argument. For a path ending
        // in /auth/abc it is abc, and a URL with no path segment gives the empty string.
        String clientSecret = Uri.parse(args2.getUrl()).getLastPathSegment();
        if (clientSecret == null) {
            clientSecret = str;
        }
        // Apart from the client secret, that segment and the Stripe account id, every argument
        // here is a fixed constant.
        return new PaymentFlowResult.Unvalidated(payment_intent, 0, null, false, clientSecret, null, args2.getStripeAccountId());
    }
}
