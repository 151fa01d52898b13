package com.calraria.architecture.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * description : 资源id转换
 */

/**
 * This colour resource as a colour value.
 */
fun Int.toColor(resources: Resources): Int = ResourcesCompat.getColor(resources, this, null)

/**
 * This string resource as text.
 */
fun Int.toResString(context: Context): String = context.getString(this)

/**
 * This string resource with its format arguments filled in.
 */
fun Int.toFormatString(context: Context, vararg args: Any?): String = context.getString(this, *args)

/**
 * This drawable resource, or null when there is none.
 */
fun Int.toDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)
