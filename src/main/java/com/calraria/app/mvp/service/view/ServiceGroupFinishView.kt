/*
 * Fills a dialog with a card that shows a group-order countdown and actions for the order and for
 * sharing. The layout is inflated into this FrameLayout, which covers the whole dialog, and the
 * clicks are wired in the init block. If buttonStatus is 2, the tip text, timer and share button
 * are hidden and no timer starts. Otherwise a one-second CountDownTimer shows the remaining days,
 * hours, minutes and seconds and dismisses the dialog when it ends.
 */
package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.calraria.app.R
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.navigation.Navigator

class ServiceGroupFinishView(
    context: Context,
    var dialog: Dialog,
    var activityData: ServiceDetailDto.ActivityDataDto,
    var listener: ServiceInfoActivity.ActivityListener
) :
    FrameLayout(context) {

    lateinit var root: View
    /**
     * Set only by startCountDown. It keeps running until it finishes or stopCountDown is called,
     * and this class never calls stopCountDown itself.
     */
    var countDown: CountDownTimer? = null

    init {
        createView()
        initView()
    }

    private fun createView() {
        root = LayoutInflater.from(context)
            .inflate(R.layout.dialog_service_group_finish, null)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(root, params)
    }

    private fun initView() {
        // Taps on the full-screen area outside the card dismiss the dialog.
        setOnClickListener {
            dialog.dismiss()
        }

        // Passing a null listener still makes the card clickable, so taps on it are consumed and
        // never reach the dismiss listener above.
        findViewById<QMUIRoundRelativeLayout>(R.id.dialog_root)
            .setOnClickListener(null)

        findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                dialog.dismiss()
            }

        findViewById<TextView>(R.id.dialog_service_group_finish_tips)
            .run {
                // The yuPeople value fills the placeholder in the string resource, and the result
                // is parsed as HTML for styling.
                text = Html.fromHtml(
                    this@ServiceGroupFinishView.context.getString(
                        R.string.service_info_group_remain_tips,
                        activityData.yuPeople
                    )
                )
            }

        findViewById<QMUIRoundButton>(R.id.dialog_service_group_finish_order)
            .setOnClickListener {
                Navigator.toOrderDetail(it.context, activityData.caseId)
            }

        findViewById<QMUIRoundButton>(R.id.dialog_service_group_finish_share)
            .setOnClickListener {
                listener.onShare()
                dialog.dismiss()
            }

        // Status 2 leaves only the order button and the close icon visible.
        if (activityData.buttonStatus == 2) {
            findViewById<TextView>(R.id.dialog_service_group_finish_tips)
                .visibility = GONE

            findViewById<LinearLayout>(R.id.dialog_service_group_finish_timer)
                .visibility = GONE

            findViewById<QMUIRoundButton>(R.id.dialog_service_group_finish_share)
                .visibility = GONE
        } else {
            startCountDown(activityData.currentLeftTime)
        }
    }

    fun stopCountDown() {
        countDown?.cancel()
        countDown = null
    }

    private fun updateTime(time: Long) {
        // For example, 93784000 ms gives 93784 s, which splits into 4 s, 3 min, 2 h and 1 day and
        // shows as 01 02 03 04.
        var seconds = time / 1000

        val second = seconds % 60
        seconds /= 60

        val minute = seconds % 60
        seconds /= 60

        val hour = seconds % 24
        seconds /= 24

        // Days carry no modulus, so 100 or more days show three digits.
        val day = seconds

        findViewById<TextView>(R.id.dialog_service_group_finish_day)
            .text = String.format("%02d", day)

        findViewById<TextView>(R.id.dialog_service_group_finish_hour)
            .text = String.format("%02d", hour)

        findViewById<TextView>(R.id.dialog_service_group_finish_minute)
            .text = String.format("%02d", minute)

        findViewById<TextView>(R.id.dialog_service_group_finish_second)
            .text = String.format("%02d", second)
    }

    private fun startCountDown(startTime: Long) {
        // Shows zeros until the timer's first tick.
        updateTime(0)

        countDown = object : CountDownTimer(startTime, 1000) {

            override fun onTick(millis: Long) {
                updateTime(millis)
            }

            // When time runs out, the dialog closes without any user action.
            override fun onFinish() {
                dialog.dismiss()
            }
        }.also {
            it.start()
        }
    }


}
