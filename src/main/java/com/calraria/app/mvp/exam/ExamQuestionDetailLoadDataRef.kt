/*
 * Exposes the activity's data property as a mutable property reference bound to one activity
 * instance.
 */
package com.calraria.app.mvp.exam

import com.calraria.app.dto.QuestionStatusDto
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class ExamQuestionDetailLoadDataRef(receiver: ExamQuestionDetailActivity) : MutablePropertyReference0(receiver) {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(ExamQuestionDetailActivity::class.java)
    override val name get() = "data"
    override fun getSignature() = "getData()Lcom/calraria/app/dto/QuestionStatusDto;"
    /**
     * get reads the field straight from that activity. set only accepts a QuestionStatusDto, so a
     * null or any other type throws on the cast.
     */
    override fun get() = (receiver as ExamQuestionDetailActivity).data
    override fun set(value: Any?) {
        (receiver as ExamQuestionDetailActivity).data = value as QuestionStatusDto
    }
}
