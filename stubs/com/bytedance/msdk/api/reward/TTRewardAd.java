package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.Collections;

/**
 * Stand-in for the mediation ad SDK's rewarded video ad (the SDK is served by no registry here, and
 * an ad service is not rebuilt): see StandInAd. A load reports loaded, then cached; the video plays
 * through as soon as it is shown, and cannot be shown on a finishing activity.
 */
public class TTRewardAd extends StandInAd {
    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        if (activity.isFinishing()) {
            listener.onVideoError();
            return;
        }
        show(activity, listener::onRewardClick, listener::onRewardedAdClosed);
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem(Collections.singletonMap("adnName", "pangle")));
    }
}
