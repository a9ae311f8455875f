/*
 * Holds a submitted order's number and a nested parameter set that exists from construction, so it
 * does not start as null.
 */
package com.qj.zddjq.data.beans

/** Reply of order/submit: the order number and what the pay SDK needs. */
class PayBean {
    var orderNo: String = ""
    var appPayParams: AppPayParams = AppPayParams()

    /**
     * Both kinds of pay fields sit side by side here; isAliPay starts false and every string
     * starts empty.
     */
    class AppPayParams {
        var isAliPay: Boolean = false
        var alipay: String = ""
        var appId: String = ""
        var partnerid: String = ""
        var prepayid: String = ""
        var packageStr: String = ""
        var nonceStr: String = ""
        var timeStamp: String = ""
        var sign: String = ""
    }
}
