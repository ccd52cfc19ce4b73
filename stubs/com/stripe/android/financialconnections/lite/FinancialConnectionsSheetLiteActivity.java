// Stand-in for the newer Stripe financial-connections lite activity (absent from Stripe 20.47.3): the screen type and its web view; never started in this build.
package com.stripe.android.financialconnections.lite;

import android.webkit.WebView;

public class FinancialConnectionsSheetLiteActivity extends androidx.activity.ComponentActivity {
    public WebView webView;
}
