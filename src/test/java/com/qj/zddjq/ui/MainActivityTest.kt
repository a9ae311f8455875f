/*
 * Checks how the app reacts to login state. A login-only screen sends a logged-out user to
 * LoginActivity. A rejected or stale token, or a failed user-info reply, logs the user out and
 * restarts MainActivity. The file also covers logout from the home drawer, an accessibility click
 * with no arguments, and tab switching. Unqualified MainActivity is com.qj.zddjq.ui.MainActivity,
 * while the drawer test builds com.qj.zddjq.page.main.MainActivity by its full name.
 */
package com.qj.zddjq.ui

import app.net.ReplacementServer
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.util3.AppPrefs
import app.util3.AppUtils
import com.google.android.material.navigation.NavigationView
import com.mc.ldq.R
import com.qj.zddjq.data.models.AccountModelTest
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.page.main.fragment.MineFragment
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

        // The redirect shows up as main's next started activity.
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
        // The member centre's request with the stored token is what logs out. waitUntil lets its
        // reply reach the main looper.
        waitUntil { !AppUtils.isLoggedIn() }

        // The restart is started from the application, so it is read from the application's shadow
        // rather than an activity's.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("loginout", false))

        // A login elsewhere makes the stored token stale; the VIP page's ApiClient call logs out.
        loginAs("13900000103")
        // loginAs stored only the first session. This second login of the same phone is not saved,
        // so the stored token is the older one.
        AccountModelTest.login("13900000103")
        Robolectric.buildActivity(VipActivity::class.java).setup()
        waitUntil { !AppUtils.isLoggedIn() }
    }

    @Test
    fun theVipPageLogsOutWhenTheUserInfoReplyFailsWithoutAUser() {
        loginAs("13900000105")
        // No server: the reply is a failure with no data.
        ReplacementServer.stop()
        // The finally restarts the server so later tests still have one.
        try {
            Robolectric.buildActivity(VipActivity::class.java).setup()
            waitUntil { !AppUtils.isLoggedIn() }
        } finally {
            ReplacementServer.ensureStarted()
        }
    }

    @Test
    fun aLogoutFromTheDrawerLeavesNoAccountInTheMemberCentre() {
        AppPrefs.setAgreeAgreement()
        loginAs("13900000104")
        val home = Robolectric.buildActivity(com.qj.zddjq.page.main.MainActivity::class.java).setup().get()

        // Runs the logout menu item directly, without opening the drawer.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_loginOut, 0)

        val centre = Robolectric.buildActivity(MemberCenterActivity::class.java).setup().get()
        assertEquals("", centre.findViewById<TextView>(R.id.nickname).text.toString())
    }

    @Test
    fun anAccessibilityActionWithNoArgumentsIsFilteredAsBefore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Must return true even with null arguments.
        assertTrue(main.window.decorView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
    }

    @Test
    fun theSecondTabOpensTheMinePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.findViewById<View>(R.id.tab_box_2).performClick()
        // Idling lets the pager switch and fragment transactions finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, main.findViewById<ViewPager2>(R.id.fragment_view_pager).currentItem)
        assertEquals(0xFF000000.toInt(), main.findViewById<TextView>(R.id.tab_tv_2).currentTextColor)
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed })
    }
}
