/*
 * Shows ModalDialog over a plain Robolectric activity and checks its confirm countdown and its
 * window flags. Time is driven by the paused main looper: idle runs what is due now, and idleFor
 * advances the clock so the countdown can end.
 */
package com.qj.zddjq.dialog

import android.app.Activity
import android.os.Looper
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ModalDialogTest {

    @Test
    fun confirmWaitsForTheCountdownThenReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val confirmed = mutableListOf<ModalDialog?>()
        val dialog = ModalDialog(activity, "title", "content", "cancel", "ok",
            object : ModalDialog.ModalDialogListener {
                override fun onConfirm(modalDialog: ModalDialog?) {
                    confirmed.add(modalDialog)
                }

                override fun onCancel(modalDialog: ModalDialog?) {}
            }, countdownSeconds = 2)
        dialog.showFullscreen()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("content", dialog.binding.tvContent.text.toString())
        // With countdownSeconds = 2 the confirm view starts disabled, and the click below does not
        // reach onConfirm.
        assertFalse(dialog.binding.tvConfirm.isEnabled)
        dialog.binding.btnConfirm.performClick()
        assertTrue(confirmed.isEmpty())

        // Three seconds passes the two-second countdown with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(dialog.binding.tvConfirm.isEnabled)
        // Once the countdown is over, the confirm view shows the plain confirm text given to the
        // constructor.
        assertEquals("ok", dialog.binding.tvConfirm.text.toString())
        dialog.binding.btnConfirm.performClick()
        assertEquals(listOf<ModalDialog?>(dialog), confirmed)
    }

    @Test
    fun theShownDialogTakesKeysAndDimsTheScreenBehind() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = ModalDialog(activity, "title", "content", "cancel", "ok")
        dialog.showFullscreen()
        shadowOf(Looper.getMainLooper()).idle()

        val attributes = dialog.window!!.attributes
        // With FLAG_NOT_FOCUSABLE cleared the dialog window can take focus and key events, and
        // FLAG_DIM_BEHIND dims the activity under it.
        assertEquals(0, attributes.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        assertTrue(attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
    }
}
