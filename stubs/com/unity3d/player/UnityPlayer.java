// Stand-in for Unity's player; the engine is not rebuilt. A plain view, and a log of what the game
// is sent.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Unity calls the named object's method; this stub only logs.
     */
    public static void UnitySendMessage(String gameObject, String method, String argument) {
        Log.i("Unity", "UnitySendMessage " + gameObject + " " + method + " " + argument);
    }
}
