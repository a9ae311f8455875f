/*
 * Requests configuration for the given key through apiService and hands the call, with
 * configLiveData, to the shared netRepository.executeResp helper.
 */
package com.qj.zddjq.data.models

import androidx.lifecycle.viewModelScope
import com.qj.zddjq.data.RetrofitManager
import com.qj.zddjq.data.beans.ConfigMap
import com.qj.zddjq.network.BaseViewModel
import com.qj.zddjq.network.net.StateLiveData
import kotlinx.coroutines.launch

class ConfigModel : BaseViewModel() {

    val configLiveData = StateLiveData<ConfigMap>()

    fun requestConfigs(key:String){
        // Runs in viewModelScope, so a pending request is cancelled once the view model is
        // cleared.
        viewModelScope.launch {
            netRepository.executeResp({
                RetrofitManager.apiService.requestConfigs(key)
            },configLiveData)
        }
    }
}
