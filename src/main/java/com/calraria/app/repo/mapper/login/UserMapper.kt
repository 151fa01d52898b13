/*
 * Unwraps the user payload and, when it is present, also stores it in SiboApp.userInfo as a side
 * effect.
 */
package com.calraria.app.repo.mapper.login

import com.calraria.app.SiboApp
import com.calraria.app.dto.UserDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object UserMapper : Function<DataWrapperDto<UserDto>, UserDto> {
    override fun apply(dto: DataWrapperDto<UserDto>): UserDto {
        // Null data returns a fresh UserDto and leaves SiboApp.userInfo unchanged.
        return if (dto.data != null) {
            SiboApp.userInfo = dto.data
            dto.data!!
        } else
            UserDto()
    }
}
