package shape

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Builds the plain shapes (solid or gradient fill, corner radius, stroke) that views get as backgrounds. */
object ShapeHelper {

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    class Builder {
        private val drawable = GradientDrawable()
        private var strokeWidth = 0
        private var strokeColor = 0

        fun solidColor(color: Int) = apply { drawable.setColor(color) }

        fun gradient(orientation: GradientDrawable.Orientation, startColor: Int, endColor: Int) = apply {
            drawable.orientation = orientation
            drawable.colors = intArrayOf(startColor, endColor)
        }

        fun cornerRadius(radius: Int) = apply { drawable.cornerRadius = radius.toFloat() }

        fun strokeWidth(width: Int) = apply { strokeWidth = width }

        fun strokeColor(color: Int) = apply { strokeColor = color }

        /** A shape has no text: the colour is the view's to set; kept so that the callers' chains read whole. */
        fun textColor(color: Int) = this

        fun build(): Drawable {
            if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
            return drawable
        }
    }
}
