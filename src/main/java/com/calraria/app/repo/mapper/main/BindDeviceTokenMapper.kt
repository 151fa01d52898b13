package com.calraria.app.repo.mapper.main

import com.calraria.app.dto.BindDeviceTokenDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object BindDeviceTokenMapper : Function<DataWrapperDto<BindDeviceTokenDto>, BindDeviceTokenDto> {
    /**
     * The response contents are ignored; any emitted response maps to seccess true.
     */
    override fun apply(dto: DataWrapperDto<BindDeviceTokenDto>) = BindDeviceTokenDto(seccess = true)
}
