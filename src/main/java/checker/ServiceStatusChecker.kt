/*
 * Null-guarded entry points to AutoClickService's accessibility checks: a null context reports the
 * service as disabled and opens no settings.
 */
package checker

import android.content.Context
import com.qj.zddjq.service.AutoClickService

/**
 * Checks that the accessibility service is switched on in the system settings, and opens those
 * settings to switch it on.
 */
class ServiceStatusChecker {
    fun isEnabled(context: Context?): Boolean = context != null && AutoClickService.isServiceListed(context)

    fun requestPermission(context: Context?) {
        if (context != null) AutoClickService.openAccessibilitySettings(context)
    }
}
