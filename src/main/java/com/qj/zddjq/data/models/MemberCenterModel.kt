/*
 * Loads goods and user info, submits orders, checks order status and runs Alipay payments,
 * exposing every result through LiveData fields that the UI observes. Each network call is
 * launched in viewModelScope and handed to netRepository.executeResp together with the LiveData
 * that receives its response. Checking an order chains two requests. The order details come first.
 * Only if their status is 2 is user info fetched, and both outcomes are folded into
 * orderDetailLiveData as a plain success or failure code.
 */
package com.qj.zddjq.data.models

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.qj.zddjq.data.PayResult
import com.qj.zddjq.data.RetrofitManager
import com.qj.zddjq.data.beans.GoodsBean
import com.qj.zddjq.data.beans.OrderDetailsBean
import com.qj.zddjq.data.beans.PayBean
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.network.BaseResp
import com.qj.zddjq.network.BaseViewModel
import com.qj.zddjq.network.net.StateLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import service.GestureService

class MemberCenterModel : BaseViewModel() {
    val userInfoLiveData = StateLiveData<UserInfoBean>()
    val goodsLiveData = StateLiveData<GoodsBean>()
    val payLiveData = StateLiveData<PayBean>()
    /**
     * Only requestOrderDetails posts here, and it never posts a successful response that carries
     * order data: success has code 0 and no data, failure has code -1 or the failed details
     * response.
     */
    val orderDetailLiveData = StateLiveData<OrderDetailsBean>()
    val alipayLiveData = MutableLiveData<PayResult>()


    fun requestGoodsList() {
        viewModelScope.launch {
            netRepository.executeResp({
                RetrofitManager.apiService.goodsList()
            }, goodsLiveData)
        }
    }

    fun requestUserInfo() {
        viewModelScope.launch {
            netRepository.executeResp({
                RetrofitManager.apiService.requestUserInfo()
            }, userInfoLiveData)
        }
    }

    /**
     * 下单接口
     * payMethod：支付方式
     * goodsId：商品ID
     * goodsType：商品类型
     */
    fun orderSubmit(payMethod: Int, goodsId: Int, goodsType: Int) {
        viewModelScope.launch {
            // These keys form the order request passed to orderSubmit.
            val map = HashMap<String, Any>()
            map["payMethod"] = payMethod
            map["goodsId"] = goodsId
            map["goodsType"] = goodsType
            netRepository.executeResp({
                RetrofitManager.apiService.orderSubmit(map)
            }, payLiveData)
        }
    }

    /**
     * 查询订单详情，状态为 2 时刷新用户信息
     * orderNo：订单号
     */
    fun requestOrderDetails(owner: LifecycleOwner, orderNo: String) {
        // New LiveData objects are made on each call, and their observers are tied to owner, so a
        // result arriving after owner is destroyed is not delivered.
        val orderDetailsLiveData = StateLiveData<OrderDetailsBean>()
        val userLiveData = StateLiveData<UserInfoBean>()
        orderDetailsLiveData.observe(owner) {
            if (it.isSuccess) {
                // Only status 2 counts as paid; a successful response with any other status, or
                // with null data, is reported as a failure.
                if (it.data?.status == 2) {
                    viewModelScope.launch {
                        netRepository.executeResp({
                            RetrofitManager.apiService.requestUserInfo()
                        }, userLiveData)
                    }
                } else {
                    val baseResp = BaseResp<OrderDetailsBean>()
                    baseResp.code = -1
                    baseResp.msg = "支付查询失败！请稍后刷新"
                    orderDetailLiveData.postValue(baseResp)
                }
            } else {
                // A failed details request is passed on unchanged, with its own code and message.
                orderDetailLiveData.postValue(it)
            }
        }
        userLiveData.observe(owner) {
            if (it.isSuccess) {
                // Stores the refreshed user data in GestureService before reporting success.
                GestureService.getInstance().updateUserInfo(it.data)
                val baseResp = BaseResp<OrderDetailsBean>()
                baseResp.code = 0
                orderDetailLiveData.postValue(baseResp)
            } else {
                val baseResp = BaseResp<OrderDetailsBean>()
                baseResp.code = -1
                baseResp.msg = "支付查询失败！请稍后刷新"
                orderDetailLiveData.postValue(baseResp)
            }
        }

        // Launched after both observers are registered, so the response reaches them.
        viewModelScope.launch {
            netRepository.executeResp({
                RetrofitManager.apiService.requestOrderDetails(orderNo)
            }, orderDetailsLiveData)
        }
    }

    fun alipay(activity: Activity, orderInfo: String) {
        // payV2 blocks while Alipay runs, so it runs on the IO dispatcher, and postValue is used
        // because this thread is not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            alipayLiveData.postValue(PayResult(PayTask(activity).payV2(orderInfo, true)))
        }
    }



}
