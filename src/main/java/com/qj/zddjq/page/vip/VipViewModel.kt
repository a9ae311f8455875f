/*
 * Backs a membership purchase screen. getPayList loads products and promotion messages into plain
 * lists, then posts currentTime as the signal to re-read them, while showPayButton posts the
 * button state it fetches separately. startPay checks agreement for the default channel and routes
 * to toWxPay or toZfbPay. Each of those posts an OrderRequest and hands the returned order data to
 * PayHandler. startCountdown streams the remaining milliseconds through countdown, and onCleared
 * cancels that timer; network work runs inside launchBlock.
 */
package com.qj.zddjq.page.vip

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.util3.ApiClient
import app.util3.AppUtils
import app.util3.ManifestUtils
import util.PayHandler
import app.util3.TimeUtils2
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.qj.zddjq.data.BaseNetBean
import com.qj.zddjq.data.BuyVipDataBean
import com.qj.zddjq.data.OrderRequest
import com.qj.zddjq.data.PayButtonBean
import com.qj.zddjq.data.VipPromotionBean
import com.qj.zddjq.data.WechatOrderBean
import types.TypeBuilder
import java.util.Date
import java.lang.reflect.Type

class VipViewModel : BaseViewModel() {

    /**
     * Kept so that onCleared can cancel the running timer.
     */
    private var timer: CountDownTimer? = null
    val countdown = MutableLiveData<Long>()
    val currentTime = MutableLiveData<Long>()
    /**
     * These lists are not observable: getPayList refills them in place, and the currentTime post
     * that follows is the only change signal.
     */
    val vipProducts = mutableListOf<BuyVipDataBean>()
    val promotionMessages = mutableListOf<String>()
    val payButton = MutableLiveData<PayButtonBean>()

    fun startCountdown() {
        // The duration is TimeUtils2.millisUntilTomorrow of the current time, ticking every 1000
        // ms; e.g. with 90,000 ms left, countdown receives about 90,000, then about 89,000.
        timer =
            Countdown(
                TimeUtils2.millisUntilTomorrow(System.currentTimeMillis()),
                this
            ).start()
    }

    fun getPayList() {
        launchBlock {
            AppUtils.showLoading("登录中")
            // TypeBuilder assembles BaseNetBean<List<BuyVipDataBean>> at runtime, so ApiClient
            // parses the response with the element type known.
            val infoType: Type =
                TypeBuilder.newInstance(BaseNetBean::class.java).beginSubType(List::class.java)
                    .addTypeParam(BuyVipDataBean::class.java).endSubType().build()
            val rechargeType: Type =
                TypeBuilder.newInstance(BaseNetBean::class.java).beginSubType(List::class.java)
                    .addTypeParam(VipPromotionBean::class.java).endSubType().build()
            // The two requests run one after the other in the same block, products first, then
            // promotions.
            val infoBean = ApiClient.requestGet<BaseNetBean<*>>(
                ApiClient.rechargeInfoListUrl,
                infoType,
                this
            )
            val rechargeBean = ApiClient.requestGet<BaseNetBean<*>>(
                ApiClient.rechargeListUrl,
                rechargeType,
                this
            )
            // If the promotion response is not ok, the previous promotionMessages stay as they
            // were.
            if (rechargeBean.isOk) {
                val list = (rechargeBean.data as List<VipPromotionBean>).map {
                    "${TimeUtils2.minutesAgo(Date(it.time))} ${it.account} ${it.content}"
                }
                promotionMessages.clear()
                promotionMessages.addAll(list)
            }
            if (infoBean.isOk) {
                val data = infoBean.data as List<BuyVipDataBean>
                // A successful but empty product list keeps the earlier products instead of
                // clearing them.
                if (data.isNotEmpty()) {
                    vipProducts.clear()
                    vipProducts.addAll(data)
                }
            } else {
                AppUtils.showToast(infoBean.msg)
            }
            // Posted whether or not either request succeeded, so observers redraw from the lists
            // every time.
            currentTime.postValue(System.currentTimeMillis())
            AppUtils.hideLoading()
        }
    }

    // 获取按钮显示状态
    fun showPayButton() {
        launchBlock {
            val type: Type =
                TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(PayButtonBean::class.java).build()
            val infoBean = ApiClient.requestGet<BaseNetBean<*>>(
                ApiClient.buttonShowUrl,
                type,
                this
            )
            if (infoBean.isOk) {
                payButton.postValue(infoBean.data as PayButtonBean)
            }
        }
    }

    fun startPay(selectBean: BuyVipDataBean, payWay: Int, agreeCheck: Boolean) {
        // Only the default channel requires agreeCheck; other channels go straight to payment.
        if (ManifestUtils.getChannel() == ManifestUtils.defaultChannel) {
            if (!agreeCheck) {
                AppUtils.showToast("请同意协议")
                return
            }
        }
        // Any payWay other than 0, e.g. 1, goes to toZfbPay.
        if (payWay == 0) {
            toWxPay(selectBean)
        } else {
            toZfbPay(selectBean)
        }
    }

    fun toWxPay(bean: BuyVipDataBean) {
        val request = OrderRequest().apply {
            channel = ManifestUtils.getChannel()
            // The product id is sent as its string form; e.g. 12 becomes "12".
            shoppingId = bean.id.toString()
        }
        launchBlock {
            AppUtils.showLoading("支付中....")
            val type: Type =
                TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(WechatOrderBean::class.java)
                    .build()
            val infoBean = ApiClient.requestPost<BaseNetBean<*>>(
                ApiClient.createOrderUrl,
                request,
                type,
                this
            )
            if (infoBean.isOk) {
                // The cast matches the WechatOrderBean type built above for parsing.
                PayHandler.handleWxOrder(infoBean.data as WechatOrderBean)
            } else {
                AppUtils.showToast(infoBean.msg)
            }
            AppUtils.hideLoading()
        }
    }


    fun toZfbPay(bean: BuyVipDataBean) {
        val request = OrderRequest().apply {
            channel = ManifestUtils.getChannel()
            shoppingId = bean.id.toString()
        }
        launchBlock {
            AppUtils.showLoading("支付中....")
            val type: Type =
                TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String::class.java).build()
            val infoBean = ApiClient.requestPost<BaseNetBean<*>>(
                ApiClient.zfbOrderUrl,
                request,
                type,
                this
            )
            if (infoBean.isOk) {
                PayHandler.handleZfbOrder(infoBean.data as String)
            } else {
                AppUtils.showToast(infoBean.msg)
            }
            AppUtils.hideLoading()
        }
    }

    /**
     * onFinish is empty, so countdown keeps the last value posted by onTick once the timer ends.
     */
    inner class Countdown(millisInFuture: Long, private val model: VipViewModel) :
        CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            model.countdown.postValue(millisUntilFinished)
        }

        override fun onFinish() {
        }
    }

    override fun onCleared() {
        // The timer is cancelled before super.onCleared so no further ticks post into countdown.
        timer?.cancel()
        super.onCleared()
    }
}
