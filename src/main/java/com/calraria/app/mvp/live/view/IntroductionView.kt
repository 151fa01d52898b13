/*
 * Shows the live session's introduction as HTML in an HtmlTextView. init inflates the layout once.
 * setValue renders the given markup and fetches any images it references over HTTP.
 */
package com.calraria.app.mvp.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calraria.app.R

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class IntroductionView: FrameLayout {
    constructor(context: Context) : super(context) {
        init()

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }
    private fun init() {
        // Inflated with a null root, so the MATCH_PARENT params here set its size within the
        // frame.
        addView(LayoutInflater.from(context).inflate(
                R.layout.activity_live_detail_introduction,
                null
        ),LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))


    }


    fun setValue(t: String?){
        // The getter draws fetched images into the same text view as they load, and it is given no
        // base URL.
        val htmlHttpImageGetter = HtmlHttpImageGetter(
            findViewById<HtmlTextView>(R.id.live_detail_introduction_text),null,true
        )
            findViewById<HtmlTextView>(R.id.live_detail_introduction_text)
                .setHtml(t?:"",htmlHttpImageGetter)

    }
    companion object {
        fun create(context: Context):IntroductionView{
            return IntroductionView(context)
        }
    }
}
