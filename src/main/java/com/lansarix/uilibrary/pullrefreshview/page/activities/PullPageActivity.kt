package com.lansarix.uilibrary.pullrefreshview.page.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** The UI demo's page for pull-to-refresh lists; it has no content of its own yet. */
class PullPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
