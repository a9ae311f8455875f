/*
 * Keeps a two-way index between coroutine scopes and the Retrofit calls started under them, so
 * that every call of one scope can be cancelled at once. addCall registers a call in both maps,
 * and cancelByVm and removeCall later clear it from both.
 */
package app.net

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import retrofit2.Call

object CallTracker  {

    /*
     *   一个 vm 对应多个网络请求
     */
    private var vmCalls: MutableMap<CoroutineScope, MutableList<Call<*>>> = LinkedHashMap()

    /*
     *   一个网络对应一个 vm
     */
    private var callVms: MutableMap<Call<*>, CoroutineScope> = LinkedHashMap()

    /**
     * A call that is already mapped keeps its first scope in callVms, but it is still appended to
     * this scope's list.
     */
    fun addCall(vm:CoroutineScope,call:Call<*>){
        if (!vmCalls.containsKey(vm)) {
            vmCalls[vm] = mutableListOf<Call<*>>().also { list -> list.add(call) }
        } else {
            vmCalls[vm]?. add( call )
        }

        if (!callVms.containsKey(call)) {
            callVms[call] = vm
        } else {
            Logger.d("NetStackYang call 对应重复的 vm")
        }

    }


    /**
     * Cancels each listed call and drops all entries for the scope. A scope that was never added
     * only logs.
     */
    fun cancelByVm(vm:CoroutineScope){

        if (!vmCalls.containsKey(vm)) {
            Logger.d("NetStackYang 这vm 没有加入监听或者没有任何网络请求，请检查业务")
            return
        }

        vmCalls[vm]?.let {
            for (call in it) {
                callVms.let { cv ->
                    if (cv.containsKey(call)) {
                        cv.remove(call)
                    }
                }
                //触发网络请求取消
                call.cancel()
            }
        }

        vmCalls.remove(vm)

        Logger.d("NetStackYang clearByVm后  vmMapCall 长度 ${vmCalls.size}")
        Logger.d("NetStackYang clearByVm后  callMapVm 长度 ${callVms.size}")

    }

    fun removeCall(call:Call<*>){
        if (!callVms.containsKey(call)) {
            Logger.d("NetStackYang call 没有加入监听")
            return
        }


        //移除 vmCalls
        vmCalls[callVms[call]]?.let {
            it.remove(call)
            // Dropping an emptied list keeps the rule that a scope key exists only while it still
            // has calls.
            if (it.size==0){
                vmCalls.remove(callVms[call])
            }
        }

        //移除 callVms
        callVms.remove(call)

    }

}
