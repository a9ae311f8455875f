/*
 * Lays out children as a ConstraintLayout and hands corner and stroke drawing to a
 * RoundViewDelegate. Every constructor builds the delegate from the GeneralRoundConstraintLayout
 * attributes before any drawing happens. dispatchDraw then wraps the children's drawing between
 * two delegate calls, and onLayout passes the final bounds on to it. setCornerRadius only
 * forwards, so the delegate holds all the rounding state.
 */
package com.lansarix.uilibrary.genaralroundlayout.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.RoundViewDelegate
import com.lansarix.uilibrary.R

class GeneralRoundConstraintLayout : ConstraintLayout {
    /**
     * Public and var, so outside code may swap the delegate; the draw and layout overrides always
     * use whichever one is held here.
     */
    lateinit var generalRoundViewImpl: RoundViewDelegate

    /**
     * Passes null attrs to the two-argument constructor so the delegate is created on every path.
     * generalRoundViewImpl is lateinit, so drawing before it is set would throw.
     */
    constructor(context: Context) : this(context, attrs = null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRoundView(this, context, attrs)
    }

    /**
     * defStyleAttr reaches ConstraintLayout only; the delegate still receives just attrs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRoundView(this, context, attrs)
    }

    // Reads corner radius and stroke attributes from the layout's styleable
    fun initRoundView(view: View, context: Context, attrs: AttributeSet?) {
        generalRoundViewImpl = RoundViewDelegate(
            view,
            context,
            attrs,
            R.styleable.GeneralRoundConstraintLayout,
            R.styleable.GeneralRoundConstraintLayout_corner_radius,
            R.styleable.GeneralRoundConstraintLayout_stroke_color,
            R.styleable.GeneralRoundConstraintLayout_stroke_width
        )
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // The delegate draws once before the children and once after them, so swapping these two
        // calls changes which layer sits on top of the child views.
        generalRoundViewImpl.drawForeground(canvas)
        super.dispatchDraw(canvas)
        generalRoundViewImpl.drawBackground(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are positioned first, and the delegate then receives the same bounds.
        super.onLayout(changed, left, top, right, bottom)
        generalRoundViewImpl.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Only forwards the value; whether the view redraws is up to the delegate.
     */
    fun setCornerRadius(radius: Float) {
        generalRoundViewImpl.setCornerRadius(radius)
    }
}
