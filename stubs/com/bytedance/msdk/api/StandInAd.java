package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for what the mediation ad SDK's interstitial and rewarded ads share (the SDK is served
 * by no registry here, and an ad service is not rebuilt). It behaves as a plain ad network: a load
 * answers on the main looper and fails when the device has no active network; a shown ad is no
 * longer ready; showing puts up a plain dialog titled with the slot id.
 */
public abstract class StandInAd {
    private final Context context;
    private final String adUnitId;
    private boolean ready;

    protected StandInAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            ready = network != null && network.isConnected();
            if (ready) {
                onLoad.run();
            } else {
                onFail.accept(new AdError(AdError.ERROR_CODE_NETWORK_ERROR, "no active network"));
            }
        });
    }

    /** Shows the ad: its open button reports a click, and the dialog's closing reports close. */
    protected void show(Activity activity, Runnable onClick, Runnable onClose) {
        ready = false;
        new AlertDialog.Builder(activity)
                .setTitle(adUnitId)
                .setPositiveButton("Open", (dialog, which) -> onClick.run())
                .setNegativeButton("Close", null)
                .setOnDismissListener(dialog -> onClose.run())
                .show();
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
