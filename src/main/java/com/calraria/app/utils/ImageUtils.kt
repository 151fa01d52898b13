/*
 * Makes a view's bitmap background tile by repeating in both directions. A null or non-bitmap
 * background is left as it is.
 */
package com.calraria.app.utils

import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

object ImageUtils {
    fun fixBackgroundRepeat(view: View) {
        val bg = view.background
        bg?.let {
            if (bg is BitmapDrawable) {
                bg.mutate() // make sure that we aren't sharing state anymore
                bg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }
        }
    }
}
