/*
 * Overlays a video with two decorations: a fixed watermark image in the top-right corner and a
 * single-line scrolling text along the bottom. The scrolling text holds the signed-in user's
 * nickname and phone number, repeated so the line stays filled. Both children are built once,
 * during construction, with sizes given in dp and converted to pixels through SysInfo.density.
 */
package com.calraria.app.mvp.video.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.views.MarqueeTextView
import com.calraria.architecture.utils.SysInfo

class WaterMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Set during construction by createMarqueeTextView, so it is ready once the constructor
     * returns.
     */
    lateinit var marqueeTextView: MarqueeTextView


    init {
        init()
    }

    /**
     * The watermark is added first, so the marquee text, added second, is drawn above it wherever
     * they overlap.
     */
    fun init() {
        createWatermark()
        createMarqueeTextView()
    }

    private fun createWatermark() {
        val imageView = ImageView(context)
        imageView.setImageResource(R.mipmap.ic_video_watermark)
        imageView.scaleType = ImageView.ScaleType.CENTER
        // Converts dp to pixels; at a density of 2.0 the image box is 168 by 52 pixels, and toInt
        // drops any fraction.
        val layoutParams = RelativeLayout.LayoutParams((84 * SysInfo.density).toInt(), (26 * SysInfo.density).toInt())
        layoutParams.addRule(ALIGN_PARENT_RIGHT)
        layoutParams.topMargin = (10 * SysInfo.density).toInt()
        layoutParams.rightMargin = (10 * SysInfo.density).toInt()
        addView(imageView, layoutParams)
    }

    private fun createMarqueeTextView() {
        marqueeTextView = MarqueeTextView(context)
        marqueeTextView.setSingleLine()
        marqueeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        marqueeTextView.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 makes the marquee repeat without end.
        marqueeTextView.marqueeRepeatLimit = -1
        // The first two hex digits are alpha, so the text is drawn partly transparent over the
        // video.
        marqueeTextView.setTextColor(Color.parseColor("#aaff9801"))


        // If there is no user info, or either field is null, that part becomes empty, so the text
        // can be as little as a single space repeated.
        setMarqueeTextView("${SiboApp.userInfo?.nickName ?: ""} ${SiboApp.userInfo?.myMobilePhone ?: ""}")
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Spans the full width, 30 dp above the bottom edge.
        layoutParams.addRule(ALIGN_PARENT_BOTTOM)
        layoutParams.bottomMargin = (30 * SysInfo.density).toInt()
        addView(marqueeTextView, layoutParams)
    }

    // Repeats the message with wide gaps so the scrolling line stays filled
    private fun setMarqueeTextView(msg: String) {
        // Six copies of the message, each pair separated by ten ideographic spaces (U+3000).
        marqueeTextView.text =
            "$msg\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000$msg\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000$msg\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000$msg\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000$msg\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000$msg"
        // Made visible only once text has been set.
        marqueeTextView.visibility = View.VISIBLE
    }
}
