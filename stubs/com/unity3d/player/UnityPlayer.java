// Stand-in for the Unity engine, which hosts this plug-in: logs each message the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * The stub only logs; Unity calls methodName on gameObject.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String param) {
        Log.i("Unity", gameObject + "." + methodName + "(" + param + ")");
    }
}
