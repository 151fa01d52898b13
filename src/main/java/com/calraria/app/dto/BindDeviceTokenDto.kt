/*
 * Response body extending BaseDto with a single nullable flag, seccess.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class BindDeviceTokenDto(val seccess : Boolean?) : BaseDto()
