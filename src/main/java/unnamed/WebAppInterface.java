package unnamed;

import android.webkit.JavascriptInterface;

import org.json.JSONException;

/**
 * Callbacks exposed to WebView JavaScript: the page reports results, errors and readiness, and
 * reads its initial parameters.
 */
public interface WebAppInterface {

    @JavascriptInterface
    void onSuccess(final String result);

    @JavascriptInterface
    void onError(String error);

    @JavascriptInterface
    String getInitParams() throws JSONException;

    @JavascriptInterface
    void onReady();

}
