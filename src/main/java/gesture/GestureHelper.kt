/*
 * Builds accessibility GestureDescriptions from stored clicks through one shared instance that
 * caches the screen size. build picks the stroke layout from the click's action. A swipe is one
 * path between two jittered points, a multi-tap is two strokes that start together, and a double
 * click is two taps with a gap of one duration. Any other action becomes a single tap. gestureTime
 * reports how long the same click spans on screen, before any random extra.
 */
package gesture

import android.accessibilityservice.GestureDescription
import android.content.res.Resources
import android.graphics.Path
import app.util3.AcSettings
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.database.entity.DBClick
import kotlin.random.Random

/**
 * Turns a DBClick into the strokes of one gesture. Each point moves by a random offset in
 * AcSettings' range and each stroke lasts up to AcSettings' random duration longer; points stay on
 * the screen and strokes within the platform's 60 s.
 */
class GestureHelper private constructor() {
    /**
     * Zero until initialize runs; build checks width to read the size lazily.
     */
    private var width = 0
    private var height = 0

    /** Reads the screen size the points are kept within. */
    fun initialize() {
        val metrics = Resources.getSystem().displayMetrics
        width = metrics.widthPixels
        height = metrics.heightPixels
    }

    /** Total time the gesture of this click takes on screen, in ms. */
    fun gestureTime(click: DBClick): Long = when (click.action) {
        ActionEvent.BACK.name, ActionEvent.HOME.name, ActionEvent.NOTIFICATION.name -> 0L
        // A double click spans tap, equal gap, tap: a duration of 100 gives 300 ms, before any
        // random extra.
        ActionEvent.DOUBLE_CLICK.name -> 3 * duration(click)
        else -> duration(click)
    }

    fun build(click: DBClick): GestureDescription {
        if (width == 0) initialize()
        val settings = AcSettings.getInstance()
        val d = duration(click)
        val builder = GestureDescription.Builder()
        // Each coordinate gets its own random offset, so x and y jitter independently; both are
        // clamped to 0..size-1, or to 0 while the size is unknown.
        fun at(x: Float, y: Float): FloatArray = floatArrayOf(
            (x + offset(settings.randomLeft, settings.randomRight)).coerceIn(0f, (width - 1f).coerceAtLeast(0f)),
            (y + offset(settings.randomLeft, settings.randomRight)).coerceIn(0f, (height - 1f).coerceAtLeast(0f))
        )
        fun point(x: Float, y: Float): Path = at(x, y).let { Path().apply { moveTo(it[0], it[1]) } }
        fun stroke(path: Path, start: Long) {
            // The extra is drawn from 0 to randomDuration inclusive, once per stroke, so the two
            // taps of one click can differ in length.
            val extra = if (settings.randomDuration > 0) Random.nextLong(settings.randomDuration + 1L) else 0L
            // Capping at MAX_MS minus the start keeps start plus duration within 60 s. For
            // example, a 20000 ms double click puts its second tap at 40000 and caps it at 20000,
            // however large the extra is.
            builder.addStroke(GestureDescription.StrokeDescription(path, start, (d + extra).coerceAtMost(MAX_MS - start)))
        }
        when (click.action) {
            ActionEvent.SWIPE.name -> {
                val path = point(click.x1, click.y1)
                val end = at(click.x2, click.y2)
                path.lineTo(end[0], end[1])
                stroke(path, 0)
            }
            ActionEvent.MULTI_TAP.name -> {
                stroke(point(click.x1, click.y1), 0)
                stroke(point(click.x2, click.y2), 0)
            }
            ActionEvent.DOUBLE_CLICK.name -> {
                stroke(point(click.x1, click.y1), 0)
                stroke(point(click.x1, click.y1), 2 * d)
            }
            else -> stroke(point(click.x1, click.y1), 0)
        }
        return builder.build()
    }

    private fun duration(click: DBClick): Long =
        click.duration.coerceIn(1L, if (click.action == ActionEvent.DOUBLE_CLICK.name) MAX_MS / 3 else MAX_MS)

    /**
     * Both ends are inclusive; when right is not above left the offset is just left, so 0 and 0
     * give no jitter.
     */
    private fun offset(left: Int, right: Int): Int = if (right > left) Random.nextInt(left, right + 1) else left

    companion object {
        private const val MAX_MS = 60_000L
        private val INSTANCE = GestureHelper()

        @JvmStatic
        fun getInstance(): GestureHelper = INSTANCE
    }
}
