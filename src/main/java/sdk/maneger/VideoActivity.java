/*
 * Loads and shows vivo rewarded video ads for the Unity game through static methods, hosted by
 * UnityPlayerActivity.activity. loadVideo stores a freshly loaded VivoVideoAd in the static
 * mVivoVideoAd. showVid shows that instance and clears the field. Closing the video calls
 * loadVideo again, so the next ad is prepared, and finishing a video reports back to Unity through
 * UnitySendMessage.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.AW.FillBlock.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import util.FileUtil;

public class VideoActivity extends Activity implements VideoAdListener {

    public static ActivityBridge mActivityBridge;
    /**
     * Shared between loadVideo and showVid; it is null after a show until a close callback reloads
     * it.
     */
    public static VivoVideoAd mVivoVideoAd;
    public static View AdView;
    public static SurfaceView mView;
    public static boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void loadVideo() {
        // Each call builds a new ad for the reward video position id from FileUtil and replaces
        // any previous instance in mVivoVideoAd.
        String position_id = FileUtil.from().getRewardVideoId();
        VideoAdParams.Builder builder = new VideoAdParams.Builder(position_id);
        mVivoVideoAd = new VivoVideoAd(UnityPlayerActivity.activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {

            }

            @Override
            public void onVideoClose(int position) {
                // Both close callbacks reload, so a closed ad is replaced whether or not it played
                // to the end.
                loadVideo();
            }

            @Override
            public void onVideoCloseAfterComplete() {
                loadVideo();
            }

            @Override
            public void onAdFailed(String message) {
                Log.e("onAdFailed--", message);
            }

            @Override
            public void onRequestLimit() {
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onNetError(String message) {
                Log.e("onNetError--", message);

            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCached() {
                // 视频缓存完成，可在合适时机调用show广告
            }

            // Completion calls the onAdComplete method of the Unity object SDKManager with the
            // string 0; in the shown code this is the only place the game learns that a video
            // finished.
            @Override
            public void onVideoCompletion() {
                // 视频播放完成
                UnityPlayer.UnitySendMessage("SDKManager", "onAdComplete", "0");
            }

            @Override
            public void onVideoError(String message) {
                Log.e("onVideoError--", message);
            }

            @Override
            public void onRewardVerify() {
            }
        });
        mVivoVideoAd.loadAd();
    }

    public static void showVid() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(UnityPlayerActivity.activity);
            // Clearing the field keeps the same ad from being shown twice; the close callbacks
            // fill it again.
            mVivoVideoAd = null;
        } else {
            // With no ad held, the user gets a short toast and a new load starts; this call shows
            // nothing.
            Toast.makeText(UnityPlayerActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
            loadVideo();
        }
    }

    @Override
    public void onAdLoad() {

    }

    /**
     * Of this activity's own listener methods, only a close does anything: it finishes the
     * activity.
     */
    @Override
    public void onVideoClose(int position) {
        finish();
    }

    @Override
    public void onVideoCloseAfterComplete() {

    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onRequestLimit() {
    }

    @Override
    public void onFrequency() {
    }

    @Override
    public void onNetError(String message) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoCached() {
        // 视频缓存完成，可在合适时机调用show广告

    }

    @Override
    public void onVideoCompletion() {
        // 视频播放完成
    }

    @Override
    public void onVideoError(String message) {
    }

    @Override
    public void onRewardVerify() {

    }
}
