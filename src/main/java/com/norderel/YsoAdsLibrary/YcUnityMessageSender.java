/*
 * Forwards native events to the Unity game object named YsoAdsManager, appending "Back" to each
 * method name, so send("Init", "true") calls InitBack with "true".
 */
package com.norderel.YsoAdsLibrary;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class YcUnityMessageSender {
    private static final String TAG = "YsoAdsLibrary:" + YcUnityMessageSender.class.getSimpleName();
    private static final String YSOADS_OBJECT_MANAGER ="YsoAdsManager";

    public static void send(String methodName, String param) {
        Log.v(TAG, "Call Unity method: " + YSOADS_OBJECT_MANAGER + "::" + methodName + "Back ; with param: " + param);
        // The receiving Unity object must have a method with exactly this Back-suffixed name.
        UnityPlayer.UnitySendMessage(YSOADS_OBJECT_MANAGER, methodName + "Back", param);
    }
}
