/*
 * Builds the content of a dialog that lists group-buy groups a user can join, each with a live
 * countdown, and lets the user either start a new group or join an existing one. Construction
 * inflates the layout, wires the click handlers, fills a recycler adapter from the shared datas
 * list and starts a one-second ticker. Each tick subtracts one second from every item's leftTime
 * in datas, removes expired items and refreshes the adapter. Purchase clicks report through
 * listener.onBuy and then dismiss the dialog, and the ticker runs until stopCountDown cancels it.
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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.calraria.app.R
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.architecture.extensions.loadImage

class ServiceGroupBuyView(context: Context,
                          var dialog: Dialog,
                          var activityData: ServiceDetailDto.ActivityDataDto,
                          var datas: MutableList<GetCanJoinGroupsDto>,
                          var listener: ServiceInfoActivity.ActivityListener) :
    FrameLayout(context) {

    lateinit var root: View
    /**
     * Null until startCountDown runs, and null again after stopCountDown.
     */
    var countDown: CountDownTimer? = null

    init {
        // createView must run first, because initView's findViewById calls search the inflated
        // root that it adds as a child.
        createView()
        initView()
    }

    private fun createView() {
        root = LayoutInflater.from(context).inflate(R.layout.dialog_service_group_buy, null)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        // Taps on the frame outside the card dismiss the dialog.
        setOnClickListener {
            dialog.dismiss()
        }
        // Setting even a null listener makes the card clickable, so taps inside it are consumed
        // and do not reach the frame's dismiss handler.
        findViewById<QMUIRoundRelativeLayout>(R.id.dialog_root).setOnClickListener(null)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        // The string template takes the time limit and the member count, and it is rendered as
        // HTML.
        findViewById<TextView>(R.id.dialog_service_group_buy_tips).text = Html.fromHtml(
            context.getString(R.string.service_info_group_buy_tips,
                activityData.assembleTimeLimit,
                activityData.assembleNum))
        findViewById<QMUIRoundButton>(R.id.dialog_service_group_buy_submit).setOnClickListener {
            // false with -1 tells the listener to start a new group rather than join an existing
            // one.
            listener.onBuy(false, -1)
            dialog.dismiss()
        }
        // The price suffix depends on headPrice being positive, but the amount shown is
        // activityPrice.
        if (activityData.headPrice.toFloat() <= 0) {
            findViewById<QMUIRoundButton>(R.id.dialog_service_group_buy_submit).text =
                "发起拼团"
        } else {
            findViewById<QMUIRoundButton>(R.id.dialog_service_group_buy_submit).text =
                "发起拼团¥${activityData.activityPrice}"
        }
        // This runs only at setup, and updateTime repeats the same switch when the list empties
        // later.
        if (datas.isEmpty()) {
            findViewById<RecyclerView>(R.id.dialog_service_group_buy_recyclerview).visibility =
                GONE
            findViewById<ImageView>(R.id.dialog_service_group_buy_empty).visibility = VISIBLE

        }

        findViewById<RecyclerView>(R.id.dialog_service_group_buy_recyclerview).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.dialog_service_group_buy_recyclerview).adapter =
            object :
                BaseRecyclerAdapter<GetCanJoinGroupsDto>(context, ArrayList()) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.dialog_service_group_buy_item
                }

                override fun bindData(holder: RecyclerViewHolder,
                                      position: Int,
                                      item: GetCanJoinGroupsDto) {
                    loadImage(item.userAvatarUrl,
                        context,
                        holder.getImageView(R.id.dialog_service_group_buy_item_img),
                        R.mipmap.ic_avatar_default)
                    // Gives the number of places still open, for example pieceGroupNum 5 and
                    // joinGroupNum 3 show 2.
                    val groupCount =
                        item.pieceGroupNum - item.joinGroupNum
                    holder.getTextView(R.id.dialog_service_group_buy_item_remain_count).text =
                        Html.fromHtml(context.getString(R.string.service_info_group_remain_tips,
                            groupCount))
                    holder.getTextView(R.id.dialog_service_group_buy_item_remain_time).text =
                        formatTime(item.leftTime)
                    holder.getView(R.id.dialog_service_group_buy_item_buy).setOnClickListener {
                        listener.onBuy(true, item.groupId)
                        dialog.dismiss()
                    }
                    // Hides the divider under the last row, compared against datas.size, which
                    // shrinks as groups expire.
                    if (position == datas.size - 1) {
                        holder.getView(R.id.dialog_service_group_buy_item_line).visibility = GONE
                    } else {
                        holder.getView(R.id.dialog_service_group_buy_item_line).visibility = VISIBLE
                    }
                }

            }.apply {
                reset(datas)
            }
        // The total is Int.MAX_VALUE milliseconds, about 24.8 days, so onFinish fires only after
        // that much ticking.
        startCountDown(Int.MAX_VALUE.toLong())
    }

    fun stopCountDown() {
        this.countDown?.cancel()
        countDown = null
    }

    private fun updateTime(millisUntilFinished: Long, step: Long) {
        // Walking backwards keeps removeAt(i) from shifting entries that have not been visited
        // yet.
        for (i in datas.size - 1 downTo 0) {
            val data = datas[i]
            // Each tick subtracts the fixed step, whatever millisUntilFinished reports.
            data.leftTime -= step
            if (data.leftTime <= 0) {
                datas.removeAt(i)
            }
            findViewById<RecyclerView>(R.id.dialog_service_group_buy_recyclerview).adapter
                ?.notifyDataSetChanged()
            if (datas.isEmpty()) {
                findViewById<RecyclerView>(R.id.dialog_service_group_buy_recyclerview).visibility =
                    GONE
                findViewById<ImageView>(R.id.dialog_service_group_buy_empty).visibility = VISIBLE
            }
        }
    }

    internal fun formatTime(time: Long): String {
        // Above one hour, the result shows days, hours and minutes, so 90061000 ms gives
        // 01天01小时01分. Exactly one hour falls to the else branch and gives 01小时00分00秒.
        if (time > 60 * 60 * 1000) {//大于一小时
            val mm = time / 1000 / 60 % 60
            val hh = time / 1000 / 60 / 60 % 24
            val dd = time / 1000 / 60 / 60 / 24
            return "${String.format("%02d", dd)}天${String.format("%02d",
                hh)}小时${String.format("%02d", mm)}分"
        } else {
            // Below one hour, the result shows hours, minutes and seconds, so 3599000 ms gives
            // 00小时59分59秒.
            val ss = time / 1000 % 60
            val mm = time / 1000 / 60 % 60
            val hh = time / 1000 / 60 / 60 % 60
            return "${String.format("%02d", hh)}小时${String.format("%02d",
                mm)}分${String.format("%02d", ss)}秒"
        }
    }

    private fun startCountDown(leftTime: Long) {
        val step = 1000L
        // Ticks every 1000 ms, which matches the step that updateTime subtracts.
        countDown = object : CountDownTimer(leftTime, 1000L) {
            override fun onFinish() {
                dialog.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTime(millisUntilFinished, step)
            }
        }
        countDown?.start()
    }
}
