/*
 * Wraps the boolean data of a BaseBooleanDto response into a LoginBind entity, passing the value
 * through unchanged.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.architecture.dto.BaseBooleanDto
import com.calraria.domin.entity.account.LoginBind

import io.reactivex.functions.Function

object OrderCheckMapper : Function<BaseBooleanDto, LoginBind> {
    override fun apply(t: BaseBooleanDto): LoginBind {
        return LoginBind(t.data)
    }
}
