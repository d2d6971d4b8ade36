package com.bytedance.msdk.api;

/** Stand-in for the mediation ad SDK's load error (the SDK is served by no registry here). */
public class AdError {
    public static final int ERROR_CODE_NETWORK_ERROR = 40001;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
