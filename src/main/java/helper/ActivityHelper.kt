/*
 * Sets the window flags for pages that draw behind the status bar. setup clears the translucent
 * flag, lets the window paint the bar itself and asks for layout under it. The other entries build
 * on setup, adding a colour or light-bar icons.
 */
package helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.view.WindowManager

/** Status-bar helpers of the immersive pages: a transparent status bar that the content is laid under. */
object ActivityHelper {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's own dimension by name and returns 0 when it is not found.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** Lays the page under a status bar of the given colour (0: transparent); the stub is the page's background slot. */
    @JvmStatic
    fun setupTransparentBg(activity: Activity, color: Int, stub: ViewStub?) {
        setup(activity)
        // Set after setup, which leaves the bar transparent, so the colour passed in wins.
        activity.window.statusBarColor = color
        stub?.visibility = View.GONE
    }

    /** A transparent status bar with the window's content laid out under it. */
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window
        // While the translucent flag is set, the system ignores statusBarColor, so the flag is
        // cleared before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ORed into the existing flags so other system UI settings are kept; LAYOUT_STABLE keeps
        // the insets steady as the bar shows and hides.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** As [setup], with dark status-bar icons for the light pages. */
    @JvmStatic
    fun initStatusBar(activity: Activity) {
        setup(activity)
        val decor = activity.window.decorView
        // The light status bar flag gives dark icons and takes effect from Android 6.0.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
