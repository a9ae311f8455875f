/*
 * A ViewPager whose swiping can be switched off: while scrollEnabled is false, both touch hooks
 * return false, so the pager neither takes gestures from its children nor pages by dragging, while
 * pages can still be changed in code.
 */
package com.lansarix.baselibrary.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class BaseViewPager : ViewPager {
    /**
     * True by default; only setScroll changes it.
     */
    private var scrollEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollEnabled) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollEnabled) false else super.onTouchEvent(ev)
    }

    /**
     * 设置布尔值禁止/允许滑动
     */
    fun setScroll(value: Boolean) {
        scrollEnabled = value
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }


}
