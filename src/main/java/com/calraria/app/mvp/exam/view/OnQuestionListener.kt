/*
 * Four no-argument hooks that refresh the analysis list, the comments or the view, or open the
 * analysis and comments.
 */
package com.calraria.app.mvp.exam.view

interface OnQuestionListener {

    // 刷新解析列表
    fun onRefreshAnalysisList()

    //刷新评论
    fun onRefreshComment()

    fun onRefreshView()

    fun openAnalysisAndComment()

}
