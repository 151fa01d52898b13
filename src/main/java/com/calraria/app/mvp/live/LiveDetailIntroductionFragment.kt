/*
 * Shows a live event's introduction as HTML. setValue stores the text and renders it right away.
 */
package com.calraria.app.mvp.live

import android.text.Html
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.domin.entity.live.Live
import org.sufficientlysecure.htmltextview.HtmlTextView

class LiveDetailIntroductionFragment : MVPBaseFragment<Live, LiveDetailContract.View<String?>, LiveDetailNullPresenter<String?>>(), LiveDetailContract.View<String?> {
    var intro:String? = null
    override fun setValue(t: String?) {
        intro = t
        // A null intro renders as empty text. The stored intro is not applied again later, so a
        // call made while view is null throws instead.
        view!!.findViewById<HtmlTextView>(R.id.live_detail_introduction_text)?.setText(Html.fromHtml(intro ?: ""))
    }

    override fun getLayoutId() = R.layout.activity_live_detail_introduction

}
