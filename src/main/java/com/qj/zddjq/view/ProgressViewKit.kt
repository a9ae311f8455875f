/*
 * Draws a horizontal progress bar as two rounded rectangles: a frame that fills the whole view in
 * the border color, then an inset fill whose width scales with progress as a percentage. The
 * constructors read the corner radius, inset margin and colors from resources, and read the
 * starting progress from the pvProgress XML attribute when attributes are given. Setting progress
 * or progressColor stores the value and calls invalidate, so onDraw runs again with the new state.
 */
package com.qj.zddjq.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.mc.ldq.R

/**
 * 自定义的进度条UI
 */
class ProgressViewKit : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeset: AttributeSet?) : this(context, attributeset, 0)

    constructor(context: Context, attributeset: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeset,
        defStyleAttr
    ) {
        val resources = context.resources
        //绘图的画笔
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        //圆角矩形的圆角度数
        radius = resources.getDimensionPixelSize(R.dimen.progress_radius).toFloat()

        //绘制的进度条矩形框的子框左右的间距(相对于外框边框)
        innerMargin = resources.getDimensionPixelSize(R.dimen.progress_inner_margin)
        borderColor =
            ContextCompat.getColor(context, R.color.colorBorder)

        val mainColor = ContextCompat.getColor(context, R.color.main_color_gradient)

        //从xml的布局中获取进度条的相关的动态参数
        if (attributeset != null) {
            //从xml中读取进度
            val array = context.obtainStyledAttributes(attributeset, com.qj.zddjq.R.styleable.ProgressView)
            // Defaults to 0 when the attribute is absent, which onDraw treats as no fill.
            progress = array.getInt(R.styleable.ProgressView_pvProgress, 0)
            progressColor = this.resources.getColor(R.color.main_color_gradient)

            // The TypedArray is recycled after the last read; nothing may be read from it
            // afterwards.
            array.recycle()
        } else {
            progressColor = mainColor
        }
    }

    /**
     * 绘制的进度条矩形框的子框左右的间距
     */
    private val innerMargin: Int

    /**
     * Color of the outer frame, which is drawn first so the fill sits on top of it.
     */
    private val borderColor: Int

    var progressColor: Int = 0
        set(value) {
            field = value
            this.invalidate()
        }

    /**
     * One paint serves both rectangles; onDraw sets its color before each draw.
     */
    private val paint: Paint

    /**
     * 用于修饰进度条的圆角半径
     */
    private val radius: Float


    /**
     * 进度百分比
     */
    var progress = 0
        set(value) {
            field = value
            this.invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // The measured size is used, so the frame covers the full view bounds.
        val widthSize: Int = measuredWidth
        val heightSize = measuredHeight
        //绘制外框的颜色
        paint.color = borderColor
        canvas.drawRoundRect(RectF(0F, 0F, widthSize.toFloat(), heightSize.toFloat()), radius, radius, paint)
        // Zero or negative progress skips the fill and leaves only the frame.
        if (progress > 0) {
            paint.color = progressColor
            // The fill keeps innerMargin on the top, bottom and left, and its right edge is
            // innerMargin plus the inner width times progress/100. For example, width 200, margin
            // 4 and progress 50 give 4 + 192 * 0.5 = 100.
            canvas.drawRoundRect(
                RectF(
                    innerMargin.toFloat(),
                    innerMargin.toFloat(),
                    innerMargin + (widthSize.toFloat() - 2 * innerMargin) * (progress / 100f),
                    heightSize.toFloat() - innerMargin
                ),
                radius,
                radius,
                paint
            )
        }
    }
}
