package com.calraria.app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.calraria.app.R

/**
 * Base of the dialogs shown in the middle of the screen. Subclasses set their layout in onCreate
 * after calling super; the window is centred, on a transparent background, 85% of the screen wide.
 */
open class CenterDialog(context: Context) : Dialog(context, R.style.dialog)
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onStart()
    {
        super.onStart()
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.85f).toInt(),
                          ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
