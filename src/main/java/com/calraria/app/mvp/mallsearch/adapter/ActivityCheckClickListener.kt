/*
 * Handles a tap on one activity checkbox: it updates the adapter's single checked id, tells the
 * adapter's callback, then posts a main-thread refresh so every row rebinds against the new id.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.calraria.app.dto.PlatformActivityDto

/**
 * 活动选项点击事件
 */
internal class ActivityCheckClickListener(
    internal val adapter: ActivitySearchAdapter, private val box: CheckBox, private val item: PlatformActivityDto)
    : View.OnClickListener {

    override fun onClick(view: View?) {

        // The CheckBox has already toggled when onClick runs, so isChecked is the new state;
        // unchecking resets the selection to 0, and checking an item whose id is null throws.
        adapter.checkedId = if (box.isChecked) item.id!! else 0

        adapter.callback?.onChecked(box.isChecked, item)

        // 延后到主线程刷新列表
        Handler(Looper.getMainLooper()).post(ActivityCheckNotifyRunnable(this))
    }
}
