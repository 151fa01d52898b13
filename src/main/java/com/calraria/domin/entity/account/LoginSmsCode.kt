/*
 * SMS-code login state; every field is read-only, so updates create new instances through copy().
 */
package com.calraria.domin.entity.account

import com.calraria.domin.entity.TriState

/**
 * By default nothing is sent, countDown is zero and the outcome is IDLE.
 */
data class LoginSmsCode(
    val phone: String = "",
    val code: String = "",
    val sendSuccess: Boolean = false,
    val countDown: Int = 0,
    val countDefShown: Boolean = true,
    val loginSuccess: TriState = TriState.IDLE,
    val user : User = User()
)
