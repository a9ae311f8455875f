/*
 * Runs a Retrofit string call on the IO dispatcher under one time limit, applied both to the
 * coroutine and to the call itself. The finished call is handed to CallTracker whatever the
 * outcome.
 */
package app.net

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.util.concurrent.TimeUnit

/**
 * Always returns a Response. A thrown exception or a timeout becomes an error response with code
 * 10001 instead of propagating.
 */
suspend fun Call<String>.requestNet(timeOutMillis: Long = 10000): Response<String> {

    // The receiver is captured under a plain name so the nested lambdas can pass it to execute and
    // to CallTracker.
    val call = this@requestNet
    // If the time limit passes first, withTimeoutOrNull yields null, and the fallback below builds
    // the error.
    val response = withTimeoutOrNull(timeOutMillis) {

        //实际网络请求
        withContext(Dispatchers.IO) {
            try {
                // The blocking execute can't be cancelled by the timeout below, so the call itself
                // gives up at the same limit.
                call.timeout().timeout(timeOutMillis, TimeUnit.MILLISECONDS)
                // Any HTTP status comes back as an ordinary Response, so a 404 keeps its own code;
                // only exceptions and timeouts become 10001.
                call.execute()
            } catch (e: Exception) {
                Log.e("网络请求异常", "Exception:  " + e)
                //如果中间抛出了异常，得强行构建一个失败的response
                Response.error<String>(
                    10001,
                    ResponseBody.create("text/plain;charset=UTF-8".toMediaType(), e.toString())
                )
            } finally {
                //统一移除
                CallTracker.removeCall(call)
            }
        }

    }

    //如果无返回，就构建失败
    return response  ?: Response.error(
        10001,
        ResponseBody.create("text/plain;charset=UTF-8".toMediaType(), "e")
    )

}
