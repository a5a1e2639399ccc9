// Stand-in for the vivo splash ad; the SDK is not rebuilt. Callbacks are posted to the main looper:
// no ad for an empty position id, else the ad is presented and dismissed after the fetch timeout.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.positionId)) {
            handler.post(() -> listener.onNoAD(new AdError("empty splash position id")));
            return;
        }
        handler.post(listener::onADPresent);
        handler.postDelayed(listener::onADDismissed, params.fetchTimeout * 1000L);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
