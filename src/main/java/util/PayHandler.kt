/*
 * Hands orders to the payment SDKs. A WeChat order's signed fields go unchanged to WxPayUtils.pay,
 * and a toast appears when the request is not sent. An Alipay order string goes to AlipayUtils.pay
 * together with the current top activity.
 */
package util

import app.util3.AlipayUtils
import app.util3.AppUtils
import com.qj.zddjq.MyApplication
import com.qj.zddjq.data.WechatOrderBean
import utils.WxPayUtils

/** Hands the VIP page's orders to the payment SDKs. */
object PayHandler {
    fun handleWxOrder(order: WechatOrderBean) {
        val sent = WxPayUtils.pay(
            order.appid, order.partnerid, order.prepayid, order.packageValue,
            order.noncestr, order.timestamp, order.sign,
        )
        if (!sent) {
            AppUtils.showToast("调起微信失败")
        }
    }

    fun handleZfbOrder(orderInfo: String) {
        // When there is no top activity, the order is dropped without any message.
        val activity = MyApplication.context.topActivity ?: return
        // The result callback ignores both of its values.
        AlipayUtils.pay(activity, orderInfo) { _, _ -> }
    }
}
