/*
 * Keeps two app flags in SharedPreferences through property delegates, so each read and write of a
 * property goes to the stored value.
 */
package com.calraria.app.repo.impl

import android.content.Context

import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.SysRepo
import com.calraria.architecture.prefs.boolean
import com.calraria.architecture.prefs.boolean_
import com.calraria.architecture.prefs.sharedPreferences

import javax.inject.Inject

@Deprecated("废弃")
class SysRepoImpl @Inject constructor(val context: Context, val service: RetrofitService) : SysRepo  {
    override var userAgreementShown: Boolean by context.sharedPreferences().boolean("PREF_USER_AGREE")
    /**
     * Unlike userAgreementShown, this flag is given an explicit default of true.
     */
    override var isFirst: Boolean by context.sharedPreferences().boolean_("PREF_IS_FIRST", true)

}
