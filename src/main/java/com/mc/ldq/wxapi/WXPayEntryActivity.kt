/*
 * Receives WeChat pay results and forwards them to MemberCenterActivity. For a pay response, it
 * reuses an existing member center through CLEAR_TOP and SINGLE_TOP and passes the outcome as
 * extras. Every response finishes the activity, whether it is a pay response or not.
 */
package com.mc.ldq.wxapi

import android.content.Intent
import android.os.Bundle
import app.util3.AppUtils
import com.qj.zddjq.base.BaseActivity
import com.qj.zddjq.ui.MemberCenterActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.wxApi.handleIntent(getIntent(), this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val intent = Intent(this, MemberCenterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // errCode 0 sets result extra 0 and refreshes user info. Any other code, including -2,
            // sets result 1 with an empty failure message.
            if (baseResp.errCode == 0) {
                intent.putExtra("ali_pay_result", 0)
                AppUtils.updateUserInfo(false)
            } else if (baseResp.errCode != -2) {
                intent.putExtra("ali_pay_result", 1)
                intent.putExtra("ali_pay_failed_msg", "")
            } else {
                intent.putExtra("ali_pay_result", 1)
                intent.putExtra("ali_pay_failed_msg", "")
            }
            startActivity(intent)
        }
        finish()
    }
}
