package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the mediation ad SDK's interstitial load callback (the SDK is served by no registry here). */
public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError error);

    void onInterstitialLoad();
}
