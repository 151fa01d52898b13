/*
 * Declares reactive calls that check and bind the Zbj account, each emitting a LoginBind.
 */
package com.calraria.app.repo

import com.calraria.domin.entity.account.LoginBind
import io.reactivex.Observable

interface AccountBindRepo {
    fun checkZbjAccount(): Observable<LoginBind>
    fun bindZbjAccount(userId: String, sessionId: String,
                       subUserId: String, isSubAccount: Boolean): Observable<LoginBind>
}
