/*
 * Shows a landscape vivo splash ad before starting UnityPlayerActivity, and on Android 6.0 and
 * later it first asks for runtime permissions. Startup runs from onCreate to either the permission
 * check or the permission result callback. From there, fetchSplashAD fills the shared builder
 * field and loadAd turns it into a VivoSplashAd. The listener decides when to leave: a missing ad
 * jumps at once, while a dismissed ad goes through next(). next() shares the canJump flag with
 * onPause and onResume, so that jump happens only while the activity is in the foreground.
 */
package sdk.maneger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

import java.util.ArrayList;
import java.util.List;

import util.FileUtil;
import util.SettingSp;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity";

    /**
     * Created in loadAd and closed by onNoAD; it stays null if no builder was ever set.
     */
    protected VivoSplashAd vivoSplashAd;
    /**
     * Written by fetchSplashAD and read by loadAd, so fetchSplashAD must run first; a failed
     * fetchSplashAD leaves it null and loadAd then does nothing.
     */
    protected SplashAdParams.Builder builder;

    /**
     * True after the first resume until a pause, or when the ad was dismissed during a pause;
     * next() starts the game only if it is already true.
     */
    public boolean canJump = false;
    private String VIVO_SPLASH_ID= FileUtil.from().getSplashId();
    /**
     * Collects only permissions not yet granted; an empty list means the ad loads straight away.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            VADLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onNoAD(AdError adError) {
            VADLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            showTip("没有广告：" + adError.getErrorMsg());
            // Closes the ad before leaving; unlike a dismissal, a missing ad goes to the game
            // without waiting on canJump.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADDismissed() {
            VADLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permissions exist only from API 23, so older devices skip the check and load the
        // ad at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        } else {
            fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
            loadAd(this,mSplashAdListener);
        }
    }

    private void checkAndRequestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Request code 100 ties this request to the check in onRequestPermissionsResult.
        if (mNeedRequestPMSList.size() == 0) {
            fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
            loadAd(this,mSplashAdListener);
        } else {
            ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[0]), 100);
        }
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // Only phone state and external storage are required here; calendar and location may
            // be refused and the ad still loads.
            if (hasNecessaryPMSGranted()) {
                fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
                loadAd(this,mSplashAdListener);
            } else {
                // A refusal opens this app's system settings page and closes the splash without
                // starting the game.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivity(intent);
                finish();
            }
        }
    }

    private boolean hasNecessaryPMSGranted() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    protected void fetchSplashAD(final Activity activity, String posId, final SplashAdListener listener) {
        try {
            builder = new SplashAdParams.Builder(FileUtil.from().getSplashId());
            // Fetch timeout, app title and app description come from SettingSp, and the literals
            // are used only as fallbacks when no setting is stored.
            builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
            builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "热血火柴人"));
            builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
            builder.setSplashOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } catch (Exception e) {
            VADLog.e("----------","error",e);
            e.printStackTrace();
            // No half-built builder is kept, so loadAd loads no ad behind the game.
            builder = null;
            toNextActivity();
        }
    }

    protected void loadAd(Activity activity,SplashAdListener listener) {
        // Returns early both after a failed build and for any call made before fetchSplashAD.
        if (builder == null) return;
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * Two-step gate: a call while canJump is false only arms it, and a call while it is true
     * starts the game. Example: the ad is dismissed while paused, so canJump goes from false to
     * true; the next onResume sees true and calls next(), which now jumps.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause disarms the jump, so the game is not started while the splash is in the
        // background.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens; on later resumes it is
        // true only if next() armed it during the pause.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed when delivered, so keys cannot close the splash
        // before the ad ends.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showTip(String tip) {}

    /**
     * finish() takes the splash off the back stack, so Back in the game does not return here.
     */
    private void toNextActivity() {
            Intent intent = new Intent(this, UnityPlayerActivity.class);
            startActivity(intent);
            finish();
    }
}
