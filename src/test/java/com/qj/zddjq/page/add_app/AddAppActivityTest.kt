/*
 * Walks through adding an app. A fake package with a launcher activity is installed, picked in
 * AddAppActivity, and then expected as a tile on MainActivity's grid. DatabaseRule gives the test
 * its own database. The waits pump the main looper because both lists fill in from background work
 * that hands back to the main thread.
 */
package com.qj.zddjq.page.add_app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import com.qj.zddjq.database.DatabaseRule
import com.qj.zddjq.page.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddAppActivityTest {
    @get:Rule
    val rule = DatabaseRule()

    private fun install(pkg: String, label: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            // sourceDir gives the fake package an APK path, and nonLocalizedLabel is the name the
            // list shows.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; sourceDir = "/data/app/$pkg.apk" }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        // A MAIN/LAUNCHER filter makes the package show up in launcher-activity queries on the
        // package manager.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun rows(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        // An explicit exact measure and layout of 1080 by 4000 makes the RecyclerView attach rows
        // for its current data, tall enough to hold many of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects every TextView text under a view, depth first, so a row can be matched by its label
     * wherever it sits.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAddedAppShowsOnHome() {
        install("b.app", "Bee")
        val add = Robolectric.buildActivity(AddAppActivity::class.java).setup().get()
        val list = add.findViewById<RecyclerView>(R.id.index_layout)
        rule.waitUntil { rows(list).any { "Bee" in texts(it) } }

        rows(list).first { "Bee" in texts(it) }.findViewById<View>(R.id.btn_add_app).performClick()
        rule.waitUntil { add.isFinishing }

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitUntil { rows(home.findViewById(R.id.list_app)).any { "Bee" in texts(it) } }
    }
}
