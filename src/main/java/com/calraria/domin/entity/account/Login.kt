/*
 * Login form state holding credentials, a three-valued outcome that starts IDLE, and user.
 */
package com.calraria.domin.entity.account

import com.calraria.domin.entity.TriState

data class Login(
    val account: String = "",
    val password: String = "",
    val loginSuccess: TriState = TriState.IDLE,
    val user : User = User()
)
