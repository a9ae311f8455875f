/*
 * Exposes the shared API services and turns a string-bodied call into a typed result. application
 * must be set before any service or the client is first touched, because the lazy holder reads it.
 */
package app.net

import android.app.Application
import android.text.TextUtils
import com.qj.zddjq.data.ApiService
import app.net.api.UrlApiService
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import util.json.GsonUtils2
import java.lang.reflect.Type

object NetManager {
    inline fun <reified T> getType(o: T) {
        println("$o 的类型是 ${T::class.java}")
    }

    lateinit var application: Application

    val urlApi: UrlApiService by lazy {
        clientHolder.urlApi
    }

    val defaultApi: ApiService by lazy {
        clientHolder.apiService
    }




    private val clientHolder by lazy {
        HttpClient.getOrCreate(application)
    }



    /*
     * 不同的 type  传入的 type 不同，公用一个 error
     * */
    var typeErrorJson = """{"code":201,"data":null,"msg":"类型异常"}"""

    var emptyBodyJson = """{"code":204,"data":null,"msg":"bodyEmpty"}"""

    /**
     * Registers the call under scope so that cancelling that scope cancels it, then parses the
     * body with Gson into type. An empty body becomes emptyBodyJson, and a parse failure falls
     * back to typeErrorJson parsed into the same type.
     */
    suspend inline fun <reified T> getSuperNet(call: Call<String>,scope: CoroutineScope, type: Type): T? {
        //网络item

        CallTracker.addCall(scope,call)


        var response = call.requestNet()


        var respData = response.body()

        //处理数据
        // 1. 空数据构建
        if (TextUtils.isEmpty(respData)) {
            respData = emptyBodyJson
        }


        // 2. 正常返回
        var data: T = try {
            GsonUtils2.gson.fromJson(respData, type)
        } catch (e: Exception) {
            GsonUtils2.gson.fromJson(String.format(typeErrorJson, e.toString()), type)
        }

        return data
    }


}
