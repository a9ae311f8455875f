/*
 * Turns server replies wrapped in BaseResp into states callers can observe. The first executeResp
 * inspects a reply already received, runs an optional callback and returns a ResState. The second
 * executeResp and executeReqWithFlow run a request block themselves and post BaseResp objects
 * tagged with a DataState to a StateLiveData. In those posting paths a non-zero code means FAILED
 * and a thrown exception means ERROR. Code 10505 for a logged-in user logs out and opens
 * MainActivity with the loginout extra.
 */
package com.qj.zddjq.network

import android.content.Intent
import android.util.Log
import com.qj.zddjq.MyApplication
import com.qj.zddjq.network.net.StateLiveData
import com.qj.zddjq.ui.MainActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import service.GestureService

open class BaseRepository {
    /**
     * The blocks get the scope as receiver, so coroutineScope returns only after any work they
     * launch finishes; errorBlock runs before Error is built.
     */
    suspend fun <T> executeResp(
        resp: BaseResp<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ResState<T> {
        return coroutineScope {
            if (resp.code != 0) {
                Log.d(TAG, "executeResp: error")
                errorBlock?.invoke(this)
                // The server's msg becomes the IOException message, possibly null.
                ResState.Error(IOException(resp.msg))
            } else {
                successBlock?.invoke(this)
                // Code 0 without data is an ordinary empty result: Success carries the null.
                @Suppress("UNCHECKED_CAST")
                ResState.Success(resp.data as T)
            }
        }
    }

    suspend fun <T : Any> executeReqWithFlow(
        block: suspend () -> BaseResp<T>,
        data: StateLiveData<T>
    ) {
        // This placeholder with code -1 is what onStart posts as LOADING; the builder then swaps
        // in the real reply.
        var baseResp = BaseResp<T>()
        val flow = flow {
            val response = block.invoke()
            baseResp = response
            Log.d(TAG, "executeReqWithFlow: $baseResp")
            // As in executeResp: a non-zero code is a failure, and 10505 (session expired) logs a
            // logged-in user out and sends them back to the main screen.
            if (response.code == 10505 && GestureService.instance.isLoggedIn()) {
                GestureService.instance.logout()
                MyApplication.context.startActivity(Intent(MyApplication.context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("loginout", true))
            }
            baseResp.dataState = if (response.code == 0) DataState.STATE_SUCCESS else DataState.STATE_FAILED
            data.postValue(baseResp)
            emit(response)
        }.flowOn(Dispatchers.IO).onEmpty {
            Log.d(TAG, "executeReqWithFlow:onEmpty")
            baseResp.dataState = DataState.STATE_EMPTY
            data.postValue(baseResp)
        }.onStart {
            Log.d(TAG, "executeReqWithFlow:onStart")
            baseResp.dataState = DataState.STATE_LOADING
            data.postValue(baseResp)
        }.catch { e ->
            Log.d(TAG, "executeReqWithFlow:code  ${baseResp.error}")
            e.printStackTrace()
            baseResp.dataState = DataState.STATE_ERROR
            baseResp.error = e
            data.postValue(baseResp)
        }

        // Re-posts the reply the builder already posted, so a reply shows LOADING, then its
        // SUCCESS or FAILED state twice.
        flow.collect {
            Log.d(TAG, "executeReqWithFlow: collect")
            data.postValue(baseResp)
        }
    }
    /**
     * Posts exactly one value, from finally, whether block returns or throws.
     */
    suspend fun <T : Any> executeResp(
        block: suspend () -> BaseResp<T>,
        data: StateLiveData<T>
    ) {
        var response = BaseResp<T>()
        try {
            response.dataState = DataState.STATE_LOADING
            response = block()

            // For code 0: emptyList() gives EMPTY, listOf(x) or any non-list data gives SUCCESS,
            // and null data gives EMPTY.
            if (response.code == 0) {
                if (response.data != null) {
                    if (response.data is List<*>) {
                        if ((response.data as List<*>).size == 0) {
                            response.dataState = DataState.STATE_EMPTY
                        } else {
                            response.dataState = DataState.STATE_SUCCESS
                        }
                    } else {
                        response.dataState = DataState.STATE_SUCCESS
                    }
                } else {
                    response.dataState = DataState.STATE_EMPTY
                }
            } else {
                // Session expired: log out and send the user back to the main screen
                if (response.code == 10505) {
                    if (GestureService.instance.isLoggedIn()) {

                        GestureService.instance.logout()
                        Intent(MyApplication.context, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("loginout", true)
                            MyApplication.context.startActivity(this)
                        }
                    }
                }
                response.dataState = DataState.STATE_FAILED
            }
        } catch (e: Exception) {
            response.dataState = DataState.STATE_ERROR
            response.error = e
            response.msg = e.message
        } finally {
            data.postValue(response)
        }
    }

    companion object {
        private const val TAG = "BaseRepository"
    }
}
