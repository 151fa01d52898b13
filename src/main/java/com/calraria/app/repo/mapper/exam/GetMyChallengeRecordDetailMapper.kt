/*
 * Unwraps the challenge record detail DTO. When data is null it returns a default-constructed
 * GetMyChallengeRecordDetailDto instead, since RxJava's map does not accept a null result.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.GetMyChallengeRecordDetailDto
import com.calraria.architecture.dto.DataWrapperDto
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object GetMyChallengeRecordDetailMapper :
    Function<DataWrapperDto<GetMyChallengeRecordDetailDto>, GetMyChallengeRecordDetailDto> {

    override fun apply(dto: DataWrapperDto<GetMyChallengeRecordDetailDto>): GetMyChallengeRecordDetailDto {

        return dto.data ?: GetMyChallengeRecordDetailDto()
    }
}
