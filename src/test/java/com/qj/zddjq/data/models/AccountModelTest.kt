/*
 * Calls AccountModel's SMS and login requests against ReplacementServer and reads each result by
 * awaiting the model's LiveData. The companion login helper lets other tests obtain a logged-in
 * account the same way.
 */
package com.qj.zddjq.data.models

import app.net.ReplacementServer
import app.net.ReplacementServer.await
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.network.DataState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Layer B login (sendSms, login) through AccountModel against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountModelTest {
    companion object {
        /** Logs account in by SMS code as LoginActivity does; returns the user. */
        fun login(account: String): UserInfoBean {
            ReplacementServer.ensureStarted()
            val model = AccountModel()
            model.sendSms(account)
            // The SMS result is awaited first, so the server has issued a code for this account
            // before smsCode reads it.
            await(model.smsLiveData)
            model.loginMobile(account, ReplacementServer.smsCode(account))
            return await(model.userLiveData).data!!
        }
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndTakesTheSentOne() {
        ReplacementServer.ensureStarted()
        val phone = "13900000002"
        val model = AccountModel()
        model.sendSms(phone)
        assertTrue(await(model.smsLiveData).isSuccess)
        val code = ReplacementServer.smsCode(phone)

        // The wrong code is chosen to differ from the real one: 000001 when the real code is
        // 000000, otherwise 000000.
        model.loginMobile(phone, if (code == "000000") "000001" else "000000")
        val refused = await(model.userLiveData)
        assertFalse(refused.isSuccess)
        assertEquals(DataState.STATE_FAILED, refused.dataState)

        // userLiveData still holds the refused result, so it is cleared before the next await
        // reads it.
        model.userLiveData.value = null
        model.loginMobile(phone, code)
        val accepted = await(model.userLiveData)
        assertEquals(DataState.STATE_SUCCESS, accepted.dataState)
        assertEquals(phone, accepted.data!!.account)
        assertNotEquals("", accepted.data!!.token)

        // loginWechat with a made-up code must fail, and its result arrives on loginLiveData
        // rather than userLiveData.
        model.loginWechat("auth-code")
        assertFalse(await(model.loginLiveData).isSuccess)
    }
}
