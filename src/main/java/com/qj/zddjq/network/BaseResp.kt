/*
 * Reply envelope: code 0 means success, and a fresh instance's -1 does not.
 */
package com.qj.zddjq.network

class BaseResp<T> {
    val isSuccess: Boolean
        get() = code == 0
    var code = -1
    var msg: String?=null
    var message: String? = null
    var data: T? = null
    var dataState: DataState? = null
    @Transient
    var error: Throwable? = null
}
