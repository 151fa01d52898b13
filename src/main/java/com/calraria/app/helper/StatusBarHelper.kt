package com.calraria.app.helper

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lets a screen draw under the status bar.
 */
object StatusBarHelper {

    /**
     * The layout extends under the status bar, which is tinted black at the given alpha (0 leaves
     * it fully transparent, 1 makes it opaque black; values outside 0..1 are clamped).
     */
    fun immersiveStatusBar(activity: Activity, alpha: Float) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb((alpha.coerceIn(0f, 1f) * 255).toInt(), 0, 0, 0)
    }
}
