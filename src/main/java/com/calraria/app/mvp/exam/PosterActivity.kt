/*
 * Shows a learning-report poster and lets the user save it or share it as an image. Name and
 * avatar come from the presenter once in onCreate, and the remaining fields are filled through the
 * view callbacks. Save and share both capture the view_shot_container layout, so the image holds
 * only what is inside it.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calraria.app.R
import com.calraria.app.helper.ShareHelper
import com.calraria.app.helper.ViewShotHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.exam.ExamContract.PosterView
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.save
import com.calraria.domin.entity.exam.Poster

class PosterActivity : MVPBaseActivity<Poster, PosterView, PosterPresenter>(), PosterView {
    override fun getLayoutId(): Int = R.layout.activity_poster

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(findViewById<Toolbar>(R.id.tool_bar))
        setTitle(R.string.back)
        findViewById<TextView>(R.id.save_poster).setOnClickListener {
            // save returns an empty path on failure, and that empty path decides which toast
            // appears.
            val path = ViewShotHelper.getShot(findViewById<LinearLayout>(R.id.view_shot_container)).save(this)
            if (path.isNotEmpty()) popToast("保存成功，位置$path")
            else popToast("保存失败，请重试")
        }
        findViewById<TextView>(R.id.share).setOnClickListener{
            ShareHelper.requestSharePic(this, findViewById<LinearLayout>(R.id.view_shot_container))
        }
        setName(presenter.name)
        setAvatar(presenter.avatar)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen requests the data again.
        presenter.load()
    }

    override fun setName(name: String) {
        // Only the name sits inside the HTML font tag, so only the name is colored once
        // Html.fromHtml parses it.
        findViewById<TextView>(R.id.tv_name).text = Html.fromHtml("<font color=\"#03CF9D\">${name}</font>的学习报告")
    }

    override fun setAvatar(avatar: String) {
        loadImage(avatar, this, findViewById<ImageView>(R.id.icon_avatar), R.mipmap.ic_avatar_default)
    }

    override fun setTotal(total: Int) {
        // Appends a unit to the count; for example, a total of 12 shows as "12道".
        findViewById<TextView>(R.id.tv_answer_total).text = "${total}道"
    }

    override fun setCorrect(correct: String) {
        findViewById<TextView>(R.id.tv_precision).text = "${correct}"
    }

    override fun setOverRate(overRate: String) {
        // For example, an overRate of "80" shows as "80人".
        findViewById<TextView>(R.id.tv_over_count).text = "${overRate}人"
    }

    override fun setPosterImage(posterUrl: String) {
        loadImage(posterUrl, this, findViewById<ImageView>(R.id.iv_poster), R.mipmap.ic_banner_default)
    }

}
