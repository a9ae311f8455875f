/*
 * Runs account actions for the screens. Each request method launches a coroutine in viewModelScope
 * and passes a Retrofit call and a StateLiveData to netRepository.executeResp, so observers get
 * the results through the live data fields, not through return values. WeChat and mobile login
 * both build a LoginRequest with a channel header, but they use different type codes and post to
 * different live data. A separate SMS countdown keeps its state in mCountDownTime, mRunnable and
 * mCountDowning, and updates a TextView once per second until it resets itself.
 */
package com.qj.zddjq.data.models

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.util3.ManifestUtils
import com.mc.ldq.R
import com.qj.zddjq.data.LoginRequest
import com.qj.zddjq.data.RetrofitManager
import com.qj.zddjq.data.beans.FreeGiftBean
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.network.BaseViewModel
import com.qj.zddjq.network.net.StateLiveData
import kotlinx.coroutines.launch

class AccountModel : BaseViewModel() {
    /**
     * Receives the WeChat login result, while mobile login posts to userLiveData instead.
     */
    val loginLiveData: StateLiveData<UserInfoBean> = StateLiveData<UserInfoBean>()
    val userInfoLiveData: StateLiveData<UserInfoBean> = StateLiveData<UserInfoBean>()
    val userLiveData: StateLiveData<UserInfoBean> = StateLiveData<UserInfoBean>()
    private var mCountDownTime = REGISTER_SMS_TIME
    private var mRunnable: Runnable? = null
    val smsLiveData: StateLiveData<String> = StateLiveData<String>()
    /**
     * Set to true by each countdown tick and cleared only in resetSendStatus.
     */
    var mCountDowning: Boolean = false


    fun takeFree() {
        val stateLiveData = StateLiveData<FreeGiftBean>()
        viewModelScope.launch {
            netRepository.executeResp({
                RetrofitManager.apiService.takeFreeNums()
            }, stateLiveData)
        }
    }


    fun loginWechat(code: String) {
        viewModelScope.launch {
            val request = LoginRequest()
            request.code = code
            // Type "2" marks a WeChat code login, and loginMobile sends "1" along with the
            // account.
            request.type = "2"
            val headMap: HashMap<String, String> = HashMap<String, String>()
            headMap["channel"] = ManifestUtils.getChannel()
            netRepository.executeResp(
                { RetrofitManager.apiService.login(headMap, request) },
                loginLiveData
            )
        }
    }

    fun loginMobile(account: String, code: String) {
        viewModelScope.launch {
            val request = LoginRequest()
            request.account = account
            request.code = code
            request.type = "1"
            val headMap: HashMap<String, String> = HashMap<String, String>()
            headMap["channel"] = ManifestUtils.getChannel()
            netRepository.executeResp(
                { RetrofitManager.apiService.login(headMap, request) },
                userLiveData
            )
        }
    }

    fun sendSms(account: String) {
        viewModelScope.launch {
            val headMap: HashMap<String, String> = HashMap<String, String>()
            headMap["account"] = account
            // The package name is a fixed literal here and is not read from the running app.
            headMap["packageName"] = "com.mc.ldq"
            headMap["channel"] = ManifestUtils.getChannel()
            netRepository.executeResp({ RetrofitManager.apiService.sendSms(headMap) }, smsLiveData)
        }
    }

    fun requestUserInfo() {
        viewModelScope.launch {
            netRepository.executeResp({ RetrofitManager.apiService.requestUserInfo() }, userInfoLiveData)
        }
    }

    fun startCountdown(verifyCodeTime: TextView) {
        // A non-null runnable means a countdown is already ticking, so repeated calls do not start
        // a second ticker.
        if (mRunnable == null) {
            mRunnable = object : Runnable {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    // Starting from 60, the first tick shows "59s" at once and each later tick
                    // lowers the count a second apart until "0s". The tick after that finds 0 and
                    // resets, about 60 seconds after the start.
                    if (mCountDownTime > 0) {
                        mCountDownTime--
                        mCountDowning = true
                        verifyCodeTime.setEnabled(false)
                        verifyCodeTime.setText("${mCountDownTime}s")
                        verifyCodeTime.postDelayed(this, REGISTER_SMS_TIME_DURATION)
                    } else {
                        resetSendStatus(verifyCodeTime)
                    }
                }
            }
            // Posting with no delay makes the first tick run right away.
            verifyCodeTime.handler.post(mRunnable as Runnable)
        }
    }

    fun resetSendStatus(verifyCodeTime: TextView) {
        mCountDowning = false
        mCountDownTime = REGISTER_SMS_TIME
        verifyCodeTime.setEnabled(true)
        verifyCodeTime.setText(verifyCodeTime.getContext().getString(R.string.resend_verify_code))
        // Clearing the runnable lets the next startCountdown build a fresh one.
        mRunnable = null
    }

    companion object {
        const val REGISTER_SMS_TIME: Int = 60
        const val REGISTER_SMS_TIME_DURATION: Long = 1000
    }
}
