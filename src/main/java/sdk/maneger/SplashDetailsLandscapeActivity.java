/*
 * Loads a landscape vivo splash ad as soon as the activity is created, and opens
 * UnityPlayerActivity when the ad is missing or dismissed. onCreate builds adParams through
 * initLandscapeParams before constructing the ad. The isForceMain flag, set by any pause, makes
 * the next resume go to the game as well.
 */
package sdk.maneger;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    private SplashAdParams adParams;
    /**
     * Set on every pause and never cleared, so each resume after the first pause leaves for the
     * game.
     */
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the VivoSplashAd line, which reads adParams.
        initLandscapeParams();
        new VivoSplashAd(this,splashAdListener,adParams).loadAd();
    }

    private void initLandscapeParams() {
        // The position id comes from the splash_position_id setting; the literal is only the
        // fallback when nothing is stored.
        String posId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(posId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "超神火柴人"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "超神火柴人"));
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(Configuration.ORIENTATION_LANDSCAPE);
        adParams = builder.build();
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD: " + adError.toString());
            // Both a missing ad and a dismissal leave for the game.
            goToMainActivity();
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    /**
     * The empty body swallows Back, so the splash ends only through the ad callbacks or a resume
     * after a pause.
     */
    @Override
    public void onBackPressed() {

    }

    protected void loadAd() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * Finishing here keeps Back in the game from returning to the splash.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }
}
