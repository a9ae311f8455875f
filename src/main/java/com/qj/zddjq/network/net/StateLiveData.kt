package com.qj.zddjq.network.net

import androidx.lifecycle.MutableLiveData

import com.qj.zddjq.network.BaseResp

/**
 * 自定义请求响应结果 LiveData
 */
class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
