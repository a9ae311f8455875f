/*
 * Holds the application context for the ad helpers. Whether ads show is read from a stored
 * preference, and each ad object is created and starts loading in one call, then returned for the
 * caller to keep and show.
 */
package app.util3

import android.app.Activity
import android.content.Context
import com.beizi.fusion.AdListener
import com.beizi.fusion.RewardedVideoAd
import com.beizi.fusion.RewardedVideoAdListener
import com.beizi.fusion.SplashAd

/**
 * 广告管理：初始化广告 SDK，加载开屏广告和激励视频。
 */
object AdManager {

    private var context: Context? = null

    fun init(context: Context, appId: String) {
        this.context = context.applicationContext
    }

    /** 已初始化且服务端允许展示广告（StartActivity 存下的 showAd） */
    fun isAdEnabled(): Boolean {
        // Before init this returns false without reading preferences.
        val ctx = context ?: return false
        return PreferenceUtils.getBoolean2(ctx, "showAd")
    }

    fun loadSplashAd(activity: Activity, listener: AdListener): SplashAd {
        val splashAd = SplashAd(activity, listener)
        splashAd.loadAd()
        return splashAd
    }

    fun createRewardedVideoAd(activity: Activity, listener: RewardedVideoAdListener): RewardedVideoAd {
        val rewardedVideoAd = RewardedVideoAd(activity, listener)
        rewardedVideoAd.loadAd()
        return rewardedVideoAd
    }
}
