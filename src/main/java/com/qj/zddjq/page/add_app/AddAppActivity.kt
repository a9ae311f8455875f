/*
 * Lists installed apps that the user can add and saves the chosen one as a PreviewBean row. On the
 * first resume it asks AddAppViewModel to scan packages. The view model's observable list then
 * fires onListChanged, which copies the items into the lazily built AppAdapter. When the adapter
 * reports a pick through addApp, the row is inserted on the IO dispatcher and the screen closes.
 */
package com.qj.zddjq.page.add_app

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.database.entity.PreviewBean
import com.qj.zddjq.databinding.ActivityNewAddAppBinding
import com.qj.zddjq.ui.model.ApplicationInfo

import helper.ActivityHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.Logger

import com.qj.zddjq.database.TaskDatabase

import adapters.AppAdapter

class AddAppActivity :
        BaseAppActivity<ActivityNewAddAppBinding, AddAppViewModel>(R.layout.activity_new_add_app), AppAdapter.Listener {
    private val adapterLazy = lazy {
        AppAdapter(this)
    }
    val adapter: AppAdapter
        get() = adapterLazy.value

    /**
     * An empty list returns early, so the adapter keeps whatever it showed before. Otherwise the
     * whole list is replaced and fully redrawn.
     */
    fun onListChanged(changedAt: Long?){
        Logger.log()
        if(viewModel.appListState.size==0){

            return
        }
        adapter.setItems(viewModel.appListState)
        adapter.notifyDataSetChanged()
    }
    override fun initViews() {
        ActivityHelper.initStatusBar(this)
        contentViewBinding.indexLayout.layoutManager = LinearLayoutManager(this)
        contentViewBinding.indexLayout.adapter = adapter
        viewModel.appListState.mutableListState.observe(this,this::onListChanged)
    }

        /**
         * finish is called only after withContext returns, so the insert has completed before the
         * screen closes.
         */
        override fun addApp(appInfo: ApplicationInfo) {
            viewModel.launchBlock {
            withContext(Dispatchers.IO){
            val pre = PreviewBean()
            pre.packageName = appInfo.packageName
            pre.name = appInfo.label
            TaskDatabase.getInstance().database.previewDao().insertAndReturnId(pre)
        }
            finish()
        }
    }

    override fun onStart() {
        Logger.log()
        super.onStart()
        Logger.log()

    }

    override fun onPreCreate() {
        super.onPreCreate()
    }

    /**
     * This flag makes the package scan run on the first onResume only, not each time the user
     * returns to this screen.
     */
    private var firstResume =true
    override fun onResume() {
        super.onResume()
        if(firstResume) {
            viewModel.loadApps()
            firstResume=false
        }
    }

    companion object{
        fun start(){
            val activity = MyApplication.context.topActivity
            activity?.startActivity(Intent(activity,
                    AddAppActivity::class.java))
        }
    }
}
