/*
 * Opens the URL taken from the launching intent's data in a full-screen WebView with JavaScript
 * and DOM and database storage enabled. The activity exposes itself to page scripts as "client". A
 * page script ends the flow by calling payCallback, which returns the given string as the action
 * of the result intent and finishes the activity.
 */
package com.fenvotix.ebook.pay.paypal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.PaypalWebViewClient;

public class PaypalCheckout extends Activity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        ViewGroup.MarginLayoutParams mParams =
                new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
        setContentView(webView, mParams);
        // The launching intent must carry data; without it getData returns null and this line
        // throws.
        String url = getIntent().getData().toString();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.setWebViewClient(new PaypalWebViewClient());
        webView.addJavascriptInterface(this, "client");
        webView.loadUrl(url);
    }

    @JavascriptInterface
    public void payCallback(String data) {
        // The result code is RESULT_CANCELED for every callback, so the outcome travels only in
        // the intent's action string.
        setResult(RESULT_CANCELED, new Intent(data));
        finish();
    }

    @Override
    public final void onDestroy() {
        if (this.webView != null) {
            // Blanks the page, clears history and detaches the view before destroying it, then
            // nulls the field so later code does not touch a destroyed WebView.
            this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.clearHistory();
            ((ViewGroup) getWindow().getDecorView()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

}
