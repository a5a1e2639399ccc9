/*
 * Shows a UnityPlayer as the activity's whole content and keeps the newest created instance in the
 * static activity field, which nothing here clears.
 */
package com.AW.FillBlock;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game's activity, opened by both splashes: shows the Unity player and is the activity the ads
 * are tied to.
 */
public class UnityPlayerActivity extends Activity {
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(new UnityPlayer(this));
    }
}
