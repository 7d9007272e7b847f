/*
 * Runs a whole ad session under Robolectric and prints what happens. The game initializes YsoAds
 * and shows an interstitial, then a link is clicked through the page's interface and the page is
 * closed. A rewarded ad is then shown and closed at once. Key, index and click URL come from
 * system properties with defaults, and at the end every message sent to Unity is printed in order.
 */
package com.norderel.YsoAdsLibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// The start: a Unity game's part and the ad page's, under Robolectric (see README).
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void run() {
        String key = System.getProperty("key", "demo"), index = System.getProperty("index", "https://a.test/ad");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        YsoAds.Init(game);
        new YsoAds().InterstitialShow(key, index);
        YcWebAppInterface page = open(game);
        page.openUrl(System.getProperty("url", "https://a.test/shop"));
        System.out.println("VIEW " + shadowOf(page.webViewActivity).getNextStartedActivity().getData());
        page.close();
        new YsoAds().RewardedShow(key, index);
        open(game).close();
        ShadowLog.getLogsForTag("Unity").forEach(l -> System.out.println(l.msg));
    }

    /**
     * Each call takes the game's next started Intent, so it must follow exactly one show call.
     */
    static YcWebAppInterface open(Activity game) {
        WebView web = YsoAdsTest.adPage(game);
        System.out.println("Loaded " + shadowOf(web).getLastLoadedUrl());
        return YsoAdsTest.page(web);
    }
}
