/*
 * A full-height loading dialog with a spinning image and a line of text that setMessage can change
 * after creation.
 */
package com.qj.zddjq.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.mc.ldq.R
import com.lansarix.uilibrary.dailog.bese.BaseVBDialog
import com.qj.zddjq.databinding.DialogLoadingBinding

class LoadingDialog constructor(
    context: Context, title: String = ""
) : BaseVBDialog<DialogLoadingBinding>(context) {
	override fun applyStatusBarPadding() {
        super.applyStatusBarPadding()
        setHeight(getScreenHeightDp(context))
        // The image rotates about its centre from 0 to 360 degrees once a second and repeats
        // forever. The linear interpolator keeps the speed constant, so each loop joins the next
        // without a pause.
        val rotateAni = RotateAnimation(
	                        0f,
	                        360f,
	                        Animation.RELATIVE_TO_SELF,
	                        0.5f,
	                        Animation.RELATIVE_TO_SELF,
	                        0.5f
                        )
        rotateAni.setInterpolator(LinearInterpolator())
        rotateAni.setDuration(1000)
        rotateAni.setRepeatCount(Animation.INFINITE)
        rotateAni.setFillAfter(true)
        binding.imgLoading.setAnimation(rotateAni)
    }

    fun setMessage(msg: String) {
        binding.tvMsg.setText(msg)
    }
	
	override fun getLayoutId(): Int = R.layout.dialog_loading
}
