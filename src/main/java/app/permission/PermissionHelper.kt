/*
 * Wraps runtime permission checks and requests for an Activity. The check methods ask
 * ContextCompat for each permission's current state. The request methods hand the work to a
 * PermissionsAndActivityResultFragment built for the given FragmentActivity and pass the caller's
 * callback through. requestPermissionsIfNeeded joins both: it checks first and only goes to the
 * fragment when something is missing.
 */
package app.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lansarix.utils.permissions.PermissionsAndActivityResultFragment
import logging.Logger
import permission.ActivityResultListener
import permission.PermissionCallback

object PermissionHelper {
    /**
     * 判断是否拥有[permission]权限.
     * @param activity Activity
     * @param permission String
     * @return Boolean
     */
    fun hasAllPermissions(activity: Activity, vararg permission: String): Boolean {
        // Counts any state other than PERMISSION_DENIED as held, and returns true for an empty
        // argument list.
        return permission.all { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_DENIED }
    }

    /**
     * Keeps the input order and any duplicates; getGrantedPermissions below mirrors this for
     * granted ones.
     */
    fun getDeniedPermissions(activity: Activity, permission: List<String>): List<String> {
        val denied = mutableListOf<String>()
        permission.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED) {
                denied.add(it)
            }
        }
        return denied
    }

    fun getGrantedPermissions(activity: Activity, permission: List<String>): List<String> {
        val granted = mutableListOf<String>()
        permission.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED) {
                granted.add(it)
            }
        }
        return granted
    }

    /**
     * Returns true at the first permission that is denied with no rationale to show; the platform
     * also reports no rationale for a permission never asked for yet, so this can be true before
     * the first request.
     */
    fun isPermanentlyDenied(activity: Activity, permission: List<String>): Boolean {
        permission.forEach {
            if ((ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            ) return true
        }
        return false
    }

    fun requestPermissionsIfNeeded(
        activity: FragmentActivity,
        permission: Array<String>,
        onPermissionPageCallback: PermissionCallback
    ) {
        Logger.log("simpleRequestPermissions A：" + hasAllPermissions(activity,*permission))
        // When anything is missing, the whole array is requested, not just the missing entries;
        // when all are held, onGranted gets every permission at once without a request.
        if (!hasAllPermissions(activity,*permission)) {
            requestPermissions(activity, permission, onPermissionPageCallback)
            return
        }
        Logger.log("simpleRequestPermissions B：")
        onPermissionPageCallback.onGranted(arrayListOf(*permission))
    }

    /**
     * 请求授予权限.
     * @param activity FragmentActivity
     * @param permissions Array<String>
     * @param onPermissionPageCallback PermissionCallback
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onPermissionPageCallback: PermissionCallback
    ) {
        val instanceWithPermissions = PermissionsAndActivityResultFragment.newInstanceWithPermissions(
            activity,
            arrayListOf(*permissions)
        )
        instanceWithPermissions.requestPermissions(onPermissionPageCallback)
    }

    /**
     * 开启Activity.
     * @param activity FragmentActivity
     * @param intent Intent
     * @param onActivityResultCallback ActivityResultCallback
     * @param requestCode Int
     */
    fun startActivityForResult(
        activity: FragmentActivity,
        intent: Intent,
        onActivityResultCallback: ActivityResultListener,
        requestCode: Int
    ) {
        val instance = PermissionsAndActivityResultFragment.newInstance(activity)
        // -1 leaves the fragment's own request code in place.
        if (requestCode != -1) {
            instance.setRequestCode(requestCode)
        }
        instance.startActivityForResult(intent, onActivityResultCallback)
    }
}
