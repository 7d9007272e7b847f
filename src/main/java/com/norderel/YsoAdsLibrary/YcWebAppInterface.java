/*
 * Exposes two methods to JavaScript running in the ad WebView. openUrl reports a click to Unity
 * and opens the link with an ACTION_VIEW intent. close reports the close and finishes the hosting
 * activity. Each Unity event name is the activity's type plus Click or Close, with its key as the
 * parameter.
 */
package com.norderel.YsoAdsLibrary;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.safedk.android.utils.Logger;

//Support WebView Javascript Interface
public class YcWebAppInterface {
    WebViewActivity webViewActivity;
    private static final String TAG = "YsoAdsLibrary:" + YcWebAppInterface.class.getSimpleName();

    YcWebAppInterface(WebViewActivity activity) {
        this.webViewActivity = activity;
    }

    @JavascriptInterface
    public void openUrl(String url) {
        Log.v(TAG, "openUrl event is call");
        // For type Interstitial this reaches Unity as InterstitialClickBack with the ad key, sent
        // before the link is opened.
        YcUnityMessageSender.send(webViewActivity.type + "Click", webViewActivity.key);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        safedk_WebViewActivity_startActivity_efd3661b83ddfbb49281ae96ee1df78f(webViewActivity, browserIntent);
    }

    @JavascriptInterface
    public void close() {
        Log.v(TAG, "close event is call");
        YcUnityMessageSender.send(webViewActivity.type + "Close", webViewActivity.key);
        webViewActivity.finish();
    }
    /**
     * Logs a debug line, then starts the activity; a null intent is skipped silently.
     */
    public static void safedk_WebViewActivity_startActivity_efd3661b83ddfbb49281ae96ee1df78f(WebViewActivity webViewActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/norderel/YsoAdsLibrary/WebViewActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
        {
            return;
        }
        webViewActivity.startActivity(intent);
    }
}
