/*
 * Runs the VIP purchase screen. It loads the account and the package list through
 * MemberCenterModel, lets the user pick a package and a payment channel, submits an order, and
 * hands the returned parameters to Alipay or WeChat. Each LiveData observer registered in onCreate
 * updates views or shows a toast. A completed payment is reported either through the Alipay result
 * LiveData or as an intent extra delivered to onNewIntent. Both paths query the order using the
 * stored orderNo and then redraw from the user info held by GestureService.
 */
package com.qj.zddjq.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.mc.ldq.R
import com.qj.zddjq.base.BaseActivity
import com.qj.zddjq.data.PayResult
import com.qj.zddjq.data.beans.GoodsBean
import com.qj.zddjq.data.beans.OrderDetailsBean
import com.qj.zddjq.data.beans.PayBean
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.data.beans.VipPackageItem
import com.qj.zddjq.data.models.MemberCenterModel
import com.qj.zddjq.dialog.LoadingDialog
import com.qj.zddjq.network.BaseResp
import com.qj.zddjq.ui.adapter.GoodsListAdapter
import com.qj.zddjq.ui.adapter.PlusListAdapter
import com.qj.zddjq.widgets.BoldTextView
import com.qj.zddjq.widgets.GridSpacingItemDecoration
import app.dialog2.PayResultDialog
import app.dialog2.ConfirmDialog
import app.util3.ToastUtils
import app.util3.EventTracker
import utils.WxPayUtils
import app.floatwindow.FloatControl
import config.Constants
import transform.BorderTransform
import service.GestureService

