package com.bytedance.msdk.api;

/** Stand-in for the mediation ad SDK's config callback (the SDK is served by no registry here). */
public interface TTSettingConfigCallback {
    void configLoad();
}
