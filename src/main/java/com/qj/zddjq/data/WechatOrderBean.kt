/*
 * Mutable holder of one WeChat order reply; every field, timestamp included, is a string that
 * stays empty until assigned.
 */
package com.qj.zddjq.data

/** WeChat order of /api/V8WechatPay/creatOrder: the fields of the WeChat pay request. */
class WechatOrderBean {
    var orderNo: String = ""
    var appid: String = ""
    var partnerid: String = ""
    var prepayid: String = ""
    var packageValue: String = ""
    var noncestr: String = ""
    var timestamp: String = ""
    var sign: String = ""
}
