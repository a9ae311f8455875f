/*
 * Asks the user to rate the app in a dialog with three buttons: confirm calls AppUtils.rateApp,
 * cancel opens FeedbackActivity, and close only dismisses. Once the binding is ready, the
 * background's width is set to a fraction of the screen, and this class handles the clicks for all
 * three buttons.
 */
package com.qj.zddjq.dialog

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.ldq.R
import com.lansarix.uilibrary.dailog.bese.BaseVBDialog
import com.lansarix.uilibrary.dailog.bese.CustomDialog
import com.qj.zddjq.databinding.DialogAppraiseLayoutBinding
import com.qj.zddjq.page.feed_back.FeedbackActivity
import app.util3.AppUtils

class AppraiseDialog(context: Context):CustomDialog<DialogAppraiseLayoutBinding>(context),View.OnClickListener{
	
	override fun onBindingReady() {
		super.onBindingReady()
		
		val lp:ConstraintLayout.LayoutParams = binding.dialogBg.layoutParams as ConstraintLayout.LayoutParams
		// The width is 70% of the screen width, truncated, so a screen 1080 wide gives 756.
		lp.width = (BaseVBDialog.getScreenWidth(context) * 0.7).toInt()
		
		binding.btnClose.setOnClickListener(this)
		binding.btnSure.setOnClickListener (this)
		binding.btnCancel.setOnClickListener (this)
	}
	
	override fun getLayoutId(): Int = R.layout.dialog_appraise_layout
	
	override fun onClick(v: View?) {
		if (v == null){
			return
		}
		if (v == binding.btnClose) {
			dismissDialog()
		}
		else if (v == binding.btnSure) {
			AppUtils.rateApp()
			dismissDialog()
		}
		else if (v == binding.btnCancel) {
			FeedbackActivity.launch()
			dismissDialog()
		}
	}
	
	
}
