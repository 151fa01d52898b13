/*
 * Fills a frame with an inflated dialog layout that shows a list of members and an optional
 * countdown, and wires taps to dismiss the passed dialog, open order details or call the
 * listener's share hook. Construction does everything: init inflates the layout, then binds
 * data.content into a RecyclerView and starts a one-second CountDownTimer when
 * activityData.currentLeftTime is positive. The timer is held in countDown and is cancelled only
 * by stopCountDown, which the owner has to call.
 */
package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.calraria.app.R
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DateUtils
import com.calraria.architecture.extensions.loadImage

class ServiceGroupDetailView(
    context: Context,
    var dialog: Dialog,
    var activityData: ServiceDetailDto.ActivityDataDto,
    var data: GetGroupDetailInfoDto,
    var listener: ServiceInfoActivity.ActivityListener
) : FrameLayout(context) {

    /**
     * Holds the inflated layout; later lookups call findViewById on this frame, which searches its
     * descendants, including root.
     */
    lateinit var root: View

    // Declared before init so the timer started there is not overwritten afterwards
    var countDown: CountDownTimer? = null

    /**
     * createView must run first, because initView looks up views that exist only after root is
     * added.
     */
    init {
        createView()
        initView()
    }

    private fun createView() {
        // Inflating with a null parent ignores the layout's own root params, so explicit
        // MATCH_PARENT params are passed to addView.
        root = LayoutInflater.from(context).inflate(R.layout.dialog_service_group_detail, null)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root, params)

    }

    private fun initView() {
        // A tap on the frame area outside the card dismisses the dialog.
        setOnClickListener { dialog.dismiss() }
        // Setting a null listener still makes the card clickable, so taps on it are consumed
        // instead of reaching the frame's dismiss listener.
        findViewById<QMUIRoundRelativeLayout>(R.id.dialog_root).setOnClickListener(null)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        findViewById<QMUIRoundButton>(R.id.dialog_service_group_detail_order).setOnClickListener {
            Navigator.toOrderDetail(it.context, activityData.caseId)
        }
        findViewById<QMUIRoundButton>(R.id.dialog_service_group_detail_submit).setOnClickListener {
            listener.onShare()
            dialog.dismiss()
        }
        // A buttonStatus of 2 swaps the share button for the status panel, and any other value
        // does the reverse.
        when (activityData.buttonStatus) {
            2 -> {
                findViewById<QMUIRoundButton>(R.id.dialog_service_group_detail_submit).visibility = View.GONE
                findViewById<LinearLayout>(R.id.dialog_service_group_detail_status_panel).visibility = View.VISIBLE
            }
            else -> {
                findViewById<QMUIRoundButton>(R.id.dialog_service_group_detail_submit).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.dialog_service_group_detail_status_panel).visibility = View.GONE
            }
        }


        findViewById<RecyclerView>(R.id.dialog_service_group_detail_recyclerview).layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list and is filled by reset(data.content) in the apply
        // block.
        findViewById<RecyclerView>(R.id.dialog_service_group_detail_recyclerview).adapter = object : BaseRecyclerAdapter<GetGroupDetailInfoDto.GetGroupDetailInfoItem>(context,
            arrayListOf()) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: GetGroupDetailInfoDto.GetGroupDetailInfoItem) {
                item.mysipoAvatarUrl.loadImage(context, holder.getImageView(R.id.dialog_service_group_detail_item_img), R.mipmap.ic_avatar_default)
                holder.getTextView(R.id.dialog_service_group_detail_item_time).text = DateUtils.getYYYYMMddHHmmssString(item.createTime)
                holder.getTextView(R.id.dialog_service_group_detail_item_name).text = item.mysipoUname
                // Role 1 gets one label with the view enabled, and any other role gets the other
                // label with the view disabled.
                if (item.role == 1) {
                    holder.getTextView(R.id.dialog_service_group_detail_item_role).text = "团长"
                    holder.getTextView(R.id.dialog_service_group_detail_item_role).isEnabled = true
                } else {
                    holder.getTextView(R.id.dialog_service_group_detail_item_role).text = "团员"
                    holder.getTextView(R.id.dialog_service_group_detail_item_role).isEnabled = false
                }
                // Hides the divider on the last row only, by comparing against data.content, so
                // this assumes the adapter holds exactly that list. With 3 items, position 2 has
                // no line.
                if (position == data.content.size - 1) {
                    holder.getView(R.id.dialog_service_group_detail_item_line).visibility = View.GONE

                } else {
                    holder.getView(R.id.dialog_service_group_detail_item_line).visibility = View.VISIBLE
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_service_group_detail_item
            }

        }.apply { reset(data.content) }
        // With zero or negative time left, no timer is created and the timer panel stays hidden.
        if (activityData.currentLeftTime > 0L) {
            startCountDown(activityData.currentLeftTime)
            findViewById<LinearLayout>(R.id.dialog_service_group_detail_timer).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.dialog_service_group_detail_timer).visibility = View.GONE
        }

    }

    /**
     * After the first call countDown is null, so repeated calls do nothing.
     */
    fun stopCountDown() {
        if (countDown != null) {
            countDown!!.cancel()
            countDown = null
        }
    }

    /**
     * Splits milliseconds into two-digit fields, so 90061000 ms gives 90061 s: second 1, minute 1,
     * hour 1, day 1. Days are not capped, so 100 or more days print three digits.
     */
    private fun updateTime(time: Long) {
        val totalSeconds = time / 1000

        val second = totalSeconds % 60
        val min = totalSeconds / 60
        val minute = min % 60
        val h = min / 60
        val hour = h % 24
        val day = h / 24
        findViewById<TextView>(R.id.dialog_service_group_detail_day).text = String.format("%02d", day).toString()
        findViewById<TextView>(R.id.dialog_service_group_detail_hour).text = String.format("%02d", hour).toString()
        findViewById<TextView>(R.id.dialog_service_group_detail_minute).text = String.format("%02d", minute).toString()
        findViewById<TextView>(R.id.dialog_service_group_detail_second).text = String.format("%02d", second).toString()

    }

    private fun startCountDown(startTime: Long) {
        // Shows all zeros until the timer's first tick arrives.
        updateTime(0)
        countDown = object : CountDownTimer(startTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                updateTime(millisUntilFinished)
            }

            // Nothing runs at finish, so the fields keep whatever value the last tick wrote.
            override fun onFinish() {}
        }
        countDown?.start()
    }
}
