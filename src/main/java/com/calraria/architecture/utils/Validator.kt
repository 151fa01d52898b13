/*
 * Checks that a string is exactly 11 digits starting with 1; empty input is rejected before
 * matching.
 */
package com.calraria.architecture.utils

import java.util.regex.Pattern

object Validator {

    /**
     * 以1开头的11位数字
     */
    val PHONE_PATTERN = "^[1][0-9][0-9]{9}$"

    fun isPhone(phone: String) : Boolean{
        return when {
            phone.isEmpty() -> {
            false
        }

            else -> {
                // The pattern is recompiled on every call.
                Pattern.compile(PHONE_PATTERN).matcher(phone).matches()
            }
        }
    }
}
