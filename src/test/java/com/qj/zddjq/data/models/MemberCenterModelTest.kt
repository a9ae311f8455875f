/*
 * Runs MemberCenterModel's purchase and user-info requests against ReplacementServer as accounts
 * logged in through AccountModelTest.login and saved with AppUtils.saveUserInfo. One test follows
 * an order from the goods list through payment to the VIP flag; the other stops the server and
 * checks each account still gets its own user info.
 */
package com.qj.zddjq.data.models

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.net.ReplacementServer
import app.net.ReplacementServer.await
import app.util3.AppUtils
import com.qj.zddjq.data.beans.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Layer B purchase (goods/list, order/submit, order/detail) through MemberCenterModel. */
@RunWith(RobolectricTestRunner::class)
class MemberCenterModelTest {
    private val owner = object : LifecycleOwner {
        // Held in the resumed state so requestOrderDetails, which takes an owner, has an active
        // one.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun orderStaysUnpaidUntilThePaymentIsReported() {
        AppUtils.saveUserInfo(AccountModelTest.login("13900000003"))
        val model = MemberCenterModel()
        model.requestGoodsList()
        val goods = await(model.goodsLiveData).data!!.goods
        assertEquals("1", goods[0].goodsId)

        model.orderSubmit(1, goods[0].goodsId.toInt(), 1)
        val pay = await(model.payLiveData).data!!
        assertFalse(pay.appPayParams.isAliPay)

        model.requestOrderDetails(owner, pay.orderNo)
        // Before markPaid the order detail must come back as a failure.
        assertFalse(await(model.orderDetailLiveData).isSuccess)

        ReplacementServer.markPaid(pay.orderNo)
        // Cleared so the next await cannot return the earlier failure.
        model.orderDetailLiveData.value = null
        model.requestOrderDetails(owner, pay.orderNo)
        assertTrue(await(model.orderDetailLiveData).isSuccess)
        assertTrue(AppUtils.isVip())
    }

    @Test
    fun offlineEachAccountGetsItsOwnUserInfo() {
        val accounts = listOf("13900000004", "13900000005").map { AccountModelTest.login(it) }
        fun userInfoAs(user: UserInfoBean): String? {
            AppUtils.saveUserInfo(user)
            val model = MemberCenterModel()
            model.requestUserInfo()
            return await(model.userInfoLiveData).data?.account
        }
        // One request per account while the server runs; the offline round below expects the same
        // accounts back in the same order.
        accounts.forEach { userInfoAs(it) }
        ReplacementServer.stop()
        try {
            assertEquals(accounts.map { it.account }, accounts.map { userInfoAs(it) })
        } finally {
            // Restarted in finally so later tests find the server running even if the assertion
            // fails.
            ReplacementServer.ensureStarted()
        }
    }
}
