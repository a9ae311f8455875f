package com.qj.zddjq.data

/** WeChat order of /api/V8WechatPay/creatOrder: the fields of the WeChat pay request. */
class WechatOrderBean {
    var orderNo: String = ""
    var appId: String = ""
    var partnerid: String = ""
    var prepayid: String = ""
    var packageStr: String = ""
    var nonceStr: String = ""
    var timeStamp: String = ""
    var sign: String = ""
}
