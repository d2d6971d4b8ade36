package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the mediation ad SDK's entry point (the SDK is served by no registry here, and an
 * ad service is not rebuilt). After initialize, the config loads on the main looper and the
 * callbacks registered until then fire once.
 */
public class TTMediationAdSdk {
    private static boolean configLoaded;
    private static final Set<TTSettingConfigCallback> callbacks = new LinkedHashSet<>();

    public static void initialize(Context context, String appId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
            callbacks.clear();
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        callbacks.add(callback);
    }
}
