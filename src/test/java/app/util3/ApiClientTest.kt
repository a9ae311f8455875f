/*
 * Runs ApiClient requests against the replacement server, started once for the class, and checks
 * both the parsed replies and their side effects. The tests cover the configuration and its rule
 * cache, and order creation for logged-in and logged-out users. They also cover multipart feedback
 * stored in the server's state folder, and update info that follows a version published through a
 * test endpoint. Every reply is parsed into BaseNetBean<T> with a Type from type(), and each
 * coroutine call runs in runBlocking with that scope passed in.
 */
package app.util3

import app.net.ReplacementServer
import com.google.gson.JsonParser
import com.qj.zddjq.data.BaseNetBean
import com.qj.zddjq.data.ConfigBean
import com.qj.zddjq.data.OrderRequest
import com.qj.zddjq.data.UpdateBean
import com.qj.zddjq.data.WechatOrderBean
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.data.models.AccountModelTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.TypeBuilder
import java.io.File

/** Layer A (/api/...) through ApiClient against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            ReplacementServer.ensureStarted()
        }
    }

    /**
     * For example, type(UpdateBean) yields BaseNetBean<UpdateBean>.
     */
    private fun type(data: Class<*>) = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(data).build()

    @Test
    fun configurationIsFetchedCachedAndSaved() {
        val bean: BaseNetBean<ConfigBean> = runBlocking {
            ApiClient.requestGet(ApiClient.configurationUrl, type(ConfigBean::class.java), this)
        }
        assertTrue(bean.isOk)
        ConfigCache.updateConfig(bean.data)
        // Rule contents are URLs on the server, so the expected values are built from its base
        // URL.
        assertEquals(ReplacementServer.ensureStarted() + "rules/1", ConfigCache.getRuleType1().content)
        assertEquals(ReplacementServer.ensureStarted() + "rules/10", ConfigCache.getRuleType10().content)
        assertEquals("", ConfigCache.getRuleOfType(3).content)
        // updateConfig also saves the config, and AppPrefs returns the same number of rules.
        assertEquals(bean.data.rules.size, AppPrefs.getConfigBean()!!.rules.size)

        // After a process restart the cache starts empty and loads the saved config.
        ConfigCache::class.java.getDeclaredField("config").apply { isAccessible = true }.set(null, null)
        (ConfigCache::class.java.getDeclaredField("rulesByType").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // With the in-memory fields cleared, getConfig must reload the saved config from AppPrefs
        // and rebuild the rule lookup.
        assertEquals(bean.data.rules.size, ConfigCache.getConfig().rules.size)
        assertEquals(ReplacementServer.ensureStarted() + "rules/1", ConfigCache.getRuleType1().content)
    }

    @Test
    fun wechatOrderStaysUnpaid() {
        // Creating an order requires a logged-in user, which this account provides.
        AppUtils.saveUserInfo(AccountModelTest.login("13900000001"))
        val request = OrderRequest().apply { shoppingId = "1"; channel = "" }
        val order: BaseNetBean<WechatOrderBean> = runBlocking {
            ApiClient.requestPost(ApiClient.createOrderUrl, request, type(WechatOrderBean::class.java), this)
        }
        assertTrue(order.isOk)
        // The server uses the order number as the prepay id.
        assertEquals(order.data.orderNo, order.data.prepayid)
        val user: BaseNetBean<UserInfoBean> = runBlocking {
            ApiClient.requestGet(ApiClient.userInfoUrl, type(UserInfoBean::class.java), this)
        }
        assertTrue(user.isOk)
        // An order that was never paid leaves the user without VIP.
        assertFalse(user.data.isVipType)

        AppUtils.logout()
        val refused: BaseNetBean<String> = runBlocking {
            ApiClient.requestPost(ApiClient.zfbOrderUrl, request, type(String::class.java), this)
        }
        // After logout, the server refuses the order request.
        assertFalse(refused.isOk)
    }

    @Test
    fun feedbackIsStoredWithItsFiles() {
        // Three known bytes let the stored copy be compared byte for byte.
        val shot = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val bean: BaseNetBean<ConfigBean> = runBlocking {
            ApiClient.uploadFeedback(
                "2".toTextRequestBody(), "it stops".toTextRequestBody(), "me@example.org".toTextRequestBody(),
                "rom".toTextRequestBody(), listOf(shot.path).toMultipartParts("files"), null,
                type(ConfigBean::class.java), this
            )
        }
        assertTrue(bean.isOk)
        // Feedback folders are numbered, and earlier runs may have left some; the highest number
        // holds this test's record.
        val folder = File(ReplacementServer.stateDir(), "feedback").listFiles()!!.maxByOrNull { it.name.toInt() }!!
        val record = JsonParser.parseString(File(folder, "feedback.json").readText()).asJsonObject
        assertEquals("it stops", record["feedbackContent"].asString)
        assertEquals("2", record["feedbackType"].asString)
        assertEquals(shot.name, record["files"].asJsonArray[0].asJsonObject["name"].asString)
        // The server stores each upload under its file name with the prefix 1_.
        assertEquals(listOf<Byte>(1, 2, 3), File(folder, "1_" + shot.name).readBytes().toList())
    }

    @Test
    fun updateInfoFollowsThePublishedVersion() {
        // 11001 is the version the request reports; the server answers with whichever version is
        // published.
        val url = "${ApiClient.updateInfoUrl}?versionCode=11001&packageName=com.mc.ldq&channel="
        ReplacementServer.publishVersion(11002, "1.1.2")
        try {
            val newer: BaseNetBean<UpdateBean> = runBlocking { ApiClient.requestGet(url, type(UpdateBean::class.java), this) }
            assertEquals(11002L, newer.data.versionCode)
            assertEquals(ReplacementServer.ensureStarted() + "download/update.apk", newer.data.downloadUrl)
            // The reported size must equal the length of the file the server serves.
            assertEquals(File("stubs/server/files/update.apk").length(), newer.data.versionSize)
        } finally {
            // Restoring 11001 in finally keeps the published version stable for other tests even
            // when an assertion fails.
            ReplacementServer.publishVersion(11001, "1.1.1")
        }
        val current: BaseNetBean<UpdateBean> = runBlocking { ApiClient.requestGet(url, type(UpdateBean::class.java), this) }
        assertEquals(11001L, current.data.versionCode)
    }
}
