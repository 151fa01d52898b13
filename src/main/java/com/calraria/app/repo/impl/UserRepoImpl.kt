/*
 * Holds the login token in SharedPreferences and calls the logout endpoint. token is a delegated
 * property under the key PREF_TOKEN2, read and written on each access. logout only calls the
 * server through AccountApi, filterResult and StubMapper, while cleanUserInfo overwrites that same
 * key locally.
 */
package com.calraria.app.repo.impl

import android.content.Context

import com.calraria.app.SiboApp
import com.calraria.app.apis.AccountApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.UserRepo
import com.calraria.app.repo.db.AppDataBase
import com.calraria.app.repo.mapper.StubMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.architecture.prefs.sharedPreferences
import com.calraria.architecture.prefs.string
import com.calraria.domin.entity.StubInfo

import io.reactivex.Observable

import javax.inject.Inject

class UserRepoImpl @Inject constructor(val context: Context,
                                       val db: AppDataBase,
                                       val service: RetrofitService) : UserRepo {
    /**
     * Reads return an empty string when nothing is stored under PREF_TOKEN2.
     */
    override var token: String by context.sharedPreferences().string(default = "", name = "PREF_TOKEN2")

    /**
     * Leaves token untouched, because clearing it is cleanUserInfo's job.
     */
    override fun logout(): Observable<StubInfo> {
        return service.createApi(AccountApi::class.java).logout()
                .filterResult()
                .map(StubMapper)
    }


    /**
     * Writes the empty default under the token's key, and commit blocks until it is written. This
     * throws if SiboApp.instance is null.
     */
    override fun cleanUserInfo() {
        val sp = SiboApp.instance!!.sharedPreferences().edit()
        sp?.putString("PREF_TOKEN2", "")?.commit()
    }
}
