// Stand-in for the vivo ad SDK's rewarded video callbacks; the SDK is not rebuilt.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onAdFailed(String message);

    void onRequestLimit();

    void onFrequency();

    void onNetError(String message);

    void onVideoStart();

    void onVideoCached();

    void onVideoCompletion();

    void onVideoError(String message);

    void onRewardVerify();
}
