/*
 * Tests the ad flow under Robolectric. Each test takes a game activity through YsoAds.Init and a
 * show call. It then checks the Intent that starts WebViewActivity, the page that activity loads,
 * the YcWebAppInterface it exposes, and the messages sent to Unity, which the UnityPlayer stub
 * records in ShadowLog under the tag Unity. UnityGameExample reuses the static helpers.
 */
package com.norderel.YsoAdsLibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YsoAdsTest {
    static final String AD = "https://ad.test/p";
    Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void reset() {
        // unityActivity is static and can outlive a test, so it is cleared here; the
        // show-before-Init case then finds no activity rather than an earlier test's one.
        YsoAds.unityActivity = null;
    }

    void show(boolean rewarded) {
        YsoAds.Init(game);
        if (rewarded) new YsoAds().RewardedShow("k", AD);
        else new YsoAds().InterstitialShow("k", AD);
    }

    /**
     * Checks the i-th Unity message in the order sent. Init logs InitBack(true) at 0, so a show's
     * message lands at 1 and a click or close at 2.
     */
    static void unity(int i, String message) {
        assertEquals("YsoAdsManager." + message, ShadowLog.getLogsForTag("Unity").get(i).msg);
    }

    /**
     * This takes the game's next started Intent, so it must follow a show. setContentView puts the
     * WebView as the only child of the content frame.
     */
    static WebView adPage(Activity game) {
        Intent i = shadowOf(game).getNextStartedActivity();
        WebViewActivity ad = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        return (WebView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
    }

    static YcWebAppInterface page(WebView web) {
        return (YcWebAppInterface) shadowOf(web).getJavascriptInterface("Android");
    }

    @Test
    public void init() {
        YsoAds.Init(game);
        assertSame(game, YsoAds.unityActivity);
        unity(0, "InitBack(true)");
    }

    @Test
    public void interstitialShowOnlyAfterInit() {
        new YsoAds().InterstitialShow("k", AD);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("YsoAdsLibrary:YsoAds").get(1).type);
        show(false);
        Intent i = shadowOf(game).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(AD, i.getStringExtra("index"));
        assertEquals("k", i.getStringExtra("key"));
        assertEquals("Interstitial", i.getStringExtra("type"));
        unity(1, "InterstitialDisplayBack(k)");
    }

    @Test
    public void rewardedShow() {
        show(true);
        Intent i = shadowOf(game).getNextStartedActivity();
        assertEquals("Rewarded", i.getStringExtra("type"));
        unity(1, "RewardedDisplayBack(k)");
    }

    @Test
    public void adPageLoadsIndexWithInterface() {
        show(false);
        WebView web = adPage(game);
        assertEquals(AD, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The interface holds the activity hosting the WebView, because WebViewActivity passes
        // itself.
        assertSame(web.getContext(), page(web).webViewActivity);
    }

    @Test
    public void openUrlReportsClickAndOpensIt() {
        show(true);
        YcWebAppInterface page = page(adPage(game));
        page.openUrl("https://s.test/");
        unity(2, "RewardedClickBack(k)");
        Intent view = shadowOf(page.webViewActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://s.test/", view.getDataString());
    }

    @Test
    public void closeReportsAndFinishes() {
        show(false);
        YcWebAppInterface page = page(adPage(game));
        page.close();
        unity(2, "InterstitialCloseBack(k)");
        assertTrue(page.webViewActivity.isFinishing());
    }
}
