/*
 * Calls apiService.loginOut and hands the call, with the untyped loginoutLiveData, to
 * netRepository.executeResp inside viewModelScope, so clearing the view model cancels it.
 */
package com.qj.zddjq.data.models

import androidx.lifecycle.viewModelScope
import com.qj.zddjq.data.RetrofitManager
import com.qj.zddjq.network.BaseViewModel
import com.qj.zddjq.network.net.StateLiveData
import kotlinx.coroutines.launch

class LoginoutModel(): BaseViewModel() {

    val loginoutLiveData = StateLiveData<Any>()

    fun loginOut(){
        viewModelScope.launch {
            netRepository.executeResp({
                RetrofitManager.apiService.loginOut()
            },loginoutLiveData)
        }
    }
}
