package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the mediation ad SDK's rewarded load callback (the SDK is served by no registry here). */
public interface TTRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError error);

    void onRewardVideoCached();

    void onRewardVideoAdLoad();
}
