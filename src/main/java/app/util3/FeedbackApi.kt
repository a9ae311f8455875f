/*
 * Retrofit declaration for a multipart feedback upload: four text parts, a list of file parts and
 * one optional file are posted to a URL given on each call, with caller-supplied headers, and the
 * response body comes back as a String Call.
 */
package app.util3

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface FeedbackApi {
    @Multipart
    @POST
    fun uploadFeedback(
        @Url url: String,
        @Part("feedbackType") feedbackType: RequestBody,
        @Part("feedbackContent") feedbackContent: RequestBody,
        @Part("contact") contact: RequestBody,
        @Part("romVersion") romVersion: RequestBody,
        @Part files: List<MultipartBody.Part>,
        @Part file: MultipartBody.Part?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>
}
