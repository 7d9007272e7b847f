/*
 * Shows an ad page in a full-screen WebView. It reads the index, key and type extras from the
 * starting Intent, loads index as the URL with JavaScript on, and gives the page a
 * YcWebAppInterface bound to this activity under the name Android.
 */
package com.norderel.YsoAdsLibrary;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    String index;
    String key;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getIntent().getStringExtra("index");
        key = getIntent().getStringExtra("key");
        type = getIntent().getStringExtra("type");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The interface is added before loadUrl, so the page's scripts can reach Android once they
        // run.
        webView.addJavascriptInterface(new YcWebAppInterface(this), "Android");
        setContentView(webView);
        webView.loadUrl(index);
    }
}
