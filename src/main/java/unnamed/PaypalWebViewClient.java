package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the PayPal checkout page: every link and redirect stays inside the WebView, so the
 * page's script can reach the "client" JavaScript interface. It reports no payment itself.
 */
public class PaypalWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
