// Stand-in for the BeiZi ad SDK (an ad service, not rebuilt): the splash ad's callbacks.
package com.beizi.fusion;

public interface AdListener {
    void onAdClicked();

    void onAdShown();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdTick(long millisUntilFinished);

    void onAdClosed();
}
