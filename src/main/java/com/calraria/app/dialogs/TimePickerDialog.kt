/*
 * Wraps a library wheel picker in a custom layout where the user picks a start time, an end time,
 * or both, and gets them back as epoch milliseconds. The init block builds the picker once and
 * uses showFlag both to choose the visible wheels and to hide the start or end rows. Tapping a
 * start or end label copies the picker's current time into startTime or endTime and displays it
 * through transfer. The finish button checks those fields, then returnData fires the select
 * listener, which passes them to onResult; callers construct the dialog and then call show.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.calraria.app.R
import com.calraria.architecture.extensions.longToStr
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.toResString
import java.util.Calendar
import java.util.Date

/**
 * 自定义布局的弹框
 */
class TimePickerDialog(
    val context: Context,
    val title: String = R.string.vote_time.toResString(context),
        /**
         * 显示内容，由 FLAG_* 常量组合而成，默认不显示秒
         */
    val showFlag: Int = FLAG_ALL and FLAG_SECOND_SHOWN.inv(),
    val onResult: (Long, Long) -> Unit
) {

    /**
     * Bit flags that are combined with or into showFlag, and each is tested with (showFlag and
     * FLAG) == FLAG. The default showFlag is FLAG_ALL (255) with FLAG_SECOND_SHOWN (4) cleared,
     * which gives 251.
     */
    companion object {
        const val FLAG_END_SHOWN = 1 //包含结束时间
        const val FLAG_START_SHOWN = 1 shl 1 //包含起始时间
        const val FLAG_SECOND_SHOWN = 1 shl 2 //包含秒
        const val FLAG_MINUTE_SHOWN = 1 shl 3 //包含分钟
        const val FLAG_HOUR_SHOWN = 1 shl 4 //包含小时
        const val FLAG_DAY_SHOWN = 1 shl 5 //包含天
        const val FLAG_MONTH_SHOWN = 1 shl 6 //包含月
        const val FLAG_YEAR_SHOWN = 1 shl 7 //包含年
        const val FLAG_ALL = FLAG_YEAR_SHOWN or FLAG_MONTH_SHOWN or FLAG_DAY_SHOWN or FLAG_HOUR_SHOWN or FLAG_MINUTE_SHOWN or FLAG_SECOND_SHOWN or FLAG_START_SHOWN or FLAG_END_SHOWN//全部显示
    }

    /**
     * Stay null until the matching label is tapped, and onResult and transfer treat null as 0.
     */
    private var startTime: Date? = null
    private var endTime: Date? = null

    /**
     * Builds a pattern from the shown fields, joining the date parts with '-' and the time parts
     * with ':' and putting a space between the two groups, then formats the millis with it. With
     * the default flags the pattern is "yyyy-MM-dd HH:mm", and if no date field is shown the
     * pattern starts with a space.
     */
    val transfer: (Long) -> String = { l ->
        val dates = arrayListOf<String>()
        val times = arrayListOf<String>()
        if ((showFlag and FLAG_YEAR_SHOWN) == FLAG_YEAR_SHOWN) {
            dates.add("yyyy")
        }
        if ((showFlag and FLAG_MONTH_SHOWN) == FLAG_MONTH_SHOWN) {
            dates.add("MM")
        }
        if ((showFlag and FLAG_DAY_SHOWN) == FLAG_DAY_SHOWN) {
            dates.add("dd")
        }
        if ((showFlag and FLAG_HOUR_SHOWN) == FLAG_HOUR_SHOWN) {
            times.add("HH")
        }
        if ((showFlag and FLAG_MINUTE_SHOWN) == FLAG_MINUTE_SHOWN) {
            times.add("mm")
        }
        if ((showFlag and FLAG_SECOND_SHOWN) == FLAG_SECOND_SHOWN) {
            times.add("ss")
        }
        longToStr(l, "${dates.joinToString("-")} ${times.joinToString(":")}")
    }

    /**
     * Assigned at the end of init, and the click listeners that read it only run after the picker
     * has been built.
     */
    private lateinit var pvCustomTime: TimePickerView

    init {
        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the selectable range runs from February 1, 2019 to
        // December 1, 2027.
        startDate.set(2019, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2027, 11, 1)
        pvCustomTime = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                // The date passed to this listener is not used; the result comes from the stored
                // startTime and endTime, with 0 for either one that was never picked.
                onResult(startTime?.time ?: 0, endTime?.time ?: 0)
            }
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.time_picker, object : CustomListener {
                override fun customLayout(v: View) {
                    //自定义布局
                    v.findViewById<TextView>(com.telnoren.face.R.id.tv_title).apply {
                        text = title
                    }
                    v.findViewById<TextView>(R.id.tv_finish).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Checks run in order: a required start, then a required end, then the
                            // ordering, and the first failure shows a toast and keeps the picker
                            // open.
                            if ((showFlag and FLAG_START_SHOWN) == FLAG_START_SHOWN && startTime == null) {
                                context.popToast("请选择开始时间")
                                return
                            }
                            if ((showFlag and FLAG_END_SHOWN) == FLAG_END_SHOWN && endTime == null) {
                                context.popToast("请选择结束时间")
                                return
                            }
                            // Only checked when both rows are shown, and equal times are rejected
                            // too: a start of 1000 and an end of 1000 fails because 1000 >= 1000.
                            if (((showFlag and FLAG_START_SHOWN) == FLAG_START_SHOWN) && ((showFlag and FLAG_END_SHOWN) == FLAG_END_SHOWN)
                                && (0 + (startTime?.time ?: 0)) >= (0 + (endTime?.time ?: 0))
                            ) {
                                context.popToast("开始时间不得晚于结束时间")
                                return
                            }
                            // returnData triggers the OnTimeSelectListener above, so onResult runs
                            // before the picker is dismissed.
                            pvCustomTime.returnData()
                            pvCustomTime.dismiss()
                        }
                    })
                    v.findViewById<TextView>(R.id.start_time).apply {
                        setOnClickListener {
                            // Captures whatever the wheels hold at the moment of the tap, so the
                            // user sets the wheels first and then taps the label; the end label
                            // works the same way.
                            startTime = pvCustomTime.time
                            text = transfer(startTime?.time ?: 0)
                        }
                    }
                    v.findViewById<TextView>(R.id.end_time).apply {
                        setOnClickListener {
                            endTime = pvCustomTime.time
                            text = transfer(endTime?.time ?: 0)

                        }
                    }
                    val startContainer = v.findViewById<ViewGroup>(R.id.start_container)
                    val endContainer = v.findViewById<ViewGroup>(R.id.end_container)
                    // Rows whose flag is missing are hidden, and their checks are also skipped in
                    // the finish handler.
                    if ((showFlag and FLAG_START_SHOWN) != FLAG_START_SHOWN) {
                        startContainer.visibility = View.GONE
                    }
                    if ((showFlag and FLAG_END_SHOWN) != FLAG_END_SHOWN) {
                        endContainer.visibility = View.GONE
                    }
                }
            })
            .setContentTextSize(14)
            .setType(
                booleanArrayOf(
                    (showFlag and FLAG_YEAR_SHOWN) == FLAG_YEAR_SHOWN,
                    (showFlag and FLAG_MONTH_SHOWN) == FLAG_MONTH_SHOWN,
                    (showFlag and FLAG_DAY_SHOWN) == FLAG_DAY_SHOWN,
                    (showFlag and FLAG_HOUR_SHOWN) == FLAG_HOUR_SHOWN,
                    (showFlag and FLAG_MINUTE_SHOWN) == FLAG_MINUTE_SHOWN,
                    (showFlag and FLAG_SECOND_SHOWN) == FLAG_SECOND_SHOWN
                )
            )
            .setLabel("年", "月", "日", "时", "分", "秒")//单位标签
            .setLineSpacingMultiplier(2.0f)
            .setItemVisibleCount(5)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(Color.TRANSPARENT)
            .setTextColorCenter(-0xcccccd)
            .build()
    }

    fun show() {
        pvCustomTime.show()
    }
}
