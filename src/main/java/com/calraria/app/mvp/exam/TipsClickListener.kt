/*
 * Opens the forum detail screen for a top tip, passing its id as a string, false, its title and
 * the question-bank-home source label, then logs the topic click with no attributes.
 */
package com.calraria.app.mvp.exam

import android.view.View
import com.calraria.app.UdidManager
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.mvp.home.BBSDetailActivity

class TipsClickListener(private val topData: ExamIndexDto.TopData) :View.OnClickListener{
    override fun onClick(v: View) {
        BBSDetailActivity.open(v.context,topData.id.toString(),false,topData.title,"题库首页")
        UdidManager.stat(v.context, UdidManager.CLICK_EXAM_INDEX_TOPIC, {
            null
        })
    }

}
