/*
 * RxJava Function that turns a Boolean response envelope into its flag, with missing data counted
 * as false.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object FeedbackSubmitMapper : Function<DataWrapperDto<Boolean>, Boolean> {

    override fun apply(dto: DataWrapperDto<Boolean>): Boolean = dto.data ?: false

}
