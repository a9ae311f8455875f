/*
 * Fills the about screen with the app icon and a version label, and turns four setting rows into
 * links. Every row click goes through the single onClick method, which opens WebActivity with that
 * row's title and a page address taken from ConfigUtils. The companion start method opens this
 * screen from whichever activity is currently on top.
 */
package com.qj.zddjq.page.about

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import utils.ConfigUtils

import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.databinding.ActivityAboutBinding
import com.qj.zddjq.ui.WebActivity
import com.qj.zddjq.ui.fragment.HomeViewModel

import helper.ActivityHelper

class AboutActivity :
        BaseAppActivity<ActivityAboutBinding, HomeViewModel>(R.layout.activity_about), View.OnClickListener {


    override fun initViews() {
        ActivityHelper.initStatusBar(this)
        // The drawable is resolved through the application context held by MyApplication rather
        // than through this activity.
        val appIcon: Drawable? = ContextCompat.getDrawable(MyApplication.context,R.mipmap.logo_cicle)
        contentViewBinding.appIcon.setImageDrawable(appIcon)
        contentViewBinding.descriptionText.text = ""
        contentViewBinding.versionText.text = "1.0.0"
        // All four rows share this activity as their listener, and onClick tells them apart by
        // comparing the clicked view with each binding row.
        contentViewBinding.svOne.setOnClickListener(this)
        contentViewBinding.svTwo.setOnClickListener(this)
        contentViewBinding.svThree.setOnClickListener(this)
        contentViewBinding.svFour.setOnClickListener(this)
        contentViewBinding.svOne.showDivider()
        contentViewBinding.svTwo.showDivider()
    }
    companion object{
        fun start(){
            // If no activity is on top, the safe call skips startActivity and nothing opens.
            val activity = MyApplication.context.topActivity
            activity?.startActivity(Intent(activity,AboutActivity::class.java))
        }
    }

    /**
     * Views are matched by reference in order, so a null view or any other view falls through
     * every branch and does nothing.
     */
    override fun onClick(v: View?) {
        if (v == contentViewBinding.svOne) {
            WebActivity.Launcher.start(
                    contentViewBinding.svOne.title,
                    ConfigUtils.getUserAgreementUrl().content)
        }  else if (v == contentViewBinding.svTwo) {
            WebActivity.Launcher.start(
                    contentViewBinding.svTwo.title,
                    ConfigUtils.getPrivacyPolicyUrl().content)
        } else if (v == contentViewBinding.svThree) {
            WebActivity.Launcher.start(
                    contentViewBinding.svThree.title,
                    ConfigUtils.getDevicePermissionList().content)
        } else if (v == contentViewBinding.svFour) {
            WebActivity.Launcher.start(
                    contentViewBinding.svFour.title,
                    ConfigUtils.getPersonalInfoList().content)
        }
    }

}
