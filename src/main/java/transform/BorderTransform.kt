package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation that draws a border of [borderWidth] px in [borderColor] round the image. */
class BorderTransform(private val borderWidth: Float, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (borderWidth <= 0f) return toTransform
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = borderColor
        }
        val half = borderWidth / 2
        canvas.drawRect(half, half, result.width - half, result.height - half, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.BorderTransform($borderWidth,$borderColor)".toByteArray())
    }

    override fun equals(other: Any?) =
        other is BorderTransform && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = 31 * borderWidth.hashCode() + borderColor
}
