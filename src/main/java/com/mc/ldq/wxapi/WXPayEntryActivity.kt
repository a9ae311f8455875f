package com.mc.ldq.wxapi

import android.content.Intent
import android.os.Bundle
import app.util3.AppUtils
import app.util.WXApiProvider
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
        WXApiProvider.getApi().handleIntent(getIntent(), this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val intent = Intent(this, MemberCenterActivity::class.java)
            if (baseResp.errCode == 0) {
                intent.putExtra("ali_pay_result", 0)
                AppUtils.refreshUserInfo(false)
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
