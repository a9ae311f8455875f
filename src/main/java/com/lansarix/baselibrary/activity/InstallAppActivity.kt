/*
 * Screen that passes an APK path from its intent to AppUtils.installApk and then closes.
 * initContent reads the appFilePath extra and finishes at once when it is missing or empty;
 * otherwise it starts the install and finishes. onActivityResult repeats the install only for
 * RESULT_OK with request code 10001, and finishes in every case.
 */
package com.lansarix.baselibrary.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.style.ImmersiveActivity
import com.lansarix.baselibrary.databinding.ActivityInstallAppBinding
import app.util3.AppUtils
import logging.Logger
import java.io.File

class InstallAppActivity : ImmersiveActivity<ActivityInstallAppBinding>(R.layout.activity_install_app) {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private val requestCode: Int = 10001
    lateinit var appFilePath: String

    override fun initContent() {
        // A missing extra becomes an empty string, which the next check treats the same as an
        // empty path.
        appFilePath = getIntent().getStringExtra("appFilePath") ?: ""
        if (TextUtils.isEmpty(appFilePath)) {
            finish()
            return
        }
        AppUtils.installApk(getApplication(), File(appFilePath))
        finish()
    }

    override fun bindLifecycle() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log()
        // Both the result code and the request code must match; any other result only finishes the
        // activity.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            AppUtils.installApk(getApplication(), File(appFilePath))
        }
        finish()
    }

    override fun findCachedView(id: Int): View? {
        if (viewCache.containsKey(id)) {
            return viewCache.get(id)
        }
        val view: View? = findViewById(id)
        if (view != null) {
            viewCache.put(id, view)
        }
        return view
    }
}
