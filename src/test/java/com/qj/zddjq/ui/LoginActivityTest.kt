/*
 * Drives LoginActivity against the replacement server. In the SMS login, a code unlike the one the
 * server issued must be refused and then the real code accepted. In the WeChat login, with WeChat
 * absent, only a toast may appear. Each test starts with the server running and no user on
 * GestureService, so state left by another test can't make a login look done.
 */
package com.qj.zddjq.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.net.ReplacementServer
import app.util3.AppUtils
import com.mc.ldq.R
import com.qj.zddjq.event.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import service.GestureService

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun start() {
        ReplacementServer.ensureStarted()
        GestureService.getInstance().userInfo = null
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndStoresTheUserWithThePrintedOne() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = "13900000101"
        activity.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        activity.findViewById<View>(R.id.verify_code_time).performClick()
        // The code exists only after the server has handled the send request, whose reply comes
        // back on another thread.
        waitUntil { ReplacementServer.smsCode(phone) != null }
        val code = ReplacementServer.smsCode(phone)!!
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true

        // Toast count before the wrong attempt, so the wait below sees a new toast.
        val toasts = ShadowToast.shownToastCount()
        // Always differs from the real code. If the server issued 000000 the test types 000001,
        // otherwise 000000.
        activity.findViewById<EditText>(R.id.edit_text).setText(if (code == "000000") "000001" else "000000")
        activity.findViewById<View>(R.id.login_mobile).performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertFalse(AppUtils.isLoggedIn())
        assertFalse(activity.isFinishing)

        val heard = Heard()
        // Registered only around the correct login, so the LoginSuccessEvent caught is the one
        // posted then. Unregistering keeps this subscriber out of later tests.
        EventBus.getDefault().register(heard)
        activity.findViewById<EditText>(R.id.edit_text).setText(code)
        activity.findViewById<View>(R.id.login_mobile).performClick()
        // The activity finishing is the sign the login succeeded.
        waitUntil { activity.isFinishing }
        EventBus.getDefault().unregister(heard)
        assertTrue(heard.login)
        assertTrue(AppUtils.isLoggedIn())
        assertEquals(phone, AppUtils.loginUser!!.account)
        assertEquals(phone, GestureService.getInstance().userInfo!!.account)
    }

    @Test
    fun wechatLoginWithoutWechatEndsInTheAppsMessage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        val toasts = ShadowToast.shownToastCount()

        activity.findViewById<View>(R.id.iv_wx_login).performClick()

        // Checked at once with no wait, because the toast is shown during the click itself.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(AppUtils.isLoggedIn())
    }

    class Heard {
        var login = false

        @Subscribe
        fun onLogin(event: LoginSuccessEvent) {
            login = true
        }
    }
}
