/*
 * Posted by ActivityCheckClickListener; it rebinds every row of that listener's adapter so only
 * the box matching checkedId stays ticked.
 */
package com.calraria.app.mvp.mallsearch.adapter

internal class ActivityCheckNotifyRunnable(private val listener: ActivityCheckClickListener) : Runnable {
    override fun run() {
        listener.adapter.notifyDataSetChanged()
    }
}
