/*
 * Checks the gate in front of script creation in ScriptListActivity for a user logged in through
 * loginAs with the showAd preference on. A tap on openLayout shows a ConfirmDialog instead of
 * creating a script. Cancelling that dialog starts no screen. A second tap shows the offer again,
 * and its ok button starts VipActivity.
 */
package com.qj.zddjq.page.script

import android.content.Intent
import android.view.View
import app.dialog2.ConfirmDialog
import app.net.ReplacementServer
import app.util3.PreferenceUtils
import com.mc.ldq.R
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.page.vip.VipActivity
import com.qj.zddjq.ui.loginAs
import com.qj.zddjq.ui.model.ApplicationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScriptVipGateTest {
    @get:Rule
    val rule = DatabaseRule()

    @Test
    fun aNonVipUserWithTheAdFlagOnIsOfferedTheAdOrVipBeforeCreatingAScript() {
        ReplacementServer.ensureStarted()
        loginAs("13900000401")
        val app = RuntimeEnvironment.getApplication()
        // The flag is written before the activity is built, so it is already in place when the
        // first tap is handled.
        PreferenceUtils.putBoolean(app, "showAd", true)
        // The applicationInfo extra gives the list a target app named A, package a.app, with an
        // empty launch Intent.
        val intent = Intent(app, ScriptListActivity::class.java)
            .putExtra("applicationInfo", ApplicationInfo("A", "a.app", Intent()))
        val activity = Robolectric.buildActivity(ScriptListActivity::class.java, intent).setup().get()

        activity.contentViewBinding.openLayout.performClick()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer is ConfirmDialog)
        // The rewarded ad: no ad loads here, so nothing is created and nothing opens.
        offer.findViewById<View>(R.id.cancel).performClick()
        // Both the application's and the activity's started-activity queues are checked, since a
        // screen could be started from either context.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The second tap on the same layout must bring the offer back, which shows that cancelling
        // did not lift the gate.
        activity.contentViewBinding.openLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        // The !! expects an explicit Intent; an implicit one has a null component and would throw
        // here.
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
