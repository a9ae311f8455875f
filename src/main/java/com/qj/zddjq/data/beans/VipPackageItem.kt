/*
 * Holds one package; price and oriPrice are doubles starting at 0.0, and features starts as an
 * empty list.
 */
package com.qj.zddjq.data.beans

/** One VIP package of goods/list, with the features it brings. */
class VipPackageItem {
    var goodsId: String = ""
    var price: Double = 0.0
    var oriPrice: Double = 0.0
    var goodsName: String = ""
    var badge: String = ""
    var features: List<PlusItemBean> = emptyList()
}
