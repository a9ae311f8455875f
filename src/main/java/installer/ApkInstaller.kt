package installer

import android.content.Context
import app.util3.AppUtils
import java.io.File

/** Starts the system installer for an APK: AppUtils.installApk under the name these callers use. */
object ApkInstaller {
    @JvmStatic
    fun install(file: File, context: Context) {
        AppUtils.installApk(context, file)
    }
}
