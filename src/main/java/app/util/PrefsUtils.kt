/*
 * All reads go through the full map from all(), so a value's stored type decides the conversion.
 * Writes use apply(), which updates memory at once and the file later.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store. A key may have been written as an Int, a Long or a String (the uid
 * is), so reads convert between them; a missing key reads as "" or -1.
 */
object PrefsUtils {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("xbuddy_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String): String = prefs(context).all[key]?.toString() ?: ""

    @JvmStatic
    fun getLong(context: Context, key: String): Long = when (val v = prefs(context).all[key]) {
        is Number -> v.toLong()
        is String -> v.toLongOrNull() ?: -1L
        else -> -1L
    }

    @JvmStatic
    fun getInt(context: Context, key: String): Int = getLong(context, key).toInt()

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        // SharedPreferences treats a null value like remove, so putString(key, null) deletes the
        // key.
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}

fun Context.putString(key: String, value: String?) = PrefsUtils.putString(this, key, value)

fun Context.putLong(key: String, value: Long) = PrefsUtils.putLong(this, key, value)
