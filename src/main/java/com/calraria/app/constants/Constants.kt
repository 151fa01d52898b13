/*
 * Holds shared preference key names plus two fixed values. Code that writes an entry and code that
 * reads it must use the same member for the data to match.
 */
package com.calraria.app.constants

object Constants
{
    // The stored key is the string value, not the member name, so changing this string changes
    // which entry is read.
    const val PREF_TOKEN = "PREF_TOKEN2"
    const val PREF_PHONE = "PREF_PHONE"
    const val PREF_NAME = "PREF_NAME"
    const val PREF_AVATAR = "PREF_AVATAR"
    const val PREF_GROUP = "PREF_GROUP"
    const val PREF_DEVICEID = "PREF_DEVICEID"
    const val PREF_SIBOUID = "PREF_SIBOUID"

    const val PREF_ZBJUID = "PREF_ZBJUID"
    const val PREF_ZBJ_TOKEN = "PREF_ZBJ_TOKEN"
    const val PREF_ZBJ_UID = "PREF_ZBJ_UID"

    const val PREF_IS_FIRST = "PREF_IS_FIRST"
    const val PREF_USER_AGREE = "PREF_USER_AGREE"

    const val PREF_POST_COUNT = "PREF_POST_COUNT"

    const val PREF_DRAFT_COUNT = "PREF_DRAFT_COUNT"
    const val PREF_FAVOR_COUNT = "PREF_FAVOR_COUNT"
    const val PREF_REPLY_COUNT = "PREF_REPLY_COUNT"

    const val CORRECT_BOOK_PAGER_ID = ""

    const val SMS_CODE_COUNT = 60L
}
