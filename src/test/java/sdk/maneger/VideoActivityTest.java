/*
 * Tests VideoActivity's static rewarded-video calls against the video stub, building a
 * UnityPlayerActivity first. A video that is loaded and shown ends with onAdComplete 0 sent to the
 * SDKManager object, read back from the log the Unity stub writes, and leaves an ad object in
 * mVivoVideoAd. Showing with nothing loaded shows a toast and starts a load.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.AW.FillBlock.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    @Before
    public void startGame() {
        // Sets UnityPlayerActivity.activity before each test runs.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @After
    public void reset() {
        // Both fields are static and would otherwise carry over into the next test.
        VideoActivity.mVivoVideoAd = null;
        UnityPlayerActivity.activity = null;
    }

    @Test
    public void watchedVideoRewardsGameAndReloads() {
        VideoActivity.loadVideo();
        shadowOf(Looper.getMainLooper()).idle();
        VideoActivity.showVid();
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) requires that this is the first message logged under the tag Unity.
        assertEquals("UnitySendMessage SDKManager onAdComplete 0", ShadowLog.getLogsForTag("Unity").get(0).msg);
        assertNotNull(VideoActivity.mVivoVideoAd);
    }

    @Test
    public void showWithoutAdToastsAndLoads() {
        VideoActivity.showVid();
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
        // Even without a loaded ad, showVid leaves a new ad object, so a load has been started.
        assertNotNull(VideoActivity.mVivoVideoAd);
    }
}
