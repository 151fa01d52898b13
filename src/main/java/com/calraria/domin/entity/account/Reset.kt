package com.calraria.domin.entity.account

/**
 * @property phone 手机号
 * @property code 验证码
 * @property newPassword 新密码
 * @property confirmPassword 再次输入密码
 * @property sendSuccess 是否成功发送验证码
 * @property countDown 倒计时
 * @property verifySuccess 是否验证成功
 * @property resetSuccess 是否重置密码成功
 */
data class Reset(
    val phone: String = "",
    val code: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",

    val sendSuccess: Boolean = false,
    val countDown: Int = 0,
    val countDefShown: Boolean = true,

    val verifySuccess: Boolean = false,
    val resetSuccess: Boolean = false,
)
