/*
 * Holds one feature's icon address and title, both empty until assigned.
 */
package com.qj.zddjq.data.beans

/** One VIP feature: icon URL and title. */
class PlusItemBean {
    var icon: String = ""
    var title: String = ""
}
