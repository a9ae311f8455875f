package com.qj.zddjq.ui

import app.net.ReplacementServer
import app.util3.AppUtils
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.page.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.GestureService

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun start() {
        ReplacementServer.ensureStarted()
        GestureService.getInstance().userInfo = null
    }

    @Test
    fun aScreenThatNeedsLoginSendsALoggedOutUserToLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        VipActivity.launch()

        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anExpiredSessionLogsOutAndOpensMainActivity() {
        val stale = UserInfoBean()
        stale.account = "13900000102"
        stale.token = "expired"
        stale.clone(stale, true)
        AppUtils.saveUserInfo(stale)
        assertTrue(AppUtils.isLoggedIn())

        Robolectric.buildActivity(MemberCenterActivity::class.java).setup()
        waitUntil { !AppUtils.isLoggedIn() }

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("loginout", false))
    }
}
