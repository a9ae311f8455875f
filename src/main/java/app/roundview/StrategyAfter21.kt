/*
 * Adds an outline clip on top of the shared canvas clip: the view's outline is a rounded rectangle
 * with the current radius, and clipToOutline makes the view's background follow it.
 */
package app.roundview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds the layout by clipping its canvas and, for its background too, by a rounded outline. */
class StrategyAfter21(
    view: View, context: Context, attrs: AttributeSet?, attrsArray: IntArray,
    radiusIndex: Int, strokeColorIndex: Int, strokeWidthIndex: Int
) : GeneralRoundViewPolicy(view, context, attrs, attrsArray, radiusIndex, strokeColorIndex, strokeWidthIndex) {

    init {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // Reads cornerRadius on each call, so the outline follows radius changes once it
                // is invalidated.
                outline.setRoundRect(0, 0, v.width, v.height, cornerRadius)
            }
        }
        view.clipToOutline = true
    }

    override fun setCornerRadius(radius: Float) {
        super.setCornerRadius(radius)
        // Makes the outline provider run again with the new radius.
        view.invalidateOutline()
    }
}
