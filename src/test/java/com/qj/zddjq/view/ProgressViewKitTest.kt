/*
 * Draws ProgressViewKit onto a Canvas that records each round rectangle, then checks where the
 * fill starts and ends.
 */
package com.qj.zddjq.view

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.mc.ldq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressViewKitTest {

    @Test
    fun theFillRunsFromTheInnerMarginAsFarAsTheProgress() {
        val app = RuntimeEnvironment.getApplication()
        val margin = app.resources.getDimensionPixelSize(R.dimen.progress_inner_margin).toFloat()
        val bar = ProgressViewKit(app)
        // Leaves 100 pixels between the margins, so each progress point is one pixel. A margin of
        // 8 gives a width of 116.
        val width = 100 + 2 * margin
        bar.measure(View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, bar.measuredWidth, 20)
        val drawn = mutableListOf<RectF>()
        val canvas = object : Canvas() {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                // Copied, in case the view reuses one RectF for each draw.
                drawn += RectF(rect)
            }
        }

        bar.progress = 3
        bar.draw(canvas)

        // The frame, then the fill: 3% of the 100 pixels inside the margins.
        val fill = drawn.last()
        assertEquals(margin, fill.left, 0.01f)
        // With progress 3, the fill ends at margin + 3.
        assertEquals(margin + 3f, fill.right, 0.01f)
    }
}
