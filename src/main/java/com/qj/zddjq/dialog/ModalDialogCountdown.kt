package com.qj.zddjq.dialog

import android.os.CountDownTimer

/** Shows the remaining seconds on the confirm button and enables it when the time is up. */
class ModalDialogCountdown(millisInFuture: Long, countDownInterval: Long,private val dialog:ModalDialog) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        dialog.binding.tvConfirm.isEnabled = true
        dialog.binding.tvConfirm.text = dialog.getConfirmText()
    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        dialog.binding.tvConfirm.text = dialog.getConfirmText() + "(" + seconds + ")"
    }
}
