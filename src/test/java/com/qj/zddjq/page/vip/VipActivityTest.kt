/*
 * Checks that VipActivity lists the same product names, in the same order, as the server's
 * recharge info list. It then clicks the box_wei_xi_pay and box_zi_fu_bao_pay channels twice each,
 * with the agreement checked. Each channel must add exactly one order under the phone number, and
 * AppUtils.isVip must stay false.
 */
package com.qj.zddjq.page.vip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.ReplacementServer
import app.util3.AppUtils
import com.google.gson.JsonParser
import com.mc.ldq.R
import com.qj.zddjq.ui.loginAs
import com.qj.zddjq.ui.ordersOf
import com.qj.zddjq.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @Test
    fun listsTheServersProductsAndStaysNonVipAfterWechatAndAlipay() {
        val phone = "13900000201"
        loginAs(phone)
        // Expected names are read straight from the data array of the server's JSON, so the test
        // follows whatever products the server holds.
        val products = JsonParser.parseString(ReplacementServer.call("GET", "api/user/getRechargeInfoList"))
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject["name"].asString }
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // The list fills after loading, so names are compared only once the adapter holds as many
        // rows as the server listed.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rv_pay).adapter!!.itemCount == products.size }
        assertEquals(products, activity.viewModel.vipProducts.map { it.name })

        // The default channel asks for the agreement before paying.
        activity.contentViewBinding.agreementCheck.isChecked = true
        val wechat = activity.findViewById<View>(R.id.box_wei_xi_pay)
        // Each box is clicked twice, and the wait that follows expects the order count to rise by
        // exactly one.
        wechat.performClick()
        wechat.performClick()
        waitUntil { ordersOf(phone).size == 1 }
        val alipay = activity.findViewById<View>(R.id.box_zi_fu_bao_pay)
        alipay.performClick()
        alipay.performClick()
        waitUntil { ordersOf(phone).size == 2 }

        // ordersOf must hold two entries, each with the value 1.
        assertEquals(listOf(1, 1), ordersOf(phone).values.toList())
        // Orders alone must not turn the user into a VIP.
        assertFalse(AppUtils.isVip())
    }
}
