/*
 * JvmName makes these top-level functions callable from Java as static methods of ExtensionCalls.
 * Each one only passes its arguments on to the extension of the same name in this package, with
 * the receiver moved to the first argument.
 */
@file:JvmName("ExtensionCalls")

package com.calraria.architecture.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

/**
 * The extensions of this package called with their receiver as first argument.
 */
fun loadImage(url: String?, context: Context, target: ImageView, placeholder: Int = 0) =
        url.loadImage(context, target, placeholder)

/**
 * This overload takes no placeholder.
 */
fun loadImage(resId: Int, context: Context, target: ImageView) = resId.loadImage(context, target)

/**
 * The receiver extension treats a null or empty path as nothing to load and shows the placeholder.
 */
fun loadImage4Local(path: String?, context: Context, target: ImageView, placeholder: Int = 0) =
        path.loadImage4Local(context, target, placeholder)

fun toColor(colorRes: Int, resources: Resources): Int = colorRes.toColor(resources)

fun toResString(resId: Int, context: Context): String = resId.toResString(context)

fun toDrawable(drawableRes: Int, context: Context): Drawable? = drawableRes.toDrawable(context)

/**
 * Drawables on the other three sides are cleared.
 */
fun setDrawLeft(view: TextView, drawableRes: Int) = view.setDrawLeft(drawableRes)

fun setDrawRight(view: TextView, drawableRes: Int) = view.setDrawRight(drawableRes)
