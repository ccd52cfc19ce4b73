/*
 * Shows a web page in a full-screen WebView. The URL is the "loginUrl" setting from GtSetting,
 * with a built-in fallback. JavaScript and zoom are enabled, and each finished page load is
 * logged. A back button briefly shows its pressed image and then closes the activity.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalbevel.gt_lib.GtSetting;
import com.jalbevel.gt_lib.android.GtLog;

public class WebActivity extends Activity {
    LinearLayout contentLayout;
    Button backButton;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentLayout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.web_view, null);
        setContentView(contentLayout);
        backButton = (android.widget.Button) contentLayout
                .findViewById(R.id.button21);
        // The second argument is used when no "loginUrl" setting is stored.
        url = GtSetting.get("loginUrl", "https://www.ebook-vendor.example/mobile/account/register");
        setWebView(url);
    }

    private void setWebView(String url) {
        WebView webView = (WebView) contentLayout
                .findViewById(R.id.webView1);

        WebSettings ws = webView.getSettings();
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setJavaScriptEnabled(true);


        //讓字體可以更小
        ws.setMinimumFontSize(1);//default is 8
        ws.setMinimumLogicalFontSize(1);//default is 8
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(80);

        ws.getLayoutAlgorithm();


        // Navigation starts here, and the client below is set in the same main-thread pass, so it
        // also receives this first page's finish callback.
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //點到網頁上的連結也會呼叫
                GtLog.e("onPageFinished,url=" + url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
        });
    }

    /**
     * Shows the pressed drawable, then restores it and finishes after 200 ms, so the press is
     * visible before the activity closes.
     */
    public void button21(final View v) {
        v.setBackgroundResource(R.drawable.pa09a);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setBackgroundResource(R.drawable.pa09);
                finish();
            }
        }, 200);
    }
}
