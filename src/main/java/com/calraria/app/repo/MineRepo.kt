package com.calraria.app.repo

import io.reactivex.Observable

// 我的
interface MineRepo {
    /**
     * 回复反馈
     * @param id ID
     * @param satisfaction 满意度(1.非常满意 2.满意 3.一般 4.不满意 5.除以上外)
     */
    fun replyFeedback(id: Int, satisfaction: String): Observable<Boolean>

    /**
     * 申诉
     * @param appealType 申诉类型(1. SiBo服务 2. 安卓APP 3.  iPhone APP 4. SiBo官网)
     * @param reason 申述说明
     * @param imgList 凭证图片（逗号分隔）
     */
    fun submitFeedback(
        appealType: Int,
        reason: String,
        imgList: String
    ): Observable<Boolean>
}
