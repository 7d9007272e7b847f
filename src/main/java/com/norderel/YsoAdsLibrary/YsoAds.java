/*
 * Unity-facing entry point. Init stores the Unity activity in a static field and reports InitBack.
 * After that, InterstitialShow and RewardedShow launch WebViewActivity with the ad key, the index
 * and a type string, and each immediately reports a Display event carrying the key. Init is static
 * while the show methods need an instance, but all of them share the same static activity.
 */
package com.norderel.YsoAdsLibrary;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.safedk.android.utils.Logger;

public class YsoAds {

    private static final String TAG = "YsoAdsLibrary:" + YsoAds.class.getSimpleName();
    /**
     * Stays null until Init runs; while it is null the show methods only log an error and send
     * nothing to Unity.
     */
    public static Activity unityActivity = null;

    public static void Init(Activity activity) {
        Log.v(TAG, "Init");
        unityActivity = activity;
        YcUnityMessageSender.send("Init", "true");
    }


    public void InterstitialShow(String key, String index) {
        Log.v(TAG, "InterstitialShow key: " + key + "; index: " + index);
        if (unityActivity != null) {
            Intent i = new Intent(unityActivity, WebViewActivity.class);
            i.putExtra("index", index);
            i.putExtra("key", key);
            i.putExtra("type", "Interstitial");
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(unityActivity, i);
            // Sent right after the launch is requested, not once the page is actually visible.
            YcUnityMessageSender.send("InterstitialDisplay", key);
        } else {
            Log.e(TAG, "InterstitialShow: You should call Init before");
        }
    }

    public void RewardedShow(String key, String index) {
            Log.v(TAG, "RewardedShow key: " + key + "; index: " + index);
            if (unityActivity != null) {
                Intent i = new Intent(unityActivity, WebViewActivity.class);
                i.putExtra("index", index);
                i.putExtra("key", key);
                i.putExtra("type", "Rewarded");
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(unityActivity, i);
                YcUnityMessageSender.send("RewardedDisplay", key);
            } else {
                Log.e(TAG, "RewardedShow: You should call Init before");
            }
        }
        /**
         * Writes a debug log, then calls startActivity unless the intent is null, in which case it
         * returns without doing anything.
         */
        public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
        {
            return;
        }
        activity.startActivity(intent);
    }
}
