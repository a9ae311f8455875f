/*
 * Shows a web page in an AgentWeb view using the url and title extras, opened through
 * Launcher.start, and forwards pause, resume and destroy to AgentWeb's web lifecycle.
 */
package com.qj.zddjq.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.BaseActivity

class WebActivity: BaseActivity() {
    private var agentWeb: AgentWeb? = null
    private var url: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, url and title stay null and no title is set.
        if (intent.extras != null) {
            url = intent.extras!!.getString("url")
            title = intent.extras!!.getString("title")
        }
        setContentView(R.layout.activity_web)
        loadWeb()
    }

    private fun loadWeb() {
        if (title != null) setTitleText(title!!)
        // AgentWeb fills the container at full size, shows its default progress indicator and
        // loads the url.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.container),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onDestroy() {
        // The web view is torn down before the activity's own destroy runs.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    companion object Launcher{
        fun start(title: String,url: String){
            // Launches from the current top activity; if there is none, nothing is started.
            val activity = MyApplication.context.topActivity
            activity?.let {
                val intent = Intent(it, WebActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                it.startActivity(intent)
            }
        }
    }

    override fun onPause() {
        // Pausing and resuming are forwarded to the web view before the activity's own callbacks.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
