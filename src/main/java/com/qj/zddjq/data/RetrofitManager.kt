/*
 * Builds one ApiService lazily on first access by copying HttpClient's OkHttp client and Retrofit
 * through their builders, so that only this copy gets the token header.
 */
package com.qj.zddjq.data

import app.net.HttpClient
import app.net.NetManager
import app.util3.AppUtils
import okhttp3.Interceptor

/**
 * The ApiService of the data models: HttpClient's Retrofit (same base URL and converters), with the
 * saved user's token sent as header "token" on every call.
 */
object RetrofitManager {
    val apiService: ApiService by lazy {
        val core = HttpClient.getOrCreate(NetManager.application)
        val client = core.clientBuilder.build().newBuilder()
            .apply {
                // Ahead of OfflineCacheInterceptor, so that it stores and serves each account's replies apart.
                interceptors().add(0, Interceptor { chain ->
                    val token = AppUtils.loginUser?.token ?: ""
                    // The token is read on every request, so a login or logout takes effect
                    // without rebuilding the service; with no user, an empty header value is sent.
                    chain.proceed(chain.request().newBuilder().header("token", token).build())
                })
            }
            .build()
        core.retrofit.newBuilder().client(client).build().create(ApiService::class.java)
    }
}
