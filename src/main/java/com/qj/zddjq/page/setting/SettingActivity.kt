/*
 * Shows the settings screen: a vertical list of option rows, a four-column grid of picture tiles
 * and a share button. The rows are built once, in a fixed order, when initViews first touches the
 * lazy adapter. A config flag decides whether the rate row is included. Row taps come back to
 * onItemClick, which matches the row's msg value against the SettingBean type constants and opens
 * a dialog, web page, screen or app action.
 */
package com.qj.zddjq.page.setting

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mc.ldq.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.data.SettingBean
import com.qj.zddjq.data.TapBean
import com.qj.zddjq.databinding.ActivitySettingBinding
import com.qj.zddjq.page.about.AboutActivity
import com.qj.zddjq.page.feed_back.FeedbackActivity
import com.qj.zddjq.page.setting.adapter.SettingAdapter
import com.qj.zddjq.ui.adapter.RvTapAdapter
import com.qj.zddjq.ui.fragment.HomeViewModel
import app.dialog2.PermissionDialog
import app.util3.AppUtils
import app.util3.ConfigCache

class SettingActivity :
    BaseAppActivity<ActivitySettingBinding, HomeViewModel>(R.layout.activity_setting),
    View.OnClickListener, BaseRecycleAdapter.ItemClickListener<SettingBean>{

    companion object{
        /**
         * Opens the screen from whichever activity is on top; if there is none, nothing happens.
         */
        fun start() {
            MyApplication.context.topActivity?.let {
                it.startActivity(Intent(it, SettingActivity::class.java))
            }
        }
    }

    /**
     * Created on the first permission tap and reused afterwards, so repeated taps show the same
     * dialog.
     */
    private var dialog: PermissionDialog? = null

    /**
     * Row order here is the order on screen; the QQ group row is always added last, so its divider
     * is the one the adapter hides.
     */
    private val adapter by lazy {
        val list: MutableList<SettingBean> = ArrayList()

        list.add(
            SettingBean(
            R.mipmap.icon_key, SettingBean.TYPE_PERMISSION
        )
        )

        list.add(
            SettingBean(
                R.mipmap.icon_issue, SettingBean.TYPE_FAQ
            )
        )

        list.add(
            SettingBean(
                R.mipmap.icon_customer, SettingBean.TYPE_FEEDBACK
            )
        )

        // The config is read once, when this lazy list is built; with the flag off there are six
        // rows instead of seven.
        if (ConfigCache.getConfig().isEvaluate) {
            list.add(
                SettingBean(
                    R.mipmap.icon_flower, SettingBean.TYPE_RATE
                )
            )
        }

        list.add(SettingBean(
            R.mipmap.icon_about, SettingBean.TYPE_ABOUT
        )
        )


        list.add(
            SettingBean(
                R.mipmap.icon_update, SettingBean.TYPE_UPDATE
            )
        )
        list.add(
            SettingBean(
                R.mipmap.icon_about, SettingBean.TYPE_QQ_GROUP
            )
        )
        SettingAdapter(list, this).apply {
            mItemClickListener = this@SettingActivity
        }
    }

    /**
     * Four picture tiles; with the grid's span count of 4 set in initViews they fill exactly one
     * row.
     */
    private val tapAdapter by lazy {
        val list: MutableList<TapBean> = ArrayList()

        list.add(
            TapBean(
                R.mipmap.img_setting_b1, ""
            )
        )

        list.add(
            TapBean(
                R.mipmap.img_setting_b2, ""
            )
        )

        list.add(
            TapBean(
                R.mipmap.img_setting_b3, ""
            )
        )

        list.add(
            TapBean(
                R.mipmap.img_setting_b4, ""
            )
        )

        RvTapAdapter(list, this)
    }

    override fun initViews() {
        contentViewBinding.rvSetting.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        contentViewBinding.rvSetting.adapter = adapter

        contentViewBinding.rvTap.layoutManager = GridLayoutManager(this, 4)
        contentViewBinding.rvTap.adapter= tapAdapter


        // The share button is the only view given this listener, so onClick doesn't check which
        // view fired.
        contentViewBinding.btnShare.setOnClickListener(this)

    }

    override fun onItemClick(position: Int, item: SettingBean, view: View) {
        // The type is read from the adapter's own list at the given position rather than from
        // item; a value matching no constant does nothing.
        when (adapter.items[position].msg) {
            SettingBean.TYPE_PERMISSION -> {
                if (dialog == null){
                    dialog = PermissionDialog(this)
                }
                dialog?.show()
            }
            SettingBean.TYPE_FAQ -> {
                // Opens a web page from the name and content of a cached rule entry.
                val bean = ConfigCache.getRuleType5()
                AppUtils.openWebPage(bean.name, bean.content)
            }
            SettingBean.TYPE_FEEDBACK -> {
                FeedbackActivity.launch()
            }
            SettingBean.TYPE_RATE -> {
                AppUtils.rateApp()
            }
            SettingBean.TYPE_UPDATE -> {
                AppUtils.checkUpdate(true)
            }
            SettingBean.TYPE_ABOUT -> {
                AboutActivity.start()
            }
            SettingBean.TYPE_QQ_GROUP -> {
                AppUtils.openQq()
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view is ignored; any other click shares the app.
        if (view == null) {
            return
        }
        AppUtils.shareApp()
    }
}
