/*
 * Draws a rounded rectangle with a blurred shadow behind a FrameLayout's children. init reads the
 * attributes once and insets the content by the shadow limit. onDraw rebuilds the card from the
 * current size and the public fields on every pass, so a changed field shows at the next
 * invalidate.
 */
package com.lansarix.uilibrary.lihang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mc.ldq.R

/**
 * A frame that draws a rounded card under its children: its colour (hl_layoutBackground), corner
 * radius (hl_cornerRadius) and a shadow of hl_shadowLimit around it (hl_shadowColor). The shadow's
 * room is kept free as padding.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float
    var layoutBackground: Int
    var shadowColor: Int
    var shadowLimit: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val card = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f)
        layoutBackground = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.TRANSPARENT)
        shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000)
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f)
        a.recycle()
        // toInt truncates, so a limit of 10.6px pads by 10 while onDraw insets the card by 10.6.
        val pad = shadowLimit.toInt()
        setPadding(pad, pad, pad, pad)
        // A FrameLayout skips onDraw by default; without this the card and shadow are never drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // A 200 x 100 view with limit 10 gives a card from (10,10) to (190,90), with zero shadow
        // offsets so the blur spreads evenly into the margin.
        card.set(shadowLimit, shadowLimit, width - shadowLimit, height - shadowLimit)
        paint.color = layoutBackground
        if (shadowLimit > 0) paint.setShadowLayer(shadowLimit, 0f, 0f, shadowColor) else paint.clearShadowLayer()
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint)
        super.onDraw(canvas)
    }
}
