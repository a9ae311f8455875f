/*
 * Outcome returned by the first executeResp: data on success, exception on failure.
 */
package com.qj.zddjq.network

sealed class ResState<out T> { // 支持协变，子类型协变，处理类型向上转型
    data class Success<T>(val data: T) : ResState<T>() // 数据请求成功的密封类
    data class Error(val exception: Exception) : ResState<Nothing>() // 数据请求失败的密封类
}
