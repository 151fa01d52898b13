/*
 * Centered dialog whose progress bar starts at 0. Callers call setProgress after onCreate has set
 * the content view, because setProgress looks up the bar each time it runs.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar

import com.calraria.app.R

class DownloadingDialog(ctx : Context) : CenterDialog(ctx)
{
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_downloading)

        setProgress(0)
    }

    /**
     * The value is set directly on the bar, so it is shown on the bar's own scale.
     */
    fun setProgress(progress : Int)
    {
        findViewById<ProgressBar>(R.id.progress_download).progress = progress
    }
}
