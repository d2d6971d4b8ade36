package com.bytedance.msdk.api.interstitial;

/** Stand-in for the mediation ad SDK's interstitial listener (the SDK is served by no registry here). */
public interface TTInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
