package com.calraria.app.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.mvp.mine.message.MessageDataController

/**
 * Message bell with a badge of the unread count. refresh() asks the server for the unread totals
 * (comments, likes, forum system notices and station letters) and shows their sum; the badge hides
 * at zero and shows "99+" above 99.
 */
class MessageCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon: ImageView
    private val count: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_message_count, this, true)
        icon = findViewById(R.id.view_message_count_icon)
        count = findViewById(R.id.view_message_count_num)
    }

    fun setImage(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setImageDrawable(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun refresh() {
        MessageDataController.getTotal {
            val data = it.data
            setCount((data?.commentUnreadNum ?: 0) + (data?.commendFavoriteUnreadNum ?: 0) +
                    (data?.forumSysUnreadNum ?: 0) + (data?.stationLetterUnreadNum ?: 0))
        }
    }

    private fun setCount(num: Int) {
        if (num > 0) {
            count.text = if (num > 99) "99+" else num.toString()
            count.visibility = View.VISIBLE
        } else {
            count.visibility = View.GONE
        }
    }
}
