/*
 * Reads the boolean result of an attend-shop call and treats a null data field as false.
 */
package com.calraria.app.repo.mapper.mall

import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object AttendShopMapper : Function<DataWrapperDto<Boolean>, Boolean> {
    override fun apply(dto: DataWrapperDto<Boolean>) = dto.data ?: false
}
