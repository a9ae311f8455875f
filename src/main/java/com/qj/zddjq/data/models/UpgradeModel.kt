/*
 * Asks apiService for upgrade information, taking no arguments, and hands the call, with
 * upgradeLiveData, to netRepository.executeResp.
 */
package com.qj.zddjq.data.models

import androidx.lifecycle.viewModelScope
import com.qj.zddjq.data.RetrofitManager
import com.qj.zddjq.data.beans.UpgradeBean
import com.qj.zddjq.network.BaseViewModel
import com.qj.zddjq.network.net.StateLiveData
import kotlinx.coroutines.launch

class UpgradeModel() : BaseViewModel() {

    val upgradeLiveData = StateLiveData<UpgradeBean>()

    fun requestUpgrade(){
        // Each call launches a new coroutine, so repeated calls can overlap.
        viewModelScope.launch {
            netRepository.executeResp({
                RetrofitManager.apiService.requestUpgrade()
            },upgradeLiveData)
        }
    }
}
