/*
 * Provides a base for screens that colours the status bar through ImmersionBar and drops touch
 * events whose first pointer has an unknown tool type. It also installs a delegate on the decor
 * view that swallows accessibility click and long-click actions. Back-button and title wiring
 * depends on the layout holding iv_back, tv_title and toolbar_iv_right. The back listener is
 * attached inside both setContentView overloads, so subclasses must use one of them for it to
 * work. Subclasses override getStatusBarColor to change the colour.
 */
package com.qj.zddjq.base

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.mc.ldq.R

abstract class BaseActivity : AppCompatActivity() {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // Only the tool type of pointer 0 is checked, and returning false reports the event as
            // unhandled, so no view receives it.
            return if (ev.getToolType(0) == MotionEvent.TOOL_TYPE_UNKNOWN) {
                // 未知工具类型的事件，直接丢弃，不传递给下面的view
                false
            } else {
                // 其他事件，继续传递事件
                super.dispatchTouchEvent(ev)
            }
        }
        // A null event goes to the superclass unchanged.
        return super.dispatchTouchEvent(ev)
    }

    open fun getStatusBarColor(): Int {
        // This returns a colour resource id, not a colour value, and the id is passed straight to
        // statusBarColor.
        return R.color.home_backgroud
    }

    fun setTopMargin(rootView: View, topMargin: Int) {
        rootView.layoutParams.apply {
            // The cast throws ClassCastException unless the view sits in a ConstraintLayout.
            val params = this as ConstraintLayout.LayoutParams
            params.topMargin = topMargin
            this
        }.let {
            // Assigning the params back makes the view request a layout with the new margin.
            rootView.layoutParams = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(getStatusBarColor())
            .statusBarDarkFont(true)
            .init();

        // The delegate handles only accessibility actions performed on the decor view itself.
        window.decorView.accessibilityDelegate = ActionFilterDelegate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setRightIcon(@DrawableRes iconRes: Int, listener: View.OnClickListener) {
        // The non-null type makes this throw when the layout lacks toolbar_iv_right, unlike the
        // null-safe lookups used elsewhere.
        val ivRight: ImageView = findViewById<ImageView>(R.id.toolbar_iv_right)
        ivRight.setImageResource(iconRes)
        ivRight.setOnClickListener(listener)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // If the layout has no iv_back, no listener is attached.
        findViewById<View>(R.id.iv_back)?.setOnClickListener {
            finishOnBackView(this, it)
        }
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        findViewById<View>(R.id.tv_title)?.apply {
            // The cast throws if tv_title is not a TextView.
            this as TextView
            text = getString(titleRes)
        }
    }

    fun setTitleText(title: String?) {
        findViewById<View>(R.id.tv_title)?.apply {
            this as TextView
            text = title
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        findViewById<View>(R.id.iv_back)?.setOnClickListener {
            finishOnBackId(this, it)
        }
    }

    companion object {
        /**
         * Both helpers finish the activity and behave the same way.
         */
        fun finishOnBackView(activity: BaseActivity, it: View) {
            activity.finish()
        }

        fun finishOnBackId(activity: BaseActivity, it: View) {
            activity.finish()
        }

    }


    class ActionFilterDelegate : View.AccessibilityDelegate() {
        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            Log.d("", "" + action)
            when (action) {
                // Returning true reports the action as handled, so the default click never runs.
                AccessibilityNodeInfo.ACTION_CLICK -> {
                    // 过滤无障碍点击事件
                    return true
                }
                AccessibilityNodeInfo.ACTION_LONG_CLICK -> {
                    return true
                }
            }
            // Every other action uses the default handling.
            return super.performAccessibilityAction(host, action, args)
        }
    }
}
