package com.calraria.architecture.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's one preferences file.
 */
fun Context.sharedPreferences(): SharedPreferences =
        applicationContext.getSharedPreferences("default_sp", Context.MODE_PRIVATE)

/**
 * A String property kept in these preferences under name.
 */
fun SharedPreferences.string(name: String, default: String = ""): ReadWriteProperty<Any, String> =
        object : ReadWriteProperty<Any, String> {
            override fun getValue(thisRef: Any, property: KProperty<*>): String =
                    getString(name, default) ?: default

            override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
                edit().putString(name, value).apply()
            }
        }

/**
 * A Boolean property kept in these preferences under name, false until set.
 */
fun SharedPreferences.boolean(name: String, default: Boolean = false): ReadWriteProperty<Any, Boolean> =
        object : ReadWriteProperty<Any, Boolean> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(name, default)

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
                edit().putBoolean(name, value).apply()
            }
        }

/**
 * A Boolean property kept under name with the default given; a write is on disk before the setter
 * returns.
 */
fun SharedPreferences.boolean_(name: String, default: Boolean): ReadWriteProperty<Any, Boolean> =
        object : ReadWriteProperty<Any, Boolean> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(name, default)

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
                edit().putBoolean(name, value).commit()
            }
        }
