package app.roundview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Rounds the layout by clipping its canvas alone (no outlines before Android 5.0). */
class StrategyBefore21(
    view: View, context: Context, attrs: AttributeSet?, attrsArray: IntArray,
    radiusIndex: Int, strokeColorIndex: Int, strokeWidthIndex: Int
) : GeneralRoundViewPolicy(view, context, attrs, attrsArray, radiusIndex, strokeColorIndex, strokeWidthIndex)
