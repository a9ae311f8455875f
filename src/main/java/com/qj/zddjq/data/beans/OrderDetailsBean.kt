/*
 * Holds an order's number and status code; status starts at 0, which is not the paid value.
 */
package com.qj.zddjq.data.beans

/** Reply of order/detail; status 2 is paid. */
class OrderDetailsBean {
    var orderNo: String = ""
    var status: Int = 0
}
