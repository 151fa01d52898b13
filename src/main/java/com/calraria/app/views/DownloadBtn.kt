package com.calraria.app.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calraria.app.R

/**
 * Download button of a video row. It shows one of three states; the row reads status on click to
 * decide between starting a download and opening the download list.
 */
class DownloadBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class DownloadBtnStatus {
        DOWNLOAD,
        DOWNLOADING,
        COMPLETED
    }

    var status: DownloadBtnStatus = DownloadBtnStatus.DOWNLOAD
        private set

    init {
        setDownload()
    }

    fun setDownload() {
        status = DownloadBtnStatus.DOWNLOAD
        text = "下载"
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    fun setDownloading() {
        status = DownloadBtnStatus.DOWNLOADING
        text = "下载中"
        setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    fun setComleted() {
        status = DownloadBtnStatus.COMPLETED
        text = "已下载"
        setTextColor(ContextCompat.getColor(context, R.color.color_999999))
    }
}
