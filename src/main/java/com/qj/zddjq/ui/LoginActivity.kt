/*
 * Runs the sign-in screen, which offers two ways in: a phone number with an SMS code, or WeChat
 * authorization. Every click goes through onClick, which checks its preconditions and then calls
 * AccountModel, and the results come back on four LiveData streams observed in onCreate. A
 * successful phone or WeChat login saves the user and calls requestUserInfo, and only that second
 * result ends the flow by storing the info on GestureService, posting LoginSuccessEvent and
 * finishing. A WeChat code can arrive in two ways: through LiveEventBus under "wx_login_result",
 * or as an intent extra with the same key in onNewIntent.
 */
package com.qj.zddjq.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mc.ldq.R
import com.qj.zddjq.base.BaseActivity
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.data.models.AccountModel
import com.qj.zddjq.event.LoginSuccessEvent
import com.qj.zddjq.network.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import util.json.GsonUtils2
import logging.Logger
import org.greenrobot.eventbus.EventBus
import service.GestureService
import app.util3.AppUtils
import app.util3.ConfigCache
import app.util3.ToastUtils

class LoginActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any listener or observer is attached, so every handler below can
     * use it.
     */
    lateinit var accountModel: AccountModel

    override fun getStatusBarColor(): Int {
        return R.color.transparent
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.verify_code_time) {
            val phone = findViewById<AppCompatEditText>(R.id.et_phone_number).text!!
            // Only the length is checked, not the characters: a 10-character entry is rejected
            // with a toast, while any 11 characters pass.
            if (phone.length != 11) {
                ToastUtils.showToast(getString(R.string.phone_number_error))
                return
            }
            // The button ends up disabled only while the model reports a countdown in progress,
            // which blocks repeat sends during that time.
            findViewById<TextView>(R.id.verify_code_time).apply {
                isEnabled = false
                if (!accountModel.mCountDowning) {
                    isEnabled = true
                }
            }
            // The countdown is not started here; it starts in handleSmsResult once the server
            // confirms the send.
            accountModel.sendSms(findViewById<AppCompatEditText>(R.id.et_phone_number).text.toString())
        } else if (id == R.id.login_mobile) {
            val box = findViewById<CheckBox>(R.id.checkbox)
            // The agreement checkbox guards both login paths with the same toast.
            if (!box.isChecked) {
                ToastUtils.showToast("请先勾选同意用户协议")
                return
            }
            accountModel.loginMobile(
                findViewById<AppCompatEditText>(R.id.et_phone_number).text.toString(),
                findViewById<AppCompatEditText>(R.id.edit_text).text.toString()
            )
        } else if (id == R.id.iv_wx_login) {
            val box = findViewById<CheckBox>(R.id.checkbox)
            if (!box.isChecked) {
                ToastUtils.showToast("请先勾选同意用户协议")
                return
            }
            // The checks run in order: agreement, WeChat installed, network. The first one that
            // fails shows a toast and stops the request.
            if (!AppUtils.wxApi.isWXAppInstalled) {
                ToastUtils.showToast("")
                return
            }
            if (!AppUtils.isNetworkAvailable()) {
                ToastUtils.showResource(R.string.network_unconnected)
                return
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            // This only opens WeChat; the authorization code comes back later on the
            // wx_login_result channel.
            AppUtils.wxApi.sendReq(req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this activity, so it survives configuration changes, and the
        // observers below reattach to the same LiveData.
        accountModel = ViewModelProvider(this).get(AccountModel::class.java)
        setContentView(R.layout.activity_login)
        findViewById<RelativeLayout>(R.id.login_mobile).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_wx_login).setOnClickListener(this)
        findViewById<TextView>(R.id.verify_code_time).setOnClickListener(this)
        // Flow: loginLiveData or userLiveData, then requestUserInfo, then userInfoLiveData, then
        // finish.
        accountModel.loginLiveData.observe(this, this::handleLoginResult)
        accountModel.smsLiveData.observe(this, this::handleSmsResult)
        accountModel.userLiveData.observe(this, this::handleUserResult)
        accountModel.userInfoLiveData.observe(this, this::handleUserInfoResult)
        findViewById<TextView>(R.id.user_service).setOnClickListener { v -> openUserAgreement(v) }
        findViewById<TextView>(R.id.privacy_policy).setOnClickListener { v -> openPrivacyPolicy(v) }
        // This is a lifecycle-bound observer, so codes that arrive while the screen is destroyed
        // are not handled here.
        LiveEventBus.get<String>("wx_login_result").observe(this) {
            handleWechatLoginResult(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without the extra shows a toast and starts no login.
        if (intent != null && intent.hasExtra("wx_login_result")) {
            val code = intent.getStringExtra("wx_login_result")
            accountModel.loginWechat(code!!)
        } else {
            ToastUtils.showToast("")
        }
    }

    private fun handleWechatLoginResult(code: String) {
        Logger.log()
        accountModel.loginWechat(code)
    }

    private fun openPrivacyPolicy(v: View) {
        val intent = Intent(this, WebActivity::class.java)
        // The privacy page URL comes from rule type 1 in ConfigCache, and the user agreement uses
        // rule type 2.
        intent.putExtra("url", ConfigCache.getRuleType1().content)
        intent.putExtra("title", getString(R.string.yszc))
        startActivity(intent)
    }

    private fun openUserAgreement(v: View) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("url", ConfigCache.getRuleType2().content)
        intent.putExtra("title", getString(R.string.yhxy))
        startActivity(intent)
    }

    private fun handleUserInfoResult(baseResp: BaseResp<UserInfoBean>) {
        if (baseResp.isSuccess) {
            // takeFree is called before the user info is stored, and the event is posted before
            // finish, so MainActivity can rebind GestureService.
            accountModel.takeFree()
            GestureService.instance.userInfo = baseResp.data
            EventBus.getDefault().post(LoginSuccessEvent())
            finish()
        } else {
            ToastUtils.showToast(baseResp.msg)
        }
    }

    private fun handleUserResult(baseResp: BaseResp<UserInfoBean>) {
        if (baseResp.isSuccess) {
            Log.e("TAG", "onCreate: ${baseResp.data?.let { GsonUtils2.toJson(it) }}")
            (baseResp.data as UserInfoBean).clone(baseResp.data as UserInfoBean, true)
            // The user is saved before requestUserInfo, so the follow-up request runs with the new
            // session already stored.
            AppUtils.saveUserInfo(baseResp.data as UserInfoBean)
            accountModel.requestUserInfo()
        } else ToastUtils.showToast(baseResp.msg)
    }

    private fun handleSmsResult(baseResp: BaseResp<String>) {
        if (baseResp.isSuccess) {
            findViewById<TextView>(R.id.verify_code_time).let {
                // The TextView itself is handed to the model, so the model drives the countdown
                // text and state.
                accountModel.startCountdown(it)
            }
        } else ToastUtils.showToast(baseResp.msg)
    }

    private fun handleLoginResult(baseResp: BaseResp<UserInfoBean>) {
        if (baseResp.isSuccess) {
            (baseResp.data as UserInfoBean).clone(baseResp.data as UserInfoBean, true)
            // Same sequence as handleUserResult: save the user, then fetch full info; a failure
            // only shows the server message.
            AppUtils.saveUserInfo(baseResp.data as UserInfoBean)
            accountModel.requestUserInfo()
        } else ToastUtils.showToast(baseResp.msg)
    }
}
