/*
 * Shared helpers for the UI tests. waitUntil pumps the main looper under a five-second limit.
 * loginAs logs a phone in and stores the user both through AppUtils and on the GestureService
 * singleton. ordersOf reads the replacement server's test/state JSON and keeps only that account's
 * orders, where a later duplicate order number overwrites an earlier one.
 */
package com.qj.zddjq.ui

import android.os.Looper
import app.net.ReplacementServer
import app.util3.AppUtils
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.data.models.AccountModelTest
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import service.GestureService

/** Lets the main looper run until [done] holds (replies and payment results hand back to it). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        // Fails the test once 5000 ms pass, instead of looping forever.
        assertTrue(System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives worker threads time to post their replies.
        Thread.sleep(10)
    }
}

/** Logs [phone] in on the replacement server by SMS code and stores the user as LoginActivity does. */
fun loginAs(phone: String): UserInfoBean {
    val user = AccountModelTest.login(phone)
    user.clone(user, true)
    AppUtils.saveUserInfo(user)
    GestureService.getInstance().userInfo = user
    return user
}

/** The server's orders of [phone]: order number to status (2 is paid). */
fun ordersOf(phone: String): Map<String, Int> =
    JsonParser.parseString(ReplacementServer.call("GET", "test/state")).asJsonObject["orders"].asJsonArray
        .map { it.asJsonObject }.filter { it["account"].asString == phone }
        .associate { it["orderNo"].asString to it["status"].asInt }
