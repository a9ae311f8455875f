/*
 * Fetches startup data over the network in viewModelScope coroutines and publishes the results
 * through LiveData. loadConfig requests the configuration, shows a loading indicator around the
 * call, stores the data in ConfigCache on success and posts the cached config to configLiveData.
 * showAd requests advertisement data and posts its advertisement flag to adLiveData. Each request
 * builds a parameterized BaseNetBean type with TypeBuilder, so the generic wrapper can be parsed
 * at runtime.
 */
package com.qj.zddjq.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qj.zddjq.data.BaseNetBean
import com.qj.zddjq.data.ConfigBean
import com.qj.zddjq.data.ShowAdBean
import com.qj.zddjq.data.TestBean
import com.qj.zddjq.network.BaseViewModel
import util.json.GsonUtils2
import kotlinx.coroutines.launch
import logging.Logger
import app.util3.ApiClient
import app.util3.AppUtils
import app.util3.ConfigCache
import java.lang.reflect.Type
import types.TypeBuilder

class StartViewModel : BaseViewModel() {

  val configLiveData = MutableLiveData<ConfigBean>()
  val adLiveData = MutableLiveData<Boolean>()

  var loading = false

  fun loadConfig() {
    viewModelScope.launch {
      // A call made while loading is true returns at once. Only a failed request clears the flag,
      // so after one successful load, later calls do nothing.
      if (loading) return@launch

      AppUtils.showLoading("")
      loading = true

      // Builds BaseNetBean<ConfigBean> as a runtime Type, because the generic argument is erased
      // at runtime.
      val baseType: Type = TypeBuilder
        .newInstance(BaseNetBean::class.java)
        .addTypeParam(ConfigBean::class.java)
        .build()

      val result: BaseNetBean<ConfigBean> = ApiClient.requestGet(
        ApiClient.configurationUrl,
        baseType,
        this
      )

      if (result.isOk()) {
        // The config is stored before it is posted, because the posted value is read back from
        // ConfigCache and not taken from result.
        ConfigCache.updateConfig(result.getData())
        Logger.log()
        Logger.log()
        Logger.log()
        loading = true
        //分发配置数据
        configLiveData.postValue(ConfigCache.getConfig())
      } else {
        loading = false
      }

      // Runs on both the success and the failure branch, so the indicator is always hidden once
      // the request returns.
      AppUtils.hideLoading()
    }
  }

  fun requestTest() {
    viewModelScope.launch {
      val test = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String::class.java).build()
      val result: BaseNetBean<String> = ApiClient.requestPost(
        ApiClient.dayUserUrl,
        TestBean(),
        test,
        this
      )
    }
  }

  fun showAd() {
    viewModelScope.launch {
      //请求广告接口
      val adType = TypeBuilder
        .newInstance(BaseNetBean::class.java)
        .addTypeParam(ShowAdBean::class.java)
        .build()

      val ad: BaseNetBean<ShowAdBean> = ApiClient.requestGet(
        ApiClient.advertisementUrl,
        adType,
        this
      )
      Log.e("TAG","showAd: -->是否展示广告${GsonUtils2.toJsonF(ad)}")
      // postValue hands the flag to observers on the main thread. It is the advertisement field of
      // the response data.
      adLiveData.postValue(ad.getData().advertisement)
    }
  }
}
