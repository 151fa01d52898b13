/*
 * Unwraps an account notice response. When data is null, it returns a default-constructed
 * GetAccountNotice, so subscribers never receive null.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.app.dto.GetAccountNotice
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object GetAccountNoticeMapper : Function<DataWrapperDto<GetAccountNotice>, GetAccountNotice> {
    override fun apply(dto: DataWrapperDto<GetAccountNotice>): GetAccountNotice {
        return dto.data ?: GetAccountNotice()
    }
}
