package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Stand-in for the mediation ad SDK's logger (the SDK is served by no registry here). */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
