/*
 * Gives a View rounded corners and a stroke by passing its drawing, layout and radius changes to a
 * GeneralRoundViewPolicy. The policy is chosen once at construction by API level. The host view
 * forwards its background and foreground draw calls, onLayout and setCornerRadius here, and the
 * styleable attribute indices are handed through to the policy.
 */
package app.view

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View
import app.roundview.GeneralRoundViewPolicy
import app.roundview.StrategyAfter21
import app.roundview.StrategyBefore21

class RoundViewDelegate(
    view: View,
    context: Context, attrs: AttributeSet?, attrsArray: IntArray, radiusIndex: Int,
    strokeColorIndex: Int, strokeWidthIndex: Int
) {
    /**
     * These indices are read only by initPolicy, so changing them later affects the policy only if
     * initPolicy is called again.
     */
    var strokeColorIndex = strokeColorIndex
    var strokeWidthIndex = strokeWidthIndex
    /**
     * 外部使用的策略，内部实现是 StrategyBefore21 或者 StrategyAfter21,
     * 当手机版本为 Android 5.0 及以上时就是 After21，否则用 Before21
     */
    lateinit var generalRoundViewPolicy: GeneralRoundViewPolicy

    fun drawBackground(canvas: Canvas) {
        generalRoundViewPolicy.drawBackground(canvas)
    }

    fun drawForeground(canvas: Canvas) {
        generalRoundViewPolicy.drawForeground(canvas)
    }

    /**
     * This block must stay below the strokeColorIndex and strokeWidthIndex initializers, because
     * Kotlin runs initializers in declaration order and initPolicy reads both.
     */
    init {
        initPolicy(view, context, attrs, attrsArray, radiusIndex)
    }

    fun initPolicy(
        view: View,
        context: Context,
        attrs: AttributeSet?,
        attrsArray: IntArray,
        radiusIndex: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            generalRoundViewPolicy = StrategyAfter21(
                view,
                context,
                attrs,
                attrsArray,
                radiusIndex,
                strokeColorIndex, strokeWidthIndex
            )
        } else {
            generalRoundViewPolicy = StrategyBefore21(
                view,
                context,
                attrs,
                attrsArray,
                radiusIndex,
                strokeColorIndex, strokeWidthIndex
            )
        }
    }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only the four bounds are forwarded; the changed flag is not passed to the policy.
        generalRoundViewPolicy.onLayout(left, top, right, bottom)
    }

    fun setCornerRadius(radius: Float) {
        generalRoundViewPolicy.setCornerRadius(radius)
    }
}
