// Stand-in for the BeiZi ad SDK (an ad service, not rebuilt): a splash ad that never fills.
// loadAd() answers onAdFailedToLoad on the main thread, so the app goes on as without an ad.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    /** The error code given to every load: no ad to fill. */
    public static final int ERROR_NO_FILL = 0;

    public interface SplashClickEyeListener {
        void isSupportSplashClickEye(boolean isSupport);

        void onSplashClickEyeAnimationFinish();
    }

    private final AdListener listener;
    private boolean cancelled;

    public SplashAd(Context context, AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled && listener != null) {
                listener.onAdFailedToLoad(ERROR_NO_FILL);
            }
        });
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    public void show(ViewGroup parent) {
    }

    public void reportNotShow() {
    }

    public void cancel(Context context) {
        cancelled = true;
    }
}
