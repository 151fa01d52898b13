/*
 * A TextView that shows a short media-type label, switching between a highlighted style for a live
 * item in progress and a grey default style.
 */
package com.calraria.app.mvp.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import com.calraria.app.R

class MediaLabelView : TextView {
    /**
     * Every constructor calls init() after the superclass has applied the attributes.
     */
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    ///4进行中
    fun setLiveLabel(liveStatus: Int, name: String) {
        setText(name)
        // Status 4 gets the primary-color outlined style; any other value, unknown ones included,
        // gets the default style.
        if (liveStatus == 4) {
            setLivingStyle()
        } else {
            setDefaultStyle()
        }
    }


    fun setVideoLabel() {
        setText("视频")
        setDefaultStyle()
    }

    fun setAudioLabel() {
        setText("音频")
        setDefaultStyle()
    }

    fun setFileLabel() {
        setText("文件")
        setDefaultStyle()
    }

    fun setYoukuLabel() {
        setText("优酷")
        setDefaultStyle()
    }

    /**
     * Both styles center the text and differ only in text color and background drawable, so each
     * setter re-applies all three.
     */
    private fun setLivingStyle() {
        setTextColor(context.resources.getColor(R.color.colorPrimary))
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.corner_hollow_00cc9a_s)
    }

    private fun setDefaultStyle() {
        setTextColor(context.resources.getColor(R.color.color_555555))
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.corner_solid_555555)
    }

    fun init() {

    }
}
