/*
 * Multiplies Int values by the system display density or scaled density, which are read once when
 * the file loads.
 */
package com.calraria.architecture.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

private val metric = Resources.getSystem().displayMetrics

fun Int.toDip() = metric.density * this

fun Int.toSp() = metric.scaledDensity * this
