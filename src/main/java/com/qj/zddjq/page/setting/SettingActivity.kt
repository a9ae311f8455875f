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
        fun start() {
            MyApplication.getContext().topActivity?.let {
                it.startActivity(Intent(it, SettingActivity::class.java))
            }
        }
    }

    private var dialog: PermissionDialog? = null

    private val adapter by lazy {
        val list: MutableList<SettingBean> = ArrayList()

        list.add(
            SettingBean(
            R.mipmap.icon_key, ""
        )
        )

        list.add(
            SettingBean(
                R.mipmap.icon_issue, ""
            )
        )

        list.add(
            SettingBean(
                R.mipmap.icon_customer, ""
            )
        )

        if (ConfigCache.getConfig().isEvaluate) {
            list.add(
                SettingBean(
                    R.mipmap.icon_flower, ""
                )
            )
        }

        list.add(SettingBean(
            R.mipmap.icon_about, ""
        )
        )


        list.add(
            SettingBean(
                R.mipmap.icon_update, ""
            )
        )
        list.add(
            SettingBean(
                R.mipmap.icon_about, ""
            )
        )
        SettingAdapter(list, context).apply {
            setMItemClickListener(this@SettingActivity)
        }
    }

    private val tapAdapter by lazy {
        val list: MutableList<TapBean?> = ArrayList()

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

        RvTapAdapter(list, context)
    }

    override fun initViews() {
        baseBinding.rvSetting.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        baseBinding.rvSetting.adapter = adapter

        baseBinding.rvTap.layoutManager = GridLayoutManager(this, 4)
        baseBinding.rvTap.adapter= tapAdapter


        baseBinding.btnShare.setOnClickListener(this)

    }

    override fun onItemClick(position: Int, item: SettingBean, view: View?) {
        when (adapter.data[position].msg) {
            "" -> {
                if (dialog == null){
                    dialog = PermissionDialog(this)
                }
                dialog?.show()
            }
            "" -> {
                val bean = ConfigCache.getRuleType5()
                AppUtils.openWebPage(bean.name, bean.content)
            }
            "" -> {
                FeedbackActivity.start()
            }
            "" -> {
                AppUtils.rateApp()
            }
            "" -> {
                AppUtils.checkUpdate(true)
            }
            "" -> {
                AboutActivity.start()
            }
            "" -> {
                AppUtils.openQq()
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        AppUtils.shareApp()
    }
}
