/*
 * Reads and writes single values in one private SharedPreferences file. The runtime type of the
 * default or value selects the matching typed getter or putter. Any type other than String, Int,
 * Boolean, Long or Float throws IllegalArgumentException. Writes and removals use apply.
 */
package util.ui

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store in one preferences file; the type of the default picks the typed accessor.
 */
object PreferenceStore {
    private const val FILE = "preference_store"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun get(context: Context, key: String, default: Any): Any {
        val p = prefs(context)
        // The default's type decides which getter runs. For example, get(ctx, "n", 0) reads with
        // getInt, and the platform throws ClassCastException if "n" holds a value of another type.
        return when (default) {
            is String -> p.getString(key, default) ?: default
            is Int -> p.getInt(key, default)
            is Boolean -> p.getBoolean(key, default)
            is Long -> p.getLong(key, default)
            is Float -> p.getFloat(key, default)
            else -> throw IllegalArgumentException("unsupported type ${default.javaClass}")
        }
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val e = prefs(context).edit()
        when (value) {
            is String -> e.putString(key, value)
            is Int -> e.putInt(key, value)
            is Boolean -> e.putBoolean(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            else -> throw IllegalArgumentException("unsupported type ${value.javaClass}")
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // that follows sees the new value.
        e.apply()
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}
