/*
 * Mutable holder for one purchase notice; time starts at 0 and both strings start empty.
 */
package com.qj.zddjq.data

/** One "someone bought" line of /api/user/ctRechargeList; time in epoch milliseconds. */
class VipPromotionBean {
    var time: Long = 0
    var account: String = ""
    var content: String = ""
}
