/*
 * Checks that CenterTitleToolbar, after its title is set, cleared to empty and set again, shows
 * exactly one TextView holding the newest title.
 */
package com.lansarix.uilibrary

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CenterTitleToolbarTest {

    @Test
    fun aTitleSetAfterAnEmptyOneIsShownAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The toolbar is an AppCompat view, so an AppCompat theme is wrapped around the plain
        // activity.
        val toolbar = CenterTitleToolbar(ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat))
        toolbar.title = "first"
        toolbar.title = ""
        toolbar.title = "second"

        // Only direct TextView children are counted, so a view left over from the first title
        // would show up as an extra entry.
        val shown = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(listOf("second"), shown.map { it.text.toString() })
    }
}
