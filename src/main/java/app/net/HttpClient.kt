/*
 * Builds one shared Retrofit instance over an OkHttp client. The client has 30-second read and
 * connect timeouts, TLS from the platform's default trust store, and the offline cache
 * interceptor. getOrCreate makes the instance lazily with double-checked locking. apiService and
 * urlApi are then created from it on first access.
 */
package app.net

import android.app.Application
import com.mc.ldq.R
import com.qj.zddjq.data.ApiService
import app.net.api.UrlApiService
import app.offlinecache.OfflineCacheInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class HttpClient private constructor(application: Application) {


    val clientBuilder: OkHttpClient.Builder

    private val trustManagers : Array<TrustManager>

    private val sslContext : SSLContext


    var retrofit :Retrofit

    init {

        clientBuilder=  OkHttpClient.Builder()
            .readTimeout( 30 , TimeUnit.SECONDS )
            .connectTimeout( 30 , TimeUnit.SECONDS )
        //获取用于创建SSLSocketFactory的SSLContext
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory use the system's default trusted certificates.
        // The first trust manager is then cast to X509TrustManager, which OkHttp needs alongside
        // the socket factory.
        trustManagerFactory.init(null as KeyStore?)
        trustManagers = trustManagerFactory.trustManagers
        sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())

        clientBuilder
            .sslSocketFactory( sslContext.socketFactory, trustManagers [ 0 ] as X509TrustManager  )
            .addInterceptor(OfflineCacheInterceptor.instance)

        // An empty base URL resource falls back to a fixed default address. Scalars is added
        // before Gson, so String return types are read raw rather than parsed as JSON.
        var retrofitBuilder= Retrofit.Builder()
            .baseUrl(application.getString(R.string.api_base_url).ifEmpty { "https://www.apiopen.top/" })
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())



            // The OkHttp client is built from clientBuilder at this point, so later changes to
            // clientBuilder do not reach this Retrofit.
            retrofit = retrofitBuilder.build(clientBuilder)

    }


    companion object {
        @Volatile
        private var instance: HttpClient? = null

        fun getOrCreate(application: Application): HttpClient =
            instance ?: synchronized(this) {
                instance ?: HttpClient(application).also {
                    instance = it
                }
            }
    }

    fun <T:Any> createService(service: Class<T>): T = retrofit.create(service)

    val apiService: ApiService by lazy {
        createService(ApiService::class.java)
    }

    val urlApi: UrlApiService by lazy {
        createService(UrlApiService::class.java)
    }

}
