/*
 * Keeps one process-wide OAID string. start restores the saved value, binds the OpenID service
 * once and reads the id on a worker thread. done saves any nonempty answer and always posts the
 * current value, so a failed read still announces the id from an earlier run. setup re-posts only
 * after start has run.
 */
package app.oaid

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import openid.IOpenID
import util.ui.PreferenceStore
import java.security.MessageDigest
import kotlin.concurrent.thread

/**
 * The device's OAID (anonymous advertising id), sent with every /api call. Read from the phone
 * maker's OpenID service (openid.IOpenID) where the device has one, kept in preferences, and
 * announced on LiveEventBus key [KEY_IDS_UPDATED] once known (empty where no service answers).
 */
object OaidProvider {
    const val KEY_IDS_UPDATED = "DemoHelper_AppIdsUpdater"
    private const val PREF_OAID = "oaid"
    private const val SERVICE_PACKAGE = "com.heytap.openid"
    private const val SERVICE_CLASS = "com.heytap.openid.IdentifyService"
    private const val SERVICE_ACTION = "action.com.heytap.openid.OPEN_ID_SERVICE"

    /**
     * Holds the application context once start runs; load does nothing while this is null.
     */
    private var context: Context? = null
    private var oaid: String = ""
    private var requested = false

    @JvmStatic
    fun getOaid(): String = oaid

    /** Remembers the context; with one, starts reading the OAID. */
    fun init(context: Context? = null) {
        if (context != null) start(context)
    }

    /** Takes the OAID saved by an earlier run. */
    fun load() {
        val ctx = context ?: return
        // The current value is the default, so a missing preference leaves it unchanged.
        oaid = PreferenceStore.get(ctx, PREF_OAID, oaid) as String
    }

    /** Announces the OAID to observers (on the next main-loop turn, after they subscribe). */
    fun setup() {
        if (requested) LiveEventBus.get(KEY_IDS_UPDATED, String::class.java).postDelay(oaid, 0)
    }

    /** Binds the OpenID service and reads the OAID from it, once per process. */
    fun start(context: Context) {
        val app = context.applicationContext ?: context
        this.context = app
        load()
        // A second start still refreshes the context and the saved value above, but never binds
        // again.
        if (requested) return
        requested = true
        val intent = Intent(SERVICE_ACTION).setComponent(ComponentName(SERVICE_PACKAGE, SERVICE_CLASS))
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val openId = IOpenID.Stub.asInterface(service)
                // The binder call runs on a new thread because onServiceConnected is delivered on
                // the main thread.
                thread {
                    val id = try {
                        (openId as? IOpenID.Stub.Proxy)?.getOpenId(app.packageName, signatureSha1(app), "OUID")
                    } catch (e: Exception) {
                        null
                    }
                    // The connection is released right after the single read, and done then runs
                    // on this worker thread.
                    app.unbindService(this)
                    done(app, id)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val bound = try {
            app.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: SecurityException) {
            false
        }
        // If binding fails or is refused, done still posts, carrying the saved or empty value.
        if (!bound) done(app, null)
    }

    private fun done(context: Context, id: String?) {
        // A null or empty answer keeps the saved id rather than clearing it.
        if (!id.isNullOrEmpty()) {
            oaid = id
            PreferenceStore.put(context, PREF_OAID, id)
        }
        LiveEventBus.get(KEY_IDS_UPDATED, String::class.java).postDelay(oaid, 0)
    }

    @Suppress("DEPRECATION")
    private fun signatureSha1(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val cert = info.signatures?.firstOrNull()?.toByteArray() ?: return ""
        // Hex-encodes the 20-byte SHA-1 of the first signing certificate as 40 lowercase digits,
        // two per byte; with no signature it returns an empty string.
        return MessageDigest.getInstance("SHA1").digest(cert).joinToString("") { "%02x".format(it) }
    }
}
