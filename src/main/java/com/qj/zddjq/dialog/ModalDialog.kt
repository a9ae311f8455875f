/*
 * A full-screen confirm/cancel dialog set up entirely through constructor arguments, with HTML
 * content, an optional checkbox and an optional countdown that keeps the confirm button disabled.
 * applyStatusBarPadding wires the clicks and fills the views. startCountdown gives the dialog to a
 * ModalDialogCountdown, which updates the confirm label, and release cancels that timer. Confirm
 * and cancel outcomes go to ModalDialogListener, and taps on the content go to DetailListener.
 */
package com.qj.zddjq.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.mc.ldq.R
import com.lansarix.uilibrary.dailog.bese.BaseVBDialog
import com.qj.zddjq.MyApplication
import com.qj.zddjq.databinding.DialogModalBinding
import shape.ShapeHelper

class ModalDialog(context: Context
                  , private var title: String = ""
                  , private var content: String = ""
                  , private var cancelText: String = ""
                  , private var confirmText: String = ""
                  , private var listener: ModalDialogListener? = null
                  , private var countdownSeconds: Int = 0
                  , private var showCheckbox: Boolean = false
                  , private var detailListener: DetailListener? = null)
    : BaseVBDialog<DialogModalBinding>(context) {
    /**
     * Set only by startCountdown, and stays null when no countdown was requested.
     */
    private var countdownTimer: CountDownTimer? = null

    private fun onCancelClick(v: View) {
        release()
        listener?.onCancel(this)
    }

    private fun onConfirmClick(v: View) {
        // Ignored while the countdown is still running
        if (!binding.tvConfirm.isEnabled) {
            return
        }
        // With no listener the dialog releases itself; otherwise releasing is left to the
        // listener's onConfirm.
        if (listener == null) {
            release()
            return
        }
        listener?.onConfirm(this)
    }

    private fun onDetailClick(v: View) {
        detailListener?.onDetail(this)
    }

    override fun release() {
        // The timer is stopped before the base release so that no later tick writes into the
        // confirm button.
        cancelTimer()
        super.release()
    }

    override fun applyStatusBarPadding() {
        super.applyStatusBarPadding()
        setWidth(getScreenWidthDp(context))
        setHeight(getScreenHeightDp(context))

        binding.btnCancel.setOnClickListener { v -> onCancelClick(v) }
        binding.btnConfirm.setOnClickListener { v -> onConfirmClick(v) }
        binding.tvConfirm.setBackground(
	        ShapeHelper.builder()
		        .solidColor(ContextCompat.getColor(MyApplication.context, R.color.btn_bg_color))
		        .strokeColor(Color.parseColor("#FF2F80ED"))
		        .textColor(Color.parseColor("#FFFFFFFF"))
		        .cornerRadius(
			        ShapeHelper.dpToPx(
				        MyApplication.context,
				        17f
			        )
		        )
		        .build()
        )
        // For example, countdownSeconds 5 starts a 5000 ms timer that ticks every 1000 ms, and
        // confirm stays disabled until it finishes.
        if (countdownSeconds > 0) {
            binding.tvConfirm.isEnabled = false
            startCountdown(countdownSeconds * 1000L, 1000)
        }
        binding.tvContent.text = Html.fromHtml(content)
        binding.tvContent.setOnClickListener { v -> onDetailClick(v) }
        binding.tvConfirm.text = confirmText
        binding.tvCancel.text = cancelText
        binding.tvTitle.text = title
        // Without a listener only the confirm button stays visible, and confirming simply releases
        // the dialog.
        if (listener == null) {
            binding.btnCancel.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the checkbox's space in the layout while it is hidden.
        binding.cbSaveTimeCode.visibility = if (showCheckbox) View.VISIBLE else View.INVISIBLE
    }

    fun cancelTimer() {
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
    }

    fun getConfirmText(): String {
	    return confirmText
    }

    /**
     * Each tick adds the whole seconds left, truncated, to the confirm label, so 3500 ms shows
     * (3). When the timer finishes, the plain label returns and confirm is enabled.
     */
    fun startCountdown(millisInFuture: Long, countDownInterval: Long) {
        countdownTimer = ModalDialogCountdown(millisInFuture, countDownInterval, this)
        countdownTimer!!.start()
    }

    interface DetailListener {
        fun onDetail(modalDialog: ModalDialog?)
    }

    interface ModalDialogListener {
        fun onConfirm(modalDialog: ModalDialog?)
        fun onCancel(modalDialog: ModalDialog?)
    }
	
	override fun getLayoutId(): Int = R.layout.dialog_modal
}
