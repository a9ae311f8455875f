/*
 * Runs the VIP purchase screen: a three-column product grid, a four-column tool grid, a countdown
 * line, payment-method boxes and an agreement check, all bound to the layout through observable
 * fields. VipViewModel LiveData observed in initViews drives the selected product, the prices and
 * which boxes are visible. Taps change selectedPay and payType and end in viewModel.startPay. The
 * tag extra given at launch is posted back on the event bus in onDestroy.
 */
package com.qj.zddjq.page.vip

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mc.ldq.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.data.BuyVipDataBean
import com.qj.zddjq.data.PayButtonBean
import com.qj.zddjq.data.ToolsBean
import com.qj.zddjq.databinding.ActivityVipBinding
import com.qj.zddjq.ui.LoginActivity
import app.util3.AppUtils
import utils.ConfigUtils
import app.util3.LinkSpan
import app.util3.ManifestUtils
import app.util3.TimeUtils2
import logging.Logger
import helper.ActivityHelper
import app.dialog2.ConfirmDialog

class VipActivity : BaseAppActivity<ActivityVipBinding, VipViewModel>(R.layout.activity_vip), View.OnClickListener {

    /**
     * Filled by AppUtils.addToolItems in initViews before the lazy toolsAdapter is first read.
     */
    private val toolsList = mutableListOf<ToolsBean>()

    /**
     * Null until a product is tapped or a refreshed list has one marked isSelect; every pay path
     * returns without action while it is null.
     */
    private var selectedPay: BuyVipDataBean? = null

    private val showMsg = ObservableField<String>()

    val toolsAdapter by lazy {
        ToolsAdapter(toolsList, this)
    }

    private val payAdapter by lazy {
        PayAdapter(viewModel.vipProducts, this)
    }

    /**
     * Payment method code: onClick pairs 0 with boxWeiXiPay and 1 with boxZiFuBaoPay. It starts at
     * 1 and is reset to 1 when isWechat is false.
     */
    private val payType = ObservableInt(1)
    val price = ObservableFloat(0f)
    val savings = ObservableFloat(0f)
    private var tag: String = ""

