/*
 * Builds a PayReq from the seven order fields, copied unchanged, and sends it through AppUtils'
 * shared API object. The installed-app check runs first, so nothing is sent when the app is
 * missing.
 */
package utils

import app.util3.AppUtils
import com.tencent.mm.opensdk.modelpay.PayReq

object WxPayUtils {
    /** Sends a WeChat pay request; false when WeChat is not installed or the request is not sent. */
    fun pay(
        appId: String?, partnerId: String?, prepayId: String?, packageStr: String?,
        nonceStr: String?, timeStamp: String?, sign: String?,
    ): Boolean {
        val api = AppUtils.wxApi
        if (!api.isWXAppInstalled) return false
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageStr
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        return api.sendReq(req)
    }
}
