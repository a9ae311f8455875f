/*
 * Lets a Retrofit builder take an OkHttp builder, building the client first and then the Retrofit
 * instance.
 */
package app.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit

fun Retrofit.Builder.build(clientBuilder: OkHttpClient.Builder) = buildRetrofit(this, clientBuilder)


private fun buildRetrofit(
    retrofitBuilder: Retrofit.Builder,
    builder: OkHttpClient.Builder
): Retrofit {
    return retrofitBuilder.client(builder.build()).build()
}
