/*
 * Immutable value holding a name, a phone number and a password-change result, which starts as
 * TriState.IDLE.
 */
package com.calraria.domin.entity.setting

import com.calraria.domin.entity.TriState

data class Setting(
    val name: String = "",
    val phone: String = "",
    val modifyPasswordResult: TriState = TriState.IDLE,
)
