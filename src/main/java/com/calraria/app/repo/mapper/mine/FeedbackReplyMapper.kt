/*
 * RxJava Function that reduces a Boolean response envelope to its flag, treating missing data as
 * false.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object FeedbackReplyMapper : Function<DataWrapperDto<Boolean>, Boolean> {
    override fun apply(dto: DataWrapperDto<Boolean>): Boolean = dto.data ?: false
}