    override fun initViews() {
        try {
            // If the extra is missing, getStringExtra returns null and the cast to String throws;
            // the catch keeps tag as the empty string.
            tag = intent.getStringExtra("tag") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ActivityHelper.setup(this)
        viewModel.startCountdown()
        contentViewBinding.userInfo = AppUtils.loginUser
        // Because these observables are bound here, later set() calls update the views with no
        // further code.
        contentViewBinding.vipLevel = payType
        contentViewBinding.timerSeconds = price
        contentViewBinding.discount = savings
        contentViewBinding.label = showMsg

        viewModel.countdown.observe(this) {
            onRemainingTimeChanged(it)
        }
        viewModel.currentTime.observe(this) {
            onPayListChanged(it)
        }

        val gridLayoutManager = GridLayoutManager(this, 3)
        contentViewBinding.rvPay.layoutManager = gridLayoutManager
        contentViewBinding.rvPay.adapter = payAdapter
        payAdapter.mItemClickListener = object : BaseRecycleAdapter.ItemClickListener<BuyVipDataBean> {
            override fun onItemClick(position: Int, model: BuyVipDataBean, view: View) {
                val data = viewModel.vipProducts[position]
                data.isSelect = true
                selectedPay = data
                // 取消上一个选中的
                if (payAdapter.selectedIndex != position) {
                    // Only a different, previously selected row is cleared, so tapping the
                    // selected row again keeps it selected.
                    viewModel.vipProducts[payAdapter.selectedIndex].isSelect = false
                }
                // Both rows are redrawn before selectedIndex is overwritten. With selectedIndex 0
                // and a tap on 2, rows 2 and 0 refresh and selectedIndex becomes 2.
                payAdapter.notifyItemChanged(position)
                payAdapter.notifyItemChanged(payAdapter.selectedIndex)
                payAdapter.selectedIndex = position
                price.set(data.price)
                // Savings is the gap to the original price, e.g. originalPrice 30 and price 18
                // give 12.
                savings.set(data.originalPrice - data.price)
                showMsg.set(data.showMsg)
            }
        }

        contentViewBinding.boxWeiXiPay.setOnClickListener(this)
        contentViewBinding.boxZiFuBaoPay.setOnClickListener(this)
        contentViewBinding.btnPay.setOnClickListener(this)

        val checkAgreement = MyApplication.context.getString(R.string.already_read_str, "《会员服务协议》")
        // 设置部分文字颜色及点击跳转
        val style = SpannableStringBuilder(checkAgreement)
        try {
            val clickStr = "《会员服务协议》"
            val color = ForegroundColorSpan(Color.parseColor("#FF2F80ED"))
            // The title is found again by indexOf. If it is absent, indexOf gives -1, setSpan
            // throws for the negative range, and the catch leaves the text unstyled.
            val clickStart = checkAgreement.indexOf(clickStr)
            val clickEnd = clickStart + clickStr.length
            Logger.d()
            // 设置自定义颜色
            style.setSpan(color, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            Logger.d()
            // 设置点击超链接
            style.setSpan(LinkSpan("会员服务协议", ConfigUtils.getVipUserAgreement().content), clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        contentViewBinding.agreementCheck.run {
            text = style
            isFocusable = true
            // LinkMovementMethod lets the link span in the text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Outside the default channel the check box graphic is removed, so only the text
            // shows.
            if (ManifestUtils.getChannel() != ManifestUtils.defaultChannel) {
                setButtonDrawable(null)
            }
        }

        AppUtils.addToolItems(toolsList)
        val manager = GridLayoutManager(this, 4)
        contentViewBinding.rvPrivilege.layoutManager = manager
        contentViewBinding.rvPrivilege.adapter = toolsAdapter

        viewModel.payButton.observe(this) {
            onPayButtonChanged(it)
        }
        viewModel.showPayButton()
    }

    /**
     * VIP users leave at once. Other users get a ConfirmDialog, and its ExitDialogListener decides
     * whether the page closes. loginUser is asserted non-null, so this throws when no user is
     * stored.
     */
    fun exitOrPromptVip() {
        val userInfo = AppUtils.loginUser!!
        if (userInfo.isVipType) {
            finish()
        } else {
            val dialog = ConfirmDialog(this)
            dialog.setListener(ExitDialogListener(dialog, this))
            dialog.show()
        }
    }

    private fun onRemainingTimeChanged(time: Long) {
        // The formatted time goes in big tags after a small label, so the two parts differ in
        // size.
        val timerSecond = "<small>特惠剩余时间:</small> " +
                "<big>${TimeUtils2.formatDuration(time)}"
        contentViewBinding.tvPaymentMethods.text = Html.fromHtml(timerSecond)
    }

    /**
     * Called on each currentTime emission, whose value is unused. It redraws all rows and rescans
     * the products. If several are marked isSelect the last wins, and an empty list leaves
     * selectedPay and the prices as they were.
     */
    private fun onPayListChanged(it: Long) {
        Logger.d()
        payAdapter.notifyDataSetChanged()
        if (viewModel.vipProducts.size > 0) {
            var index = 0
            viewModel.vipProducts.forEach {
                Logger.d()
                if (it.isSelect) {
                    selectedPay = it
                    price.set(it.price)
                    savings.set(it.originalPrice - it.price)
                    showMsg.set(it.showMsg)
                    payAdapter.selectedIndex = index
                }
                index++
            }
        }
        updateTipsView()
    }

    private fun onPayButtonChanged(it: PayButtonBean) {
        updatePayButtons(it)
    }

    fun updateTipsView() {
        // With no promotion messages the switcher is hidden; otherwise it is given them as an
        // array.
        if (viewModel.promotionMessages.size == 0) {
            contentViewBinding.switcher.visibility = View.GONE
        } else {
            contentViewBinding.switcher.setResources(viewModel.promotionMessages.toTypedArray())
            contentViewBinding.switcher.setTextStillTime(3000)
        }
    }

    fun updatePayButtons(payButton: PayButtonBean) {
        if (payButton.isWechat) {
            contentViewBinding.boxWeiXiPay.visibility = View.VISIBLE
        } else {
            contentViewBinding.boxWeiXiPay.visibility = View.GONE
        }
        if (payButton.isAlipay) {
            contentViewBinding.boxZiFuBaoPay.visibility = View.VISIBLE
        } else {
            contentViewBinding.boxZiFuBaoPay.visibility = View.GONE
        }
        // Without the isWechat option the code falls back to 1, the boxZiFuBaoPay code, so payType
        // does not stay on the hidden boxWeiXiPay.
        if (!payButton.isWechat) {
            payType.set(1)
        }
        contentViewBinding.boxPay.visibility = View.VISIBLE
    }

    /**
     * Tapping a method box that is not current only switches payType. Tapping the current box
     * again, or btnPay, calls startPay with selectedPay, payType and the agreement check state.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        if (contentViewBinding.boxWeiXiPay == view) {
            if (payType.get() == 0) {
                if (selectedPay == null) return
                viewModel.startPay(selectedPay!!, payType.get(), contentViewBinding.agreementCheck.isChecked)
            } else {
                payType.set(0)
            }
        } else if (contentViewBinding.boxZiFuBaoPay == view) {
            if (payType.get() == 1) {
                if (selectedPay == null) return
                viewModel.startPay(selectedPay!!, payType.get(), contentViewBinding.agreementCheck.isChecked)
            } else {
                payType.set(1)
            }
        } else if (contentViewBinding.btnPay == view) {
            if (selectedPay == null) return
            viewModel.startPay(selectedPay!!, payType.get(), contentViewBinding.agreementCheck.isChecked)
        }
    }

    override fun onDestroy() {
        // Subscribers on the checkVipPayPage key receive the launch tag, or the empty string when
        // none was read.
        LiveEventBus.get<String>("checkVipPayPage").post(tag)
        contentViewBinding.switcher.timer?.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key never reaches super, so whether the page closes depends only on
            // exitOrPromptVip.
            exitOrPromptVip()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        AppUtils.updateUserInfo(false)
        viewModel.getPayList()
    }

    /**
     * Cancel dismisses the dialog and finishes the activity, while confirm only dismisses it and
     * keeps the user on the page.
     */
    class ExitDialogListener(val dialog: ConfirmDialog, val activity: VipActivity) : ConfirmDialog.ConfirmListener {
        override fun onCancel() {
            dialog.dismiss()
            activity.finish()
        }

        override fun onConfirm() {
            dialog.dismiss()
        }
    }

    companion object {

        /**
         * Users who are not logged in are sent to LoginActivity instead. Both paths start from
         * topActivity and do nothing when it is null.
         */
        fun launch(tag: String = "") {
            if (!AppUtils.isLoggedIn()) {
                MyApplication.context.topActivity?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java))
                }
                return
            }
            MyApplication.context.topActivity?.let {
                val intent = Intent(it, VipActivity::class.java)
                intent.putExtra("tag", tag)
                it.startActivity(intent)
            }
        }
    }
}
