/*
 * Ties an image view's height to its width through factor, which defaults to 1 for a square.
 * onMeasure settles the width from the incoming spec, then measures again with an exact height of
 * width times factor. setFactor changes the ratio and requests a new layout.
 */
package com.qj.zddjq.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * 设置控件的宽高比
 */
class SquareImageView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context!!, attrs, defStyleAttr) {
    private var factor: Float = 1F //默认是宽高比是1:1

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
        val childWidthSize = measuredWidth

        // A 300px width with factor 0.5 gives an exact height of 150; toInt drops any fraction.
        val childHeightSizeSpec = View.MeasureSpec.makeMeasureSpec(
            (childWidthSize * factor).toInt(),
            View.MeasureSpec.EXACTLY
        )
        // The original width spec is passed on, so only the height is forced.
        super.onMeasure(widthMeasureSpec, childHeightSizeSpec)
    }

    fun setFactor(factor: Float) {
        this.factor = factor
        requestLayout()
    }
}
