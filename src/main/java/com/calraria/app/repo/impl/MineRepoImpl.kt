/*
 * Sends feedback submissions and satisfaction replies through MineApi, running filterResult and
 * then a mapper that reduces each response to a Boolean.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.MineApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.MineRepo
import com.calraria.app.repo.mapper.mine.FeedbackReplyMapper
import com.calraria.app.repo.mapper.mine.FeedbackSubmitMapper
import com.calraria.architecture.extensions.filterResult
import io.reactivex.Observable
import javax.inject.Inject

class MineRepoImpl @Inject constructor(val service: RetrofitService)
    : MineRepo {
    override fun replyFeedback(id: Int, satisfaction: String): Observable<Boolean> {
        return service.createApi(MineApi::class.java).replyFeedback(id, satisfaction)
                .filterResult()
                .map(FeedbackReplyMapper)
    }

    /**
     * All three arguments go to MineApi unchanged, including imgList as one String, and
     * FeedbackSubmitMapper alone decides the Boolean result.
     */
    override fun submitFeedback(appealType: Int, reason: String, imgList: String): Observable<Boolean> {
        return service.createApi(MineApi::class.java).submitFeedback(appealType, reason, imgList)
                .filterResult()
                .map(FeedbackSubmitMapper)
    }
}
