/*
 * Keeps one shared instance that forwards to the accessibility service and the click player.
 * Permission here depends only on the Android version, and enabled means the service is both
 * listed and connected. Stopping and resetting act on the player's one running script.
 */
package gesture

import android.app.Activity
import android.content.Context
import android.os.Build
import app.util3.AcSettings
import com.qj.zddjq.service.AutoClickService
import service.ClickHelper

/**
 * The gesture player as the screens and floating windows see it: it answers whether gestures can
 * be played and stops or holds the script the accessibility service is playing.
 */
class GestureService private constructor() {

    /** Loads the play settings. */
    fun initialize() {
        // Calling getInstance here only forces AcSettings to be created; the instance is not kept.
        AcSettings.getInstance()
    }

    /** Gestures can only be dispatched from Android 7.0 on. */
    fun checkPermission(activity: Activity?): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    /**
     * Only the version check decides; the context is not used.
     */
    fun isOn(context: Context?): Boolean = checkPermission(null)

    fun isEnabled(context: Context): Boolean = AutoClickService.isServiceActive(context)

    /** Stops the script being played, if any. */
    fun stopPlaying() {
        ClickHelper.instance.stop()
    }

    /** Drops the step the player has queued; pausing or going on schedules the next one. */
    fun reset() {
        ClickHelper.instance.cancelPending()
    }

    companion object {
        private val INSTANCE = GestureService()

        @JvmStatic
        fun getInstance(): GestureService = INSTANCE
    }
}
