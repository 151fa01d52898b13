/*
 * A BaseDto subclass carrying one required integer, temp.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class RegistryLiveDto(

    val temp: Int

) : BaseDto()
