// Stand-in for the BeiZi ad SDK (an ad service, not rebuilt): a rewarded video that never fills.
// loadAd() answers onRewardedVideoAdFailedToLoad on the main thread; no reward is ever given.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    private final RewardedVideoAdListener listener;
    private boolean destroyed;

    public RewardedVideoAd(Context context, RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onRewardedVideoAdFailedToLoad(SplashAd.ERROR_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        destroyed = true;
    }
}
