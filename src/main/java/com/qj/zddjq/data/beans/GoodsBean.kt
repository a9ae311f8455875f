/*
 * Wraps one reply's package list, which starts empty rather than null.
 */
package com.qj.zddjq.data.beans

/** Reply of goods/list. */
class GoodsBean {
    var goods: List<VipPackageItem> = emptyList()
}
