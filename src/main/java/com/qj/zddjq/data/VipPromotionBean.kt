package com.qj.zddjq.data

import java.util.Date

/** One "someone bought" line of /api/user/ctRechargeList. */
class VipPromotionBean {
    var time: Date = Date()
    var account: String = ""
    var content: String = ""
}
