/*
 * Backs the home screen with three observable outputs: a banner list fetched over the network, a
 * list of app entries built from two local database tables, and a LiveData that receives the
 * account-cancellation response. Each load method launches in viewModelScope, so its work is
 * cancelled when the ViewModel is cleared. loadGestureApps reads tasks and previews on the IO
 * dispatcher, turns each task into an entry through createAppInfo, and publishes the combined list
 * back on the launching coroutine.
 */
package com.qj.zddjq.ui.fragment

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.qj.zddjq.MyApplication
import com.qj.zddjq.data.BaseNetBean
import com.qj.zddjq.data.HomeBannerInfo
import com.qj.zddjq.ui.model.ApplicationInfo
import app.util3.ApiClient
import app.util3.AppUtils
import logging.Logger
import com.qj.zddjq.database.TaskDatabase
import types.TypeBuilder
import icons.PackageIconLoader
import observable.ObservableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {

    val appList = ObservableList<ApplicationInfo>()
    val bannerList = ObservableList<HomeBannerInfo>()
    /**
     * Set only when the cancellation request reports isOk; a failed request posts nothing.
     */
    val unregisterResult = MutableLiveData<BaseNetBean<Unit>>()

    fun loadBanners() {
        viewModelScope.launch {
            launchBlock {
                // Generic arguments are erased at runtime, so the full
                // BaseNetBean<List<HomeBannerInfo>> type is built explicitly and passed to the
                // request.
                val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                    .beginSubType(List::class.java)
                    .addTypeParam(HomeBannerInfo::class.java)
                    .endSubType()
                    .build()
                val result = ApiClient.requestGet<BaseNetBean<List<HomeBannerInfo>>>(ApiClient.bannerUrl, type, this)
                if (result.isOk) {
                    bannerList.clearAndAll(result.data)
                }
            }
        }
    }

    /**
     * Returns null for system apps so callers drop them; any exception during the lookup yields an
     * entry with an empty label and an empty Intent instead of failing the whole load.
     */
    fun createAppInfo(packageName: String): ApplicationInfo? {
        return try {
            val packageInfo = MyApplication.context.packageManager.getApplicationInfo(packageName, 0)
            val launchIntent = MyApplication.context.packageManager.getLaunchIntentForPackage(packageName)
            if ((packageInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                null
            } else {
                PackageIconLoader.getInstance().load(packageInfo)
                val intent = Intent("android.intent.action.MAIN").apply {
                    addCategory("android.intent.category.LAUNCHER")
                    // Prefers the launcher activity class from the package's launch intent,
                    // falling back to the ApplicationInfo name when the package has none.
                    val launcherClass = launchIntent?.component?.className ?: packageInfo.name
                    component = ComponentName(packageName, launcherClass)
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                }
                val label = packageInfo.loadLabel(MyApplication.context.packageManager).toString()
                ApplicationInfo(label, packageName, intent)
            }
        } catch (e: Exception) {
            ApplicationInfo("", packageName, Intent())
        }
    }

    fun loadGestureApps() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                val db = TaskDatabase.getInstance()
                val taskList = db.getDatabase().taskDao().getAll()
                // Previews are keyed by package name in a mutable map so matched ones can be
                // removed; with duplicate package names only the last preview stays in the map.
                val previewList = db.getDatabase().previewDao().getAll()?.associateByTo(mutableMapOf()) {
                    it.packageName
                }
                taskList?.let { AppUtils.indexTasks(it) }
                val array = arrayListOf<ApplicationInfo>()
                taskList?.forEach { task ->
                    // 已有任务的应用从预览表中删除
                    if (task.packageName != null) {
                        // A preview whose package already has a task is deleted from both the
                        // table and the map, so it is not appended again below.
                        if (previewList?.contains(task.packageName) == true) {
                            previewList.get(task.packageName)?.let {
                                db.getDatabase().previewDao().delete(it)
                            }
                            previewList.remove(task.packageName)
                        }
                    }
                    val info = task.packageName?.let { createAppInfo(it) }
                    info?.position = task.sort
                    // Example: a task with packageName "" makes the lookup throw, the catch
                    // returns an entry with an empty package name, and task.info replaces it here.
                    if (info != null && info.packageName.isNullOrEmpty()) {
                        info.packageName = task.info
                    }
                    info?.let { array.add(it) }
                }

                // Leftover previews have no task; they become entries with only a label and a
                // package name, placed after all task entries.
                previewList?.values?.forEach {
                    val appInfo = ApplicationInfo()
                    appInfo.label = it.name
                    appInfo.packageName = it.packageName
                    array.add(appInfo)
                }
                array
            }
            // The entry built with the Boolean constructor is always appended last, even when both
            // tables are empty.
            list.add(ApplicationInfo(true))
            appList.clearAndAll(list)
            Logger.log("数量==> " + appList.size)
        }
    }

    fun unregisterAccount() {
        viewModelScope.launch {
            launchBlock {
                val type = TypeBuilder.newInstance(BaseNetBean::class.java).build()
                val result = ApiClient.requestGet<BaseNetBean<Unit>>(ApiClient.cancellationUrl, type, this)
                if (result.isOk) {
                    unregisterResult.postValue(result)
                }
            }
        }
    }
}
