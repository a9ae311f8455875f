/*
 * Caches loaded icon drawables per package in one shared instance. getPackageDrawable answers from
 * the cache first; otherwise it looks up the app info and loads the icon through load, which
 * stores the result.
 */
package icons

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.Utils

/** Icons of installed apps by package name, read once from the PackageManager and kept. */
class PackageIconLoader private constructor() {
    /**
     * Guarded by its own monitor; entries are never removed, so an icon stays cached after the app
     * changes.
     */
    private val icons = HashMap<String, Drawable>()

    fun load(info: ApplicationInfo): Drawable? = synchronized(icons) {
        icons.getOrPut(info.packageName) { info.loadIcon(Utils.getApp().packageManager) }
    }

    fun getPackageDrawable(packageName: String?): Drawable? {
        if (packageName.isNullOrEmpty()) return null
        // The cache check and the app-info lookup are separate steps, but load checks again under
        // the lock, so a second caller in a race gets the icon the first one stored.
        synchronized(icons) { icons[packageName]?.let { return it } }
        return try {
            load(Utils.getApp().packageManager.getApplicationInfo(packageName, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown or uninstalled package gives null rather than an exception.
            null
        }
    }

    companion object {
        private val instance = PackageIconLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
