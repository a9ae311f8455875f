/*
 * Base for the rounding strategies, driven from the layout's drawing and layout steps. It keeps
 * the current size in bounds and a matching rounded clipPath. drawForeground and drawBackground
 * form a save/restore pair around the children, and every radius change rebuilds the path from the
 * stored size.
 */
package app.roundview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Rounds a layout: reads the corner radius, stroke colour and stroke width from the layout's
 * styleable (the three ints are their indexes in attrsArray), clips what is drawn between
 * [drawForeground] and [drawBackground] to the rounded rectangle and draws the stroke on top.
 */
abstract class GeneralRoundViewPolicy(
    protected val view: View,
    context: Context, attrs: AttributeSet?, attrsArray: IntArray,
    radiusIndex: Int, strokeColorIndex: Int, strokeWidthIndex: Int
) {
    var cornerRadius: Float
        private set
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    protected val bounds = RectF()
    protected val clipPath = Path()

    init {
        // Missing attributes fall back to radius 0, colour 0 and stroke width 0.
        val a = context.obtainStyledAttributes(attrs, attrsArray)
        cornerRadius = a.getDimension(radiusIndex, 0f)
        strokePaint.color = a.getColor(strokeColorIndex, 0)
        strokePaint.strokeWidth = a.getDimension(strokeWidthIndex, 0f)
        a.recycle()
        // Layouts skip their own drawing by default; clearing this flag lets the draw passes run.
        view.setWillNotDraw(false)
    }

    /** Before the children are drawn: clips the canvas to the rounded rectangle. */
    open fun drawForeground(canvas: Canvas) {
        canvas.save()
        // clipPath stays empty until onLayout runs, so layout has to come before the first draw.
        canvas.clipPath(clipPath)
    }

    /** After the children are drawn: ends the clip and draws the stroke. */
    open fun drawBackground(canvas: Canvas) {
        // This must follow a drawForeground on the same canvas, since it restores the state that
        // call saved.
        canvas.restore()
        if (strokePaint.strokeWidth > 0) {
            val half = strokePaint.strokeWidth / 2
            // Insets the stroke by half its width so it stays inside the bounds: a 4 px stroke on
            // a 100 x 50 view is drawn from 2,2 to 98,48.
            val r = RectF(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half)
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, strokePaint)
        }
    }

    /** The layout's new size (its bounds in the parent). */
    open fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {
        bounds.set(0f, 0f, (right - left).toFloat(), (bottom - top).toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    open fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        // Passing 0,0 and the stored size rebuilds the same bounds with the new radius.
        onLayout(0, 0, bounds.width().toInt(), bounds.height().toInt())
        view.invalidate()
    }
}
