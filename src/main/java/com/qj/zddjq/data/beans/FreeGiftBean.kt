/*
 * Holds the granted count of one reply, 0 until assigned.
 */
package com.qj.zddjq.data.beans

/** Reply of gift/free-nums/get: the free uses granted. */
class FreeGiftBean {
    var nums: Int = 0
}
