/*
 * Shows two storage figures in one inflated layout: the bytes taken by downloads, as reported by
 * DownloadManager, and the free bytes on the external storage volume. Both values are read once,
 * while the view is being constructed, and nothing in this class updates them afterwards.
 */
package com.calraria.app.mvp.video.view

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.helper.download.DownloadManager
import com.calraria.architecture.extensions.formatBytes

class SpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {


    init {
        init()
    }

    fun init() {
        // Inflated without a parent, so the root's own layout attributes are not applied; the
        // params built next make it fill this frame instead.
        val view = LayoutInflater.from(context).inflate(R.layout.activity_download_space, null, false)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val tvUsed = view.findViewById<TextView>(R.id.activity_download_view_space_used)
        val tvRemain = view.findViewById<TextView>(R.id.activity_download_view_space_remain)

        // Space taken by downloads versus space left on external storage
        val usedTotal = DownloadManager.getUsedTotal()
        // formatBytes turns the raw byte count into readable text before it is shown.
        tvUsed.text = "${usedTotal.formatBytes()}"
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val freeSpace = externalStorageDirectory.freeSpace
        tvRemain.text = "${freeSpace.formatBytes()}"

        // Added only after both texts are set, so the content appears already filled.
        addView(view, layoutParams)
    }


}
