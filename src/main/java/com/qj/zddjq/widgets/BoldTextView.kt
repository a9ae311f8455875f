/*
 * Sets fake bold on the paint once at construction, so every text it draws is emboldened by stroke
 * rather than by a bold typeface.
 */
package com.qj.zddjq.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView drawn in bold. */
class BoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        paint.isFakeBoldText = true
    }
}
