package com.bytedance.msdk.api.reward;

/** Stand-in for the mediation ad SDK's rewarded ad listener (the SDK is served by no registry here). */
public interface TTRewardedAdListener {
    void onRewardedAdShow();

    void onRewardClick();

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();
}
