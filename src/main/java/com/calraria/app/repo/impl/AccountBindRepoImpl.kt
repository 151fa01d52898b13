/*
 * Turns account-binding requests into LoginBind streams. Each method gets an AccountBindApi from
 * the injected RetrofitService, makes one call, runs the response through filterResult and maps it
 * with a mapper object. The two methods share no state, so they can be called in any order.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.AccountBindApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.AccountBindRepo
import com.calraria.app.repo.mapper.login.AccountBindMapper
import com.calraria.app.repo.mapper.login.AccountCheckBindMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.account.LoginBind

import io.reactivex.Observable

import javax.inject.Inject

class AccountBindRepoImpl @Inject constructor(val service: RetrofitService) :
    AccountBindRepo {
    /**
     * Sends userId and sessionId to the bind endpoint, then AccountBindMapper turns the filtered
     * response into a LoginBind.
     */
    override fun bindZbjAccount(
        userId: String,
        sessionId: String,
        subUserId: String,
        isSubAccount: Boolean
    ): Observable<LoginBind> {

        return service.createApi(AccountBindApi::class.java)
            .bindZbjAccount(userId, sessionId)
            .filterResult()
            .map(AccountBindMapper)
    }

    /**
     * Takes no arguments. The response goes through the same filterResult step as binding, but
     * AccountCheckBindMapper maps it, a different mapper that yields the same LoginBind type.
     */
    override fun checkZbjAccount(): Observable<LoginBind> {
        return service.createApi(AccountBindApi::class.java)
            .checkZbjAccount()
            .filterResult()
            .map(AccountCheckBindMapper)
    }
}
