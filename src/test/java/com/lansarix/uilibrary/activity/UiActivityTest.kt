package com.lansarix.uilibrary.activity

import android.os.Looper
import android.widget.Button
import com.lansarix.uilibrary.progress.DownloadProgressView
import com.lansarix.uilibrary.pullrefreshview.page.activities.PullPageActivity
import com.mc.ldq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiActivityTest {

    @Test
    fun theDownloadButtonCountsUpAndThePullPageOpens() {
        val activity = Robolectric.buildActivity(UiActivity::class.java).setup().get()
        val download = activity.findViewById<DownloadProgressView>(R.id.btn_down_load_progress)
        download.performClick()
        val deadline = System.currentTimeMillis() + 5000
        while (download.progress < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(download.progress >= 2)
        assertTrue(download.text.toString().endsWith("%"))

        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        (root.getChildAt(1) as Button).performClick()
        assertEquals(PullPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
