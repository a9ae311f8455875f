package com.bytedance.sdk.component.utils;

import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's logger (an ad-SDK internal, not rebuilt): writes to logcat.
 */
public class Logger {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
