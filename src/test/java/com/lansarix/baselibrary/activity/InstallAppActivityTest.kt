/*
 * Starts InstallAppActivity with a three-byte file named in its appFilePath extra and checks that
 * it starts a view intent typed as an Android package archive and then finishes itself.
 */
package com.lansarix.baselibrary.activity

import android.content.Intent
import com.qj.zddjq.page.Looping
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstallAppActivityTest {

    @Test
    fun handsTheApkToTheSystemInstallerAndCloses() {
        // Runs before the activity is built, so file-provider roots remembered from an earlier
        // test are not reused here.
        Looping.forgetFileProviderRoots()
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.cacheDir, "update.apk").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val intent = Intent(app, InstallAppActivity::class.java).putExtra("appFilePath", apk.path)
        // setup() takes the activity through create, start and resume, so the install intent has
        // already been started when it returns.
        val activity = Robolectric.buildActivity(InstallAppActivity::class.java, intent).setup().get()

        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(activity.isFinishing)
    }
}
