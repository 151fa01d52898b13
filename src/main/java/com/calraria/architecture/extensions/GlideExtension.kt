package com.calraria.architecture.extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calraria.architecture.glide.ScaleTransformation
import java.io.File

/**
 * description : 图片加载（Glide）
 */

/**
 * Loads the image at this address into target; placeholder (0 for none) shows while it loads and
 * when it fails.
 */
fun String?.loadImage(context: Context, target: ImageView, placeholder: Int = 0) {
    Glide.with(context)
            .load(this)
            .placeholder(placeholder)
            .error(placeholder)
            .into(target)
}

/**
 * Loads this drawable resource into target.
 */
fun Int.loadImage(context: Context, target: ImageView) {
    Glide.with(context)
            .load(this)
            .into(target)
}

/**
 * Loads the image file at this local path into target.
 */
fun String?.loadImage4Local(context: Context, target: ImageView, placeholder: Int = 0) {
    Glide.with(context)
            .load(if (this.isNullOrEmpty()) null else File(this))
            .placeholder(placeholder)
            .error(placeholder)
            .into(target)
}

/**
 * Loads the image at this address into target, which then takes the image's aspect ratio at its
 * own width (see ScaleTransformation).
 */
fun String?.loadScaleImage(context: Context, target: ImageView, placeholder: Int = 0) {
    Glide.with(context)
            .asBitmap()
            .load(this)
            .placeholder(placeholder)
            .error(placeholder)
            .into(ScaleTransformation(target))
}

/**
 * Loads the image at this address into target, cropped to fill it.
 */
fun String?.loadCenterCropImage(context: Context, target: ImageView, placeholder: Int = 0) {
    Glide.with(context)
            .load(this)
            .centerCrop()
            .placeholder(placeholder)
            .error(placeholder)
            .into(target)
}
