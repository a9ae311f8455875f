/*
 * Retrofit endpoint declarations for the backend, each a suspend call that returns a BaseResp
 * around its typed payload. Paths are relative to the base URL of the Retrofit instance that
 * builds this interface. Login, SMS and configuration calls take caller-supplied header or query
 * maps that default to empty, while order submit and the WeChat and QQ logins send free-form maps
 * as the request body.
 */
package com.qj.zddjq.data

import com.qj.zddjq.data.beans.ConfigMap
import com.qj.zddjq.data.beans.FreeGiftBean
import com.qj.zddjq.data.beans.GoodsBean
import com.qj.zddjq.data.beans.OrderDetailsBean
import com.qj.zddjq.data.beans.PayBean
import com.qj.zddjq.data.beans.UpgradeBean
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.network.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Kotlin's Map<String, Any> would reach Retrofit as Map<String, ?>, which it refuses.
@JvmSuppressWildcards
interface ApiService {

    @GET("ycyyjsq/api/user/getBanner")
    suspend fun getBanner(): BaseResp<List<HomeBannerInfo>>

    @GET("config/get")
    suspend fun requestConfigs(@Query("key") key: String): BaseResp<ConfigMap>

    /**
     * The LoginRequest is serialized by the configured converter, and callers may omit headerMap
     * to send no extra headers.
     */
    @POST("ldq/api/user/login")
    suspend fun login(
        @HeaderMap headerMap: Map<String, String> = LinkedHashMap(),
        @Body loginRequest: LoginRequest
    ): BaseResp<UserInfoBean>

    /**
     * Each map entry becomes one query parameter, so the empty default sends none.
     */
    @GET("ldq/api/user/sendSms")
    suspend fun sendSms( @QueryMap map: Map<String, String> = LinkedHashMap()): BaseResp<String>

    @GET("ycyyjsq/api/user/getConfiguration")
    suspend fun getConfiguration(@HeaderMap headerMap: Map<String, String> = LinkedHashMap()): BaseResp<ConfigBean>

    @POST("user/destroy")
    suspend fun loginOut(): BaseResp<Any>

    @GET("app/update")
    suspend fun requestUpgrade(): BaseResp<UpgradeBean>

    @GET("user/info")
    suspend fun requestUserInfo(): BaseResp<UserInfoBean>

    @POST("gift/free-nums/get")
    suspend fun takeFreeNums(): BaseResp<FreeGiftBean>

    /**
     * orderNo is sent as the ?orderNo= query parameter.
     */
    @GET("order/detail")
    suspend fun requestOrderDetails(@Query("orderNo") orderNo: String): BaseResp<OrderDetailsBean>

    @POST("order/submit")
    suspend fun orderSubmit(@Body body: Map<String, Any>): BaseResp<PayBean>

    @GET("goods/list")
    suspend fun goodsList(): BaseResp<GoodsBean>

    @POST("login/wechat/app")
    suspend fun loginWechat(@Body body: Map<String, Any>): BaseResp<UserInfoBean>

    @POST("login/qq/app")
    suspend fun loginQq(@Body body: Map<String, Any>): BaseResp<UserInfoBean>

}
