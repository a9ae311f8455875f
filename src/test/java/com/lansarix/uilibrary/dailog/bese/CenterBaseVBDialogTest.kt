/*
 * Shows a CenterBaseVBDialog subclass over a plain activity and checks that the base class
 * inflated item_title, placed its root inside the dialog_content frame, and left the window
 * focusable with system-bar backgrounds drawn.
 */
package com.lansarix.uilibrary.dailog.bese

import android.app.Activity
import android.os.Looper
import android.view.WindowManager
import com.mc.ldq.R
import com.qj.zddjq.databinding.ItemTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CenterBaseVBDialogTest {

    /**
     * getLayoutId is the only hook the subclass supplies; the base class builds binding from that
     * layout.
     */
    class TitleDialog(activity: Activity) : CenterBaseVBDialog<ItemTitleBinding>(activity) {
        override fun getLayoutId(): Int = R.layout.item_title
    }

    @Test
    fun showsItsLayoutInsideTheCentredFrame() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = TitleDialog(activity)
        dialog.show()
        // Draining the main looper runs anything show posted before the window state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        // The binding's root must be a direct child of dialog_content, the frame the dialog
        // centres.
        assertSame(dialog.findViewById(R.id.dialog_content), dialog.binding.root.parent)
        // Keys and the keyboard reach it, and the system-bar drawing set in onCreate stays.
        val flags = dialog.window!!.attributes.flags
        assertEquals(0, flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        assertTrue(flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0)
    }
}
