/*
 * Gathers app-wide helpers that work through the application context and whichever activity is on
 * top: they open screens and system intents, keep the signed-in user as JSON in preferences, and
 * check for updates. The user data flows one way: saveUserInfo writes the "login_info" key, the
 * loginUser getter parses it on each read, isLoggedIn and isVip derive from that getter, and
 * logout removes the key. checkUpdate and updateUserInfo run on scopes held here and wrap their
 * requests in showLoading and hideLoading. tasksByPackage is shared state that indexTasks must
 * fill before hasTaskFor can answer.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import checker.ServiceStatusChecker
import com.example.droidplugindemo.base.activity.BaseViewPagerActivity
import com.mc.ldq.R
import com.qj.zddjq.MyApplication
import com.qj.zddjq.base.activity.BaseAppActivity
import com.qj.zddjq.data.BaseNetBean
import com.qj.zddjq.data.ToolsBean
import com.qj.zddjq.data.UpdateBean
import com.qj.zddjq.data.beans.UpgradeBean
import com.qj.zddjq.data.beans.UserInfoBean
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.databinding.ToastLayoutBinding
import com.qj.zddjq.page.update.AppUpdateDialogActivity
import com.qj.zddjq.service.AutoClickService
import com.qj.zddjq.ui.WebActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import helper.ActivityHelper
import service.GestureService
import shape.ShapeHelper
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import types.TypeUtils
import util.json.GsonUtils2
import util.ui.PreferenceStore
import util.ui.ViewToast

object AppUtils {


    /**
     * Scope used by showToast so the toast view is inflated and shown on the UI thread; neither
     * scope is cancelled here, so launched work outlives its caller.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Used by checkUpdate and updateUserInfo, which both pass Dispatchers.Main to launch, so their
     * bodies start on the main thread despite this scope's Default dispatcher.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default)



    fun getStatusBarHeight(): Int {
        return ActivityHelper.getStatusBarHeight(MyApplication.context)
    }

    /**
     * Appends eight entries in a fixed order, each with an icon and empty text; the list is not
     * cleared first, so a second call on the same list duplicates every entry.
     */
    fun addToolItems(toolsBeans: MutableList<ToolsBean>) {
        toolsBeans.apply {
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_close_ad), ""))
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_custom_gesture), ""))
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_import_gesture), ""))
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_make_gesture), ""))
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_save_anyone), ""))
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_change_speed), ""))
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_more_phone), ""))
            add(ToolsBean(ContextCompat.getDrawable(MyApplication.context, R.mipmap.icon_vip_customer), ""))
        }
    }

    /**
     * Does nothing when no activity is on top; otherwise the web screen is started with the "url"
     * and "title" extras.
     */
    fun openWebPage(title: String, url: String) {
        Logger.log()
        MyApplication.context.topActivity?.let {
            val intent = Intent(it, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            it.startActivity(intent)
        }
    }

    fun openFaq(context: Context) {
        EventTracker.trackEvent("click_faq");
        // The context parameter is not read; the page title and address come from the cached
        // rule's name and content.
        var bean = ConfigCache.getRuleType10();

        openWebPage(bean.getName(), bean.getContent())
    }

    fun saveUserInfo(userInfoBean: UserInfoBean) {
        val infoJson = GsonUtils2.getGson().toJson(userInfoBean)
        PreferenceStore.put(MyApplication.context, "login_info", infoJson)
    }

    fun logout() {
        TimeUtils2.release()
        PreferenceStore.remove(MyApplication.context, "login_info")
        GestureService.getInstance().userInfo = null
    }

    /**
     * Keyed by package name, so a later task with the same package replaces an earlier one.
     */
    val tasksByPackage: MutableMap<String, DBTask> = mutableMapOf()
    fun indexTasks(tasks: List<DBTask>) {
        // Clearing first makes each call a full replacement rather than a merge; tasks with a null
        // packageName are skipped by the return@forEach below.
        tasksByPackage.clear()
        tasks.forEach { task ->
            tasksByPackage[task.packageName ?: return@forEach] = task
        }
    }
    fun hasTaskFor(packageName: String): Boolean {
        return tasksByPackage[packageName] != null;
    }
    fun rateApp() {
        EventTracker.trackEvent("click_praise")
        // The market URI is built from this app's own package name, and FLAG_ACTIVITY_NEW_TASK is
        // needed because the start comes from the application context, not an activity.
        val uri: Uri = Uri.parse("market://details?id=" + MyApplication.context.getPackageName())

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MyApplication.context.startActivity(intent)
    }
    /**
     * Returns null only when the package manager cannot find this app's own package, which
     * getVersionCode turns into version 0.
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        return try {
            val packageManager: PackageManager = context.getPackageManager()
            packageManager.getPackageInfo(context.getPackageName(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Integer division drops the remainder: a 1081-pixel-wide screen gives 540.
     */
    fun getHalfScreenWidth(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels / 2
    }

    fun getHalfScreenHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels/2
    }
    val loginUser: UserInfoBean?
        get() {
            // Reads and parses the stored JSON on every access, so isLoggedIn and isVip, which
            // read it twice, parse it twice; any parse exception is swallowed and yields null.
            val value = PreferenceStore.get(MyApplication.context, "login_info", "") as String
            try {

                val returnBean = GsonUtils2.getGson().fromJson(value, UserInfoBean::class.java);
                if (returnBean != null) {
                    returnBean.clone(returnBean, true)
                    Logger.log()
                    return returnBean
                }
            } catch (e: Exception) {

            }
            return null
        }

    /**
     * 版本标识，用于自动检测更新
     */
    fun getVersionCode(context: Context): Long {
        // Stays 0 when package info is missing, so hasNewVersion then treats any positive server
        // version as newer.
        var verCode = 0L
        val pi = getPackageInfo(context)
        if (pi != null) {
            // On R and newer the long version code is read; older releases widen the int
            // versionCode.
            verCode = if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.R) pi.getLongVersionCode() else pi.versionCode.toLong();
        }
        return verCode
    }

    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val data: Uri
        // From N on, file URIs passed to other apps are rejected, so the APK is shared through
        // FileProvider under the authority packageName plus ".file_provider" with a temporary read
        // grant; that authority has to match a declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            data = MyApplication.context.let { FileProvider.getUriForFile(it, it.packageName+".file_provider", file) }!!
            intent.setDataAndType(data, "application/vnd.android.package-archive")
        } else {
            data = Uri.fromFile(file)
            intent.setDataAndType(data, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    fun checkUpdate(loading: Boolean = false) {
        // Starts on Main so showLoading can touch the UI; the request runs on IO, and since
        // withContext waits for the toast coroutines it launches, hideLoading runs after them.
        defaultScope.launch(Dispatchers.Main) {
            if (loading) {
                showLoading("")
            }
            withContext(Dispatchers.IO) {
                val type: Type =  TypeUtils.parameterized(BaseNetBean::class.java)
                    .argument(UpdateBean::class.java)
                    .build()

                // Sends a fixed version code; the reply is compared with the same 11001 below, so
                // a server version of 11002 opens the update dialog, while 11001 or a missing
                // update shows the up-to-date toast only when loading is true. A reply that is not
                // ok shows nothing.
                val requestUrl = "${ApiClient.updateInfoUrl}?versionCode=11001&packageName=" +
                        "com.mc.ldq&channel=${ManifestUtils.getChannel()}"

                val requestGet: BaseNetBean<UpdateBean> = ApiClient.requestGet(requestUrl, type, this);
                if (requestGet.isOk()) {
                    var updateBan = requestGet.getData();
                    if (updateBan != null) {
                        if (updateBan.versionCode  == 11001L) {
                            if (loading) {
                                launch(Dispatchers.Main)  {
                                    ToastUtils.showToast("已是最新版本")
                                }
                            }

                        }else{
                            AppUpdateDialogActivity.start(updateBan)
                        }
                    } else {
                        if (loading) {
                            launch(Dispatchers.Main)  {
                                ToastUtils.showToast("已是最新版本")
                            }
                        }
                    }
                }
            }
            if (loading) {
                hideLoading()
            }
        }
    }

    /**
     * Server 11002 against an installed 11001 returns true; an equal or lower value, a null bean
     * or any exception returns false.
     */
    fun hasNewVersion(updateBean: UpgradeBean?): Boolean {
        try {
            if (updateBean != null) {
                val curVerCode = updateBean.versionCode
                if (curVerCode.toLong() > getVersionCode(MyApplication.context)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns true only when both checks pass; the first failing check opens its permission or
     * accessibility settings screen and returns false, so callers must check again once the user
     * comes back.
     */
    fun startAutoClickService(context: Context): Boolean {
        if (!ServiceStatusChecker().isEnabled(context)) {
            ServiceStatusChecker().requestPermission(context)
            return false
        } else {
            if (!AutoClickService.isServiceActive(context)) {
                AutoClickService.openAccessibilitySettings(context)
                return false
            }
        }
        return true
    }

    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The share text comes from a string resource formatted with an empty first argument and
        // the app name, and the app name also titles the chooser.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            MyApplication.context.getString(R.string.share_app, "", ManifestUtils.getAppName())
        )
        MyApplication.context.topActivity?.startActivity(
            Intent.createChooser(
                intent,
                ManifestUtils.getAppName()
            )
        )
    }

    /**
     * Builds an intent with no action from the configured number, escaping % as %25 so a literal
     * percent survives URI parsing; if the start throws, a toast is shown and false is returned.
     */
    fun openQq(): Boolean {
        var qqNub =  ConfigCache.getConfig().getQqNub();

        val intent: Intent = Intent()
        val extraPram = ""
        intent.setData(
            Uri.parse(
                extraPram+"${qqNub.replace("%", "%25")}"
            )
        )
        try {
            MyApplication.context.topActivity?.startActivity(intent)
            return true
        } catch (e: Exception) {
            ToastUtils.showToast("未安装手Q或安装的版本不支持")
            return false
        }
    }

    fun isLoggedIn(): Boolean {
        // Requires both a stored user and its isLogin flag, which updateUserInfo sets before
        // saving.
        return loginUser != null && loginUser!!.isLogin
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, which maps to false.
        return activeNetworkInfo?.isAvailable ?: false
    }

    fun isVip():Boolean{
        return if (loginUser==null) false else loginUser!!.isVipType
    }

    /**
     * A successful reply is stored as the logged-in user; any other reply logs out, clearing the
     * stored JSON and the gesture service's copy.
     */
    fun updateUserInfo(isShowDialog: Boolean) {
        defaultScope.launch(Dispatchers.Main) {
            if (isShowDialog) {
                showLoading("更新用户信息")
            }
            val type: Type = TypeUtils.parameterized(BaseNetBean::class.java)
                .argument(UserInfoBean::class.java)
                .build()
            val bean: BaseNetBean<UserInfoBean> = ApiClient.requestGet(ApiClient.userInfoUrl, type, this)
            if (bean.isOk()) {
                // Set before saving so the stored JSON carries isLogin true, which isLoggedIn
                // requires later.
                bean.data.isLogin = true
                saveUserInfo(bean.data)
            } else {
                // A failed reply may carry no user (a network failure, an empty body).
                bean.data?.isLogin = false
                logout()
            }
            if (isShowDialog) {
                hideLoading()
            }
        }
    }

    var isPaused = false
    fun showToast(message: String) {
        mainScope.launch {
            val context = MyApplication.context
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent; its background is replaced below by a translucent black
            // shape whose 18dp corner radius is converted to pixels for this screen.
            val binding = DataBindingUtil.inflate<ToastLayoutBinding>(inflater, R.layout.toast_layout, null, false)
            binding.root.setBackground(null)
            binding.root.background = ShapeHelper.builder().solidColor(Color.parseColor("#CC000000")).cornerRadius(ShapeHelper.dpToPx(context, 18f)).build()


            binding.messageView.text = message
            val layoutPosition = ViewToast.ToastPosition(Gravity.CENTER, 0, 0)
            ViewToast.showLayout(context, binding.root, Toast.LENGTH_SHORT, layoutPosition)

        }
    }


    /**
     * Only the two base activity types get a loading indicator; any other activity, or no top
     * activity, is ignored, and hideLoading applies the same test so the calls pair up.
     */
    fun showLoading(msg: String) {
        MyApplication.context.topActivity?.let {
            if (it is BaseAppActivity<*, *>) {
                it.showLoading(msg)
            } else if (it is BaseViewPagerActivity) {
                it.showLoading(msg)
            }
        }
    }

    fun hideLoading() {
        MyApplication.context.topActivity?.let {
            if (it is BaseAppActivity<*, *>) {
                it.dismissLoading()
            } else if (it is BaseViewPagerActivity) {
                it.dismissLoading()
            }
        }
    }

    /**
     * Created once, on first access, from the application context; later reads reuse the same
     * instance.
     */
    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(MyApplication.context, "", true)
    }
}
