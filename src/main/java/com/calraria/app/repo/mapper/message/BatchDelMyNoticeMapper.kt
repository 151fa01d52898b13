/*
 * Unwraps a Boolean reply for a batch delete of the user's notices, reading a missing data value
 * as false.
 */
package com.calraria.app.repo.mapper.message

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object BatchDelMyNoticeMapper : Function<DataWrapperDto<Boolean>, Boolean> {
    override fun apply(dto: DataWrapperDto<Boolean>): Boolean {
        return dto.data ?: false
    }
}
