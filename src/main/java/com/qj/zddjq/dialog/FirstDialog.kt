/*
 * Shows a first-run agreement dialog that cannot be cancelled; its text names the user agreement
 * and the privacy policy. Each name gets a color span and a LinkSpan whose content comes from
 * ConfigCache. onBindingReady sizes the layout and builds the text, and the agree and cancel
 * buttons then report back through the AgreeListener the caller passes to the constructor.
 */
package com.qj.zddjq.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import com.mc.ldq.R
import com.lansarix.uilibrary.dailog.bese.BaseVBDialog
import com.lansarix.uilibrary.dailog.bese.CustomDialog
import com.qj.zddjq.MyApplication
import com.qj.zddjq.databinding.DialogFirstLayoutBinding
import shape.ShapeHelper
import app.util3.LinkSpan
import app.util3.ConfigCache
import app.util3.ManifestUtils
import logging.Logger

class FirstDialog(context: Context,agreeAction: AgreeListener) : CustomDialog<DialogFirstLayoutBinding>(context),View.OnClickListener{
    private var agreeListener:AgreeListener = agreeAction
    override fun getLayoutId(): Int = R.layout.dialog_first_layout

    override fun onBindingReady() {
        // Back presses and taps outside cannot close the dialog, so it ends only through one of
        // its two buttons.
        setCancelable(false)
        super.onBindingReady()
        if (ManifestUtils.getChannel() == "") binding.ivAppIcon.setImageResource(R.mipmap.logo_huawei)

        val params  = binding.rootLayout.layoutParams as FrameLayout.LayoutParams
        // The height is 70% of the screen height, truncated, so a screen 2000 tall gives 1400.
        params.height = (BaseVBDialog.getScreenHeight(context) * 0.7).toInt()
        binding.rootLayout.layoutParams = params
        binding.rootLayout.background = ShapeHelper.builder().cornerRadius(ShapeHelper.dpToPx(MyApplication.context, 20f)).solidColor(Color.WHITE).build()

        val name1 = MyApplication.context.getString(R.string.message_arg_start_protocol_user_agreement)
        val name2 = MyApplication.context.getString(R.string.message_arg_start_protocol_privacy_policy)
        val content = MyApplication.context.getString(R.string.message_format_start_protocol_1,ManifestUtils.getAppName(),name1,name2)
        val style = SpannableStringBuilder(content)
        try {
            val blueColorSpan = ForegroundColorSpan(Color.parseColor("#FF2F80ED"));
            // The span range covers the first occurrence of the name in the formatted text. If the
            // name is absent, indexOf returns -1 and setSpan throws, and the catch below then
            // stops any further styling while the plain text is still shown.
            var start = content.indexOf(name1);
            var end = start + name1.length;
            Logger.log();
            style.setSpan(blueColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Logger.log();
            // The user agreement name links to ConfigCache's type-2 rule content, and the privacy
            // policy name below links to the type-1 content.
            style.setSpan(LinkSpan(name1, ConfigCache.getRuleType2().content),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            start = content.indexOf(name2);
            end = start + name2.length;
            Logger.log();
            style.setSpan(blueColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Logger.log();
            style.setSpan(LinkSpan(name2, ConfigCache.getRuleType1().content),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace();
        }


        binding.btnAgree.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)

        binding.tvContent.text = style
        binding.tvContent.isFocusable = true
        // LinkMovementMethod passes taps on the text through to the clickable spans it contains.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Callback for the two buttons: onAgree runs before the dialog is dismissed, and cancel runs
     * after it.
     */
    interface AgreeListener {
        fun onAgree()
        fun cancel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.agreeTv -> {
                agreeListener.onAgree()
                dismiss()
            }
            R.id.cancelTv -> {
                dismiss()
                agreeListener.cancel()
            }
        }
    }
}
