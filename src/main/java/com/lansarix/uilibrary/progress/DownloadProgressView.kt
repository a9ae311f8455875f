/*
 * Draws a pill-shaped track, then the same pill clipped to the progress fraction, then lets
 * TextView draw the percentage on top. Setting progress clamps the value and posts the text update
 * and redraw to the view's thread.
 */
package com.lansarix.uilibrary.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A download button that fills from the left as [progress] goes from 0 to 100 and shows the percentage. */
class DownloadProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFEAEAEA") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2F80ED") }
    private val rect = RectF()

    /** 0..100; may be set from any thread. */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            // The posted block reads field when it runs, so two quick sets both show the later
            // value.
            post {
                text = "$field%"
                invalidate()
            }
        }

    init {
        gravity = android.view.Gravity.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        canvas.save()
        // With width 300 and progress 40 the clip ends at x = 120; drawing the whole pill inside
        // it keeps the left end round and the cut edge straight.
        canvas.clipRect(0f, 0f, width * progress / 100f, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        canvas.restore()
        super.onDraw(canvas)
    }
}
