/*
 * Registration form state: phone, code, name, two password entries and several progress flags.
 */
package com.calraria.domin.entity.account

/**
 * Every flag defaults to false except countDefShown; fields are read-only, so use copy().
 */
data class Register(
    val phone: String = "",
    val code: String = "",
    val name: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val sendSuccess: Boolean = false,
    val countDown: Int = 0,
    val countDefShown: Boolean = true,
    val verifySuccess: Boolean = false,
    val registerSuccess: Boolean = false,
    val userAgreementShown: Boolean = false
)
