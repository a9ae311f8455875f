/*
 * Logs each OkHttp call (URL, request headers and body, status, timing, response headers,
 * pretty-printed body) and stores every response that arrives in PreferenceStore, so a failed call
 * can be answered from that store. intercept turns the request into headerStr and bodyStr, and
 * these two strings plus the URL form the cache key. putCache writes under that key after a
 * response arrives, and getOffline reads under it in the catch block, so both must get the same
 * three strings. Entries are CachedResponse objects saved as JSON through GsonUtils2.
 */
package app.offlinecache

import android.util.Log
import app.net.NetManager
import app.model.CachedResponse
import util.json.GsonUtils2
import util.ui.HashUtils.md5
import util.ui.PreferenceStore
import logging.Logger
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Logs every request and response and caches responses, so that a cached
 * response can be returned when the network call fails.
 */
class OfflineCacheInterceptor : Interceptor {
    /**
     * Frames the log sections and is also written into headerStr, so it becomes part of every
     * cache key. Changing it makes existing entries unreachable.
     */
    private val separator = "============================================================================"

    companion object {
        /**
         * Created on first access and then shared; intercept keeps its per-call data in local
         * variables.
         */
        val instance: OfflineCacheInterceptor by lazy {
            OfflineCacheInterceptor()
        }
    }

    /**
     * Re-indents text starting with { or [ using four spaces. Other text, or JSON that fails to
     * parse, comes back unchanged. For example, {"a":1} becomes three lines with "a" indented four
     * spaces.
     */
    fun formatJson(json: String): String {
        var json = json
        try {
            if (json.startsWith("{")) {
                val jsonObject = JSONObject(json)
                json = jsonObject.toString(4)
            } else if (json.startsWith("[")) {
                val jsonArray = JSONArray(json)
                json = jsonArray.toString(4)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }


    /**
     * Rebuilds a Response from the entry putCache stored under the same key; e is only logged. The
     * original request is not stored, so a new one is built from url alone. Request, protocol and
     * message are set because Response.Builder.build() rejects a response without them.
     */
    fun getOffline(
        e: Exception,
        url: String,
        parameterStr: String,
        headersStr: String
    ): Response {
        var offline = PreferenceStore.get(
            NetManager.application, cacheKey(
                url,
                parameterStr,
                headersStr
            ), ""
        ) as String
        if (offline.isEmpty()) {
            if (e is IOException) {
                offline = ""
            } else {
                offline = ""
            }
        }
        Logger.debug("$e  getOffline $offline")
        val cacheResponse = GsonUtils2.fromJson(offline, CachedResponse::class.java)
        val builder = Response.Builder()
        builder.code(cacheResponse.code)
        for ((key, value) in cacheResponse.headerMap) {
            builder.addHeader(key, value)
        }
        builder.body(
            ResponseBody.create(
                cacheResponse.contentType.toMediaType(), cacheResponse.body
            )
        )
        builder.request(Request.Builder().url(url).build())
        builder.protocol(cacheResponse.protocol)
        builder.message(cacheResponse.message)

        return builder.build()
    }


    /**
     * Any difference in the URL, the logged request body text or the header text gives a different
     * key.
     */
    fun cacheKey(url: String, parameterStr: String, headersStr: String): String {
        return md5(url + parameterStr + headersStr)
    }


    /**
     * body and bodyString come from peekBody, so the caller's response body is left unread.
     * Status, headers, protocol, message, content type text and body text are copied into one
     * CachedResponse.
     */
    fun putCache(
        response: Response,
        headers: Headers,
        body: ResponseBody,
        bodyString: String,
        url: String,
        parameterStr: String,
        headersStr: String
    ) {
        val cacheResponse = CachedResponse()
        cacheResponse.code = response.code
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val value = headers.value(i)
            // put replaces an earlier value, so for a header name that repeats, only its last
            // value is cached.
            cacheResponse.headerMap.put(name, value)
        }
        cacheResponse.message = response.message
        cacheResponse.protocol = response.protocol
        cacheResponse.contentType = "${body.contentType()}"
        cacheResponse.body = (bodyString)
        PreferenceStore.put(
            NetManager.application,
            cacheKey(url, parameterStr, headersStr),
            GsonUtils2.toJson(cacheResponse)
        )
    }



    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val stackTrace = Thread.currentThread().stackTrace
        val sb = StringBuilder("方法调用链：\n")
        for (element in stackTrace) {
            sb.append(element).append(" \n")
        }

        val callChain: String = sb.toString()
        val request = chain.request()
        val url = request.url.toString()
        var logText = ""
        logText += url + "\n"
        var headerStr = ""
        headerStr += "$separator \n"
        for (name in request.headers.names()) {
            headerStr += name + " : " + request.header(name) + "\n"
        }
        headerStr += "$separator \n"
        logText = (logText + headerStr)
        // Stays empty when there is no body or no content type, or when the text is not below the
        // size limit. Such requests with the same URL and headers share one cache key.
        var bodyStr = ""
        val requestBuffer = Buffer()
        val requestBody = request.body
        if (requestBody != null) {
            requestBody.writeTo(requestBuffer)
            val contentType = requestBody.contentType()
            if (contentType != null) {
                // Falls back to UTF-8 when the content type names no charset.
                val charset = contentType.charset(Charset.forName("UTF-8"))
                if (charset != null) {
                    val requestParameter = requestBuffer.readString(charset)

                    logText += "$separator \n"
                    // request parameters are only split up for bodies below this size
                    if (requestParameter.length < 293460) {
                        bodyStr = ""
                        for (kv in requestParameter.split(*charArrayOf())) {
                            try {
                                val kvs = kv.split(*charArrayOf())
                                bodyStr += " " + kvs[0] + ":" + kvs[1] + " \n"
                            } catch (ex: Exception) {
                                Log.e("", "length  " + requestParameter.length)
                                bodyStr = requestParameter + "\n"
                            }

                        }
                    }

                    logText += bodyStr
                    logText += "$separator\n\n\n"
                }
            }
        }

        // The request text has already been read out, so the copied bytes are released.
        requestBuffer.clear()
        try {
            // t1 and t2 bracket only chain.proceed; the difference is logged in milliseconds, e.g.
            // 25,000,000 ns gives 25.0.
            val t1 = System.nanoTime()
            Log.e("OfflineCacheInterceptor", "yyy")
            val response = chain.proceed(request)
            Log.e("OfflineCacheInterceptor", "zzz")
            val t2 = System.nanoTime()
            logText += "$separator \n"
            logText += "${response.code}]" + "\n"
            logText += "" + (t2 - t1) / 1e6 + ""
            logText += ""
            logText += "" + response.headers + " \n"
            logText += ""

            // The whole body, so that an offline replay is never cut short.
            val body = response.peekBody(Long.MAX_VALUE)
            // Reads the peeked copy as text, used for both the log and the cache.
            val responseStr = body.string()
            logText += formatJson(responseStr)
            // Runs for every status code that reaches this point, including error statuses, and
            // replaces any earlier entry with the same key.
            putCache(response, response.headers, body, responseStr, url, bodyStr, headerStr)
            Logger.json(logText)
            return response
        } catch (e: Exception) {
            Log.e("", "" + e)
            return getOffline(e, url, bodyStr, headerStr)
        }

    }
}
