/*
 * Maps a user's group type to small or large level badge images, strips a bracketed prefix from
 * the group label, checks phone numbers and numeric verification codes, and throttles repeated
 * clicks. All helpers live in the companion object, so the last-click time used by isFastClick is
 * one value shared by every caller.
 */
package com.calraria.app.utils

import android.text.TextUtils

import com.calraria.app.R
import com.calraria.app.dto.UserDto

import java.util.regex.Pattern

class UserUtils {
    companion object {
        /**
         * Matches exactly eleven digits, the first of which is 1.
         */
        private val PHONE_PATTERN = "^1\\d{10}$"

        fun getLevelResId(user: UserDto): Int {
            // Any value other than the three listed groups gets the red badge.
            when (user.groupType) {
                "system" -> return R.mipmap.ic_level_gray
                "member" -> return R.mipmap.ic_level_orange
                "special" -> return R.mipmap.ic_level_blue
                else -> return R.mipmap.ic_level_red
            }
        }

        fun getBigLevelResId(user: UserDto): Int {
            when (user.groupType) {
                "system" -> return R.mipmap.ic_level_gray_big
                "member" -> return R.mipmap.ic_level_orange_big
                "special" -> return R.mipmap.ic_level_blue_big
                else -> return R.mipmap.ic_level_red_big
            }
        }

        fun getLevelText(user: UserDto): String {
            val mySipoGroup = user.mySipoGroup
            if (mySipoGroup == null || mySipoGroup.isEmpty()) {
                return ""
            }
            // Everything after the first "]" is returned, e.g. "[V2]Gold" gives "Gold"; with no
            // "]" indexOf is -1, so substring(0) returns the whole label.
            val indexOf = mySipoGroup.indexOf("]")
            return mySipoGroup.substring(indexOf + 1)
        }

        fun isNumber(str: String?): Boolean {
            // A null input gives false, and an empty string fails the "+" so it is false too.
            return str?.matches("^[0-9]+$".toRegex()) ?: false
        }

        /**
         * 是否为手机号
         */
        fun isPhoneNumber(phoneNumber: String?): Boolean {
            // The empty check keeps a null from reaching the matcher.
            return if (TextUtils.isEmpty(phoneNumber)) {
                false
            } else Pattern.compile(PHONE_PATTERN).matcher(phoneNumber).matches()
        }

        /**
         * 验证验证码不为空且为数字
         */
        fun isRightVerifyCode(verifyCode: String?): Boolean {
            return if (TextUtils.isEmpty(verifyCode)) false else isNumber(verifyCode)
        }

        private var lastClickTime: Long = 0
        /**
         * 防止快速点击
         */
        @Synchronized
        fun isFastClick(): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            // A rejected click does not move lastClickTime, so the one-second window runs from the
            // last accepted click: with clicks at 0, 600 and 1100 ms after an accepted one, 600 is
            // blocked and 1100 passes.
            if (timeD < 1000) {
                return true
            }
            lastClickTime = time
            return false
        }
    }

}
