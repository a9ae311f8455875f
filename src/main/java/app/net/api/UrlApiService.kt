/*
 * A Retrofit interface whose calls take a full address per request through @Url, so each call can
 * target any host. get adds query and header maps that default to empty, and postJson sends a
 * prepared body under a fixed JSON content-type header.
 */
package app.net.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Each method returns the raw response body as a String.
 */
interface UrlApiService {

    @GET
    fun get(
        @Url url: String,
        @QueryMap queryMap: Map<String, String> = mutableMapOf(),
        @HeaderMap headers: Map<String, String> = mutableMapOf()
    ): Call<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    fun postJson(
        @Url url: String,
        @Body body:RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Call<String>
}