class MemberCenterActivity : BaseActivity(), View.OnClickListener,
    GoodsListAdapter.GoodsClickListener {
    private lateinit var viewModel: MemberCenterModel
    private lateinit var goodsListAdapter: GoodsListAdapter
    private lateinit var plusListAdapter: PlusListAdapter
    /**
     * Package chosen through onItemSelected. It stays null until the adapter reports a selection,
     * and onClick refuses to pay while it is null.
     */
    private var vipPackageItem: VipPackageItem? = null
    /**
     * Set from the order-creation response in onPayResult and read later, when either payment path
     * queries the order status.
     */
    private var orderNo: String? = null
    /**
     * Created lazily on the first status query and reused, so repeated queries show the same
     * dialog instead of stacking new ones.
     */
    private var queryDialog: LoadingDialog? = null
    private var createOrderDialog: LoadingDialog? = null
    //    1：微信2：支付宝
    private var payType: Int = 1;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackEvent(Constants.UMENG_EVENT_OPEN_MEMBER_CENTER)
        // The view model must exist before the observers below are attached. LiveData only
        // dispatches once the activity is started, so the adapters built in initViews are ready
        // before any result handler runs.
        viewModel = ViewModelProvider(this).get(MemberCenterModel::class.java)
        this.setContentView(R.layout.activity_member_center)
        setTitleRes(R.string.member_center)
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Pushes the toolbar below the status bar, which getStatusBarColor makes transparent.
        setTopMargin(toolbar, FloatControl.getStatusBarHeight())
        // The right-hand icon reuses onBackClick, so tapping it closes the screen.
        setRightIcon(R.mipmap.vc_icon_service) { onBackClick(it) }
        viewModel.userInfoLiveData.observe(this) { onUserInfoResult(it) }
        viewModel.goodsLiveData.observe(this) { onGoodsResult(it) }
        viewModel.payLiveData.observe(this) { onPayResult(it) }
        viewModel.orderDetailLiveData.observe(this) { onOrderDetailResult(it) }
        viewModel.alipayLiveData.observe(this) { onAlipayResult(it) }
        initViews()

        viewModel.requestUserInfo()
        viewModel.requestGoodsList()
        // Fills the header at once from whatever GestureService already holds; onUserInfoResult
        // redraws it when the request returns.
        refreshUserInfo()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.hasExtra("ali_pay_result")) {
            // A missing extra defaults to 1, so only an explicit 0 counts as success and leads to
            // the order query.
            var resultStatus = intent.getIntExtra("ali_pay_result", 1)
            if (resultStatus == 0) {
                EventTracker.trackEvent(Constants.UMENG_EVENT_PAY_SUCCESS)
                if (queryDialog == null) {
                    queryDialog = LoadingDialog(this, "查询结果...")
                }
                queryDialog?.show()
                // Queries the order created in onPayResult; if no order number was stored, an
                // empty string is sent.
                viewModel.requestOrderDetails(this, orderNo ?: "")
            } else {
                ToastUtils.showToast(intent.getStringExtra("ali_pay_failed_msg"))
            }
        }
    }

    private fun onUserInfoResult(baseResp: BaseResp<UserInfoBean>) {
        if (baseResp.isSuccess) {
            // Stores the fresh user info in the GestureService singleton before refreshUserInfo,
            // because that method reads only from there.
            GestureService.getInstance()
                .setUserInfo(baseResp.data)
            refreshUserInfo()
        } else {
            ToastUtils.showToast(baseResp.msg)
        }
    }

    private fun onGoodsResult(baseResp: BaseResp<GoodsBean>) {
        if (baseResp.isSuccess) {
            // A successful response is assumed to carry data; a null body would throw here.
            goodsListAdapter.updateItems(baseResp.data!!.goods)
        } else {
            ToastUtils.showToast(baseResp.msg)
        }
    }

    private fun onPayResult(baseResp: BaseResp<PayBean>) {
        // Dismisses the "create order" dialog whether the order call succeeded or failed.
        createOrderDialog?.dismiss()
        if (baseResp.isSuccess) {
            // Keeps the order number before launching payment so the later status query can refer
            // to it.
            orderNo = baseResp.data?.orderNo
            // Falls back to false when data or its pay params are absent, which selects the WeChat
            // branch.
            val isAli = baseResp.data?.appPayParams?.isAliPay ?: false
            if (isAli) {
                // The outcome comes back asynchronously through alipayLiveData into
                // onAlipayResult.
                viewModel.alipay(this, baseResp.data!!.appPayParams.alipay)
            } else {
                // Returns false when WeChat cannot be launched. The payment outcome itself is not
                // handled in this method.
                val isWXAppInstalledAndSupported = WxPayUtils.pay(
                    baseResp.data!!.appPayParams.appId,
                    baseResp.data!!.appPayParams.partnerid,
                    baseResp.data!!.appPayParams.prepayid,
                    baseResp.data!!.appPayParams.packageStr,
                    baseResp.data!!.appPayParams.nonceStr,
                    baseResp.data!!.appPayParams.timeStamp,
                    baseResp.data!!.appPayParams.sign,
                )
                if (!isWXAppInstalledAndSupported) {
                    ToastUtils.showToast("调起微信失败")
                }
            }
        } else {
            ToastUtils.showToast(baseResp.msg)
        }
    }

    private fun onOrderDetailResult(baseResp: BaseResp<OrderDetailsBean>) {
        queryDialog?.dismiss()
        if (baseResp.isSuccess) {
            // Shows the success dialog, then redraws the header from the user info already stored
            // in GestureService.
            PayResultDialog(this).show()
            refreshUserInfo()
        } else {
            // A failed query shows the server message in a single-button dialog instead of a
            // toast.
            ConfirmDialog(this).showSingleButton("提示", baseResp.msg, "确定")
        }
    }

    private fun onAlipayResult(alipayResult: PayResult) {
        val resultStatus = alipayResult.resultStatus
        // "9000": paid, query the order; "6001": cancelled by the user
        if (TextUtils.equals(resultStatus, "9000")) {
            if (queryDialog == null) {
                queryDialog = LoadingDialog(this, "查询结果...")
            }
            queryDialog?.show()
            viewModel.requestOrderDetails(this, orderNo ?: "")
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showToast("取消支付")
        } else {
            ToastUtils.showToast("支付失败")
        }
    }


    /**
     * WeChat is marked checked initially to match the default payType of 1. Packages scroll
     * horizontally, and their features are laid out in a four-column grid.
     */
    private fun initViews() {
        findViewById<ConstraintLayout>(R.id.cl_ali).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_service).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_pay).setOnClickListener(this)
        goodsListAdapter = GoodsListAdapter(this, this)
        findViewById<RecyclerView>(R.id.list_goods).adapter = goodsListAdapter
        findViewById<RecyclerView>(R.id.list_goods).layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        findViewById<ImageView>(R.id.iv_ali).setImageResource(R.mipmap.r_uncheck)
        findViewById<ImageView>(R.id.iv_wechat).setImageResource(R.mipmap.r_checked)

        plusListAdapter = PlusListAdapter(this)
        findViewById<RecyclerView>(R.id.list_plus).adapter = plusListAdapter
        findViewById<RecyclerView>(R.id.list_plus).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.list_plus).addItemDecoration(
            GridSpacingItemDecoration(4, resources.getDimensionPixelSize(R.dimen.dp_16), true)
        )
    }

    /**
     * Reads GestureService each time. With no stored user info, the nickname is empty and the ID
     * line reads "ID：null", because Kotlin string concatenation prints the null.
     */
    private fun refreshUserInfo() {
        findViewById<TextView>(R.id.nickname).text =
            GestureService.getInstance().getUserInfo()
                ?.getAccount()
        findViewById<TextView>(R.id.tv_id).text =
            "ID：" + GestureService.getInstance().getUserInfo()
                ?.getId()
        val mask: RequestOptions =
            RequestOptions().centerCrop().transform(BorderTransform(0f, -1))
        // Comparing with true treats missing user info the same as a non-VIP account.
        if (GestureService.getInstance().getUserInfo()
                ?.isVipType == true
        ) {
            findViewById<ImageView>(R.id.iv_vip).setImageResource(R.mipmap.icon_vip)
            findViewById<TextView>(R.id.tv_validity).text = "有效期：" +
                    GestureService.getInstance().getUserInfo()
                        ?.getVipTime()
        } else {
            findViewById<ImageView>(R.id.iv_vip).setImageResource(R.mipmap.icon_vip_no)
            findViewById<TextView>(R.id.tv_validity).text = "未开通"
        }
    }


    /**
     * Called by GoodsListAdapter when a package is picked. It stores the selection, shows its
     * price and fills the feature grid.
     */
    override fun onItemSelected(goodBean: VipPackageItem) {
        vipPackageItem = goodBean
        findViewById<BoldTextView>(R.id.tv_amount).text = goodBean.price.toString()
        plusListAdapter.updateItems(goodBean.features)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cl_ali -> {
                // Swaps the two check icons so that only the chosen channel appears selected.
                payType = 2
                findViewById<ImageView>(R.id.iv_ali).setImageResource(R.mipmap.r_checked)
                findViewById<ImageView>(R.id.iv_wechat).setImageResource(R.mipmap.r_uncheck)
            }
            R.id.cl_wechat -> {
                payType = 1
                findViewById<ImageView>(R.id.iv_ali).setImageResource(R.mipmap.r_uncheck)
                findViewById<ImageView>(R.id.iv_wechat).setImageResource(R.mipmap.r_checked)
            }
            R.id.btn_pay -> {
                if (vipPackageItem == null) {
                    ToastUtils.showToast("请选择套餐")
                    return
                }
                // payType starts at 1 and is only ever set to 1 or 2 in this class, so this guard
                // does not fire with the code shown.
                if (payType == 0) {
                    ToastUtils.showToast("请选择支付方式")
                    return
                }
                EventTracker.trackEvent(Constants.UMENG_EVENT_CLICK_PAY)
                // The dialog is built once and cannot be dismissed by tapping outside, so it stays
                // up until onPayResult closes it.
                if (createOrderDialog == null) {
                    createOrderDialog = LoadingDialog(this, "创建订单")
                    createOrderDialog!!.setCanceledOnTouchOutside(false)
                }
                createOrderDialog?.show()
                // Sends the channel, the package's goodsId converted to Int, and a fixed 1; the
                // response arrives in onPayResult.
                viewModel.orderSubmit(
                    payType,
                    vipPackageItem!!.goodsId.toInt(),
                    1,
                )
            }
        }
    }

    /**
     * A transparent bar lets content run under the status bar, which is why onCreate offsets the
     * toolbar.
     */
    override fun getStatusBarColor(): Int {
        return R.color.transparent
    }
}
