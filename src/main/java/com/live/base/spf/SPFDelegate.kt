package com.live.base.spf

import android.content.Context
import android.content.SharedPreferences
import com.f.l.y.common.CommonApplication
import kotlin.reflect.KProperty

/**
 * Base of the preference stores: each `var x by string("")` (boolean, int, float, long) is kept in
 * the SharedPreferences file [getSharedPreferencesName] under the property's name.
 */
abstract class SPFDelegate {

    abstract fun getSharedPreferencesName(): String

    /**
     * Looked up on each access, so the file always belongs to the current application.
     */
    protected val preferences: SharedPreferences
        get() = CommonApplication.instance.getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE)

    protected fun string(default: String) = Preference(default, { k, d -> getString(k, d) ?: d }, { k, v -> putString(k, v) })

    protected fun boolean(default: Boolean) = Preference(default, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })

    protected fun int(default: Int) = Preference(default, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

    protected fun float(default: Float) = Preference(default, { k, d -> getFloat(k, d) }, { k, v -> putFloat(k, v) })

    protected fun long(default: Long = 0L) = Preference(default, { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })

    /**
     * Reads give the default until a value is stored. Writing null removes the stored value, so the
     * default shows again.
     */
    inner class Preference<T>(
        private val default: T,
        private val read: SharedPreferences.(String, T) -> T,
        private val write: SharedPreferences.Editor.(String, T) -> Unit
    ) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = preferences.read(property.name, default)

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            val editor = preferences.edit()
            if (value == null) editor.remove(property.name) else editor.write(property.name, value)
            editor.apply()
        }
    }
}
