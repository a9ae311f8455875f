/*
 * Builds the list of apps that can be added by scanning installed packages on the IO dispatcher.
 * Each package passes through several filters, and the ones that remain become ApplicationInfo
 * entries holding a label, a package name and a launch intent. The finished list replaces the
 * contents of appListState in one call, between showing and hiding a loading indicator.
 */
package com.qj.zddjq.page.add_app

import android.content.Intent
import android.content.pm.PackageInfo

import app.util3.AppUtils

import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.qj.zddjq.MyApplication
import com.qj.zddjq.ui.model.ApplicationInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import observable.ObservableList

import java.io.File

class AddAppViewModel : BaseViewModel() {

    val appListState: ObservableList<ApplicationInfo> =
            ObservableList<ApplicationInfo>()

    fun loadApps() {
        launchBlock {
            AppUtils.showLoading("")
            val appList = mutableListOf<ApplicationInfo>()
            withContext(Dispatchers.IO) {
                val packageManager = MyApplication.context.packageManager
                val installedPackages = getInstalledPackages()

                logging.Logger.log()
                // Each package is checked in its own try block, so a package that throws is
                // printed and skipped without ending the scan.
                installedPackages.forEach { packageInfo ->
                    try {
                        // Packages are skipped in this order: this app itself, system apps,
                        // packages for which AppUtils.hasTaskFor is true, and packages with no
                        // launch intent.
                        if (packageInfo.packageName == MyApplication.context.packageName) {
                            return@forEach
                        }
                        val sourceFile: File
                        val label: String
                        val packageName: String
                        // The mask is nonzero only when the FLAG_SYSTEM bit is set in flags, and
                        // in that case the package is dropped.
                        if (packageInfo.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM > 0) {
                            return@forEach
                        }
                        packageName = packageInfo.packageName

                        if(AppUtils.hasTaskFor(packageName)){
                            return@forEach
                        }
                        sourceFile = File(packageInfo.applicationInfo.sourceDir)
                        label = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return@forEach
                        // NEW_TASK is needed to start an activity from a non-activity context.
                        // RESET_TASK_IF_NEEDED lets an existing task of that app be reset when it
                        // is brought forward.
                        intent.flags=  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        val appInfo = ApplicationInfo(label, packageName, intent)

                        appList += appInfo
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                logging.Logger.log()
            }
            // The list is built in a local variable and handed to appListState in a single
            // clearAndAll call after the scan finishes.
            appListState.clearAndAll(appList)
            AppUtils.hideLoading()
        }
    }

    fun getInstalledPackages(): MutableList<PackageInfo> {
        return MyApplication.context.packageManager.getInstalledPackages(0)
    }
}
