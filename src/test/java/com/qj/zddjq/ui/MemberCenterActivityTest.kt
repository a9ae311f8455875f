/*
 * Takes a logged-in user through paying for a package in the member centre. submitOrder logs in
 * and waits for the goods list, then presses pay. It waits for the toast that follows the failed
 * WeChat launch and reads the single order the server holds for that phone. Each test uses its own
 * phone, so that lookup finds exactly one order.
 */
package com.qj.zddjq.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.ConfirmDialog
import app.dialog2.PayResultDialog
import app.net.ReplacementServer
import app.util3.AppUtils
import com.mc.ldq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import service.GestureService

@RunWith(RobolectricTestRunner::class)
class MemberCenterActivityTest {
    @Before
    fun start() {
        ReplacementServer.ensureStarted()
        GestureService.getInstance().userInfo = null
    }

    /** Opens the member centre as [phone] and pays the first package by WeChat (not installed here). */
    private fun submitOrder(phone: String): Pair<ActivityController<MemberCenterActivity>, String> {
        loginAs(phone)
        val controller = Robolectric.buildActivity(MemberCenterActivity::class.java).setup()
        val activity = controller.get()
        waitUntil { activity.findViewById<RecyclerView>(R.id.list_goods).adapter!!.itemCount > 0 }
        activity.findViewById<View>(R.id.btn_pay).performClick()
        // The order comes back and goes to WeChat, which this machine lacks.
        waitUntil { ShadowToast.getTextOfLatestToast() == "调起微信失败" }
        // single() throws if the phone has no order or more than one.
        return controller to ordersOf(phone).keys.single()
    }

    @Test
    fun aSubmittedOrderStaysUnpaid() {
        val (controller, orderNo) = submitOrder("13900000301")
        // Status 1 is what the new, unpaid order holds.
        assertEquals(1, ordersOf("13900000301")[orderNo])

        // For an unpaid order, the intent with ali_pay_result 0 leads to a ConfirmDialog. The
        // status and the VIP flag stay as they were.
        controller.newIntent(Intent().putExtra("ali_pay_result", 0))
        waitUntil { ShadowDialog.getLatestDialog() is ConfirmDialog }
        assertEquals(1, ordersOf("13900000301")[orderNo])
        assertFalse(AppUtils.isVip())
    }

    @Test
    fun anOrderMarkedPaidMakesTheUserVipAndShowsThePayResult() {
        val (controller, orderNo) = submitOrder("13900000302")
        // Marked paid on the server before the same result intent. This time it must end in a
        // PayResultDialog, with the user VIP on both GestureService and AppUtils.
        ReplacementServer.markPaid(orderNo)

        controller.newIntent(Intent().putExtra("ali_pay_result", 0))
        waitUntil { ShadowDialog.getLatestDialog() is PayResultDialog }
        assertTrue(GestureService.getInstance().userInfo!!.isVipType)
        assertTrue(AppUtils.isVip())
    }
}
