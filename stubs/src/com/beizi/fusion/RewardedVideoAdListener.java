// Stand-in for the BeiZi ad SDK (an ad service, not rebuilt): the rewarded video's callbacks.
package com.beizi.fusion;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoComplete();

    void onRewardedVideoAdShown();

    void onRewardedVideoClick();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdClosed();

    void onRewarded();
}
