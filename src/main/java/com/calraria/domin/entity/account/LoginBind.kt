/*
 * Records whether a bind succeeded; it is false until set otherwise.
 */
package com.calraria.domin.entity.account

data class LoginBind(
    val success: Boolean = false,
)
