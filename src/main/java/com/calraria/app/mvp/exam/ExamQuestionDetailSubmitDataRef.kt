/*
 * Gives the activity's data property as a mutable property reference bound to one activity,
 * working the same way as the load-data reference.
 */
package com.calraria.app.mvp.exam

import com.calraria.app.dto.QuestionStatusDto
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class ExamQuestionDetailSubmitDataRef(receiver: ExamQuestionDetailActivity) : MutablePropertyReference0(receiver) {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(ExamQuestionDetailActivity::class.java)

    override val name get() = "data"

    override fun getSignature() = "getData()Lcom/calraria/app/dto/QuestionStatusDto;"

    /**
     * Reads and writes go straight to the receiver activity. The setter casts to
     * QuestionStatusDto, so null or any other value throws instead of being stored.
     */
    override fun get() = (receiver as ExamQuestionDetailActivity).data

    override fun set(value: Any?) {
        (receiver as ExamQuestionDetailActivity).data = value as QuestionStatusDto
    }
}
