package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A WebView and the container it is shown in. */
public final class WebViewHolder {
    public final ViewGroup container;
    public final WebView webView;

    public WebViewHolder(ViewGroup container, WebView webView) {
        this.container = container;
        this.webView = webView;
    }
}
