/*
 * Receives WeChat SDK callbacks for login and sharing. onCreate sets a layout and passes the
 * launching intent to the shared wxApi, which calls back onResp. An auth response clears a dialog
 * text view, reopens LoginActivity with the code when the result is ERR_OK, and finishes. A share
 * response logs the error code, clears the same text and finishes.
 */
package com.mc.ldq.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import app.util3.AppUtils
import com.mc.ldq.R
import com.qj.zddjq.base.BaseActivity
import com.qj.zddjq.ui.LoginActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_entry)
        // handleIntent dispatches the result carried by the intent to onReq or onResp on this
        // handler.
        AppUtils.wxApi.handleIntent(getIntent(), this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            (findCachedView(com.qj.zddjq.R.id.tv_dialog_content) as TextView).setText("")
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP brings an existing LoginActivity to the front and
            // delivers this intent to it instead of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only a successful auth adds the wx_login_result extra; on any other result,
                // LoginActivity opens without it.
                intent.putExtra("wx_login_result", (baseResp as SendAuth.Resp).code)
            }
            startActivity(intent)
            finish()
        } else if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.e(TAG, "onResp: --->分享" + baseResp.errCode)
            (findCachedView(com.qj.zddjq.R.id.tv_dialog_content) as TextView).setText("")
            finish()
        }
    }

    fun findCachedView(id: Int): View? {
        if (viewCache.containsKey(id)) {
            return viewCache.get(id)
        }
        val view: View? = findViewById(id)
        if (view != null) {
            viewCache.put(id, view)
        }
        return view
    }

    companion object {
        private const val TAG: String = "WXEntryActivity"
    }
}
