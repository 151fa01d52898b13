/*
 * Handles account requests: loading the current user's info, updating the nickname, fetching the
 * account notice, checking whether a mobile number exists, and binding accounts. Most methods
 * follow the RetrofitService pattern of NewAccountApi, then filterResult, then a mapper, and
 * return an Observable. getMyUserInfo instead uses the Tina client with callbacks, is not part of
 * the NewAccountRepo interface, and stores the loaded user in the global SiboApp.userInfo.
 */
package com.calraria.app.repo.impl

import android.content.Context
import com.calraria.app.apis.NewAccountApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.dto.GetAccountNotice
import com.calraria.app.dto.UserDto
import com.calraria.app.SiboApp
import com.calraria.app.repo.NewAccountRepo
import com.calraria.app.repo.mapper.AnyMapper
import com.calraria.app.repo.mapper.login.AccountBindMapper
import com.calraria.app.repo.mapper.login.ExistMobileMapper
import com.calraria.app.repo.mapper.login.GetAccountNoticeMapper
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.account.LoginBind
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCacheCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import io.reactivex.Observable
import javax.inject.Inject

class NewAccountRepoImpl @Inject constructor(
    val service: RetrofitService
) : NewAccountRepo {
    /**
     * Every parameter is optional. With the defaults the request still runs and updates
     * SiboApp.userInfo, but the caller is told of neither success nor failure.
     */
    fun getMyUserInfo(
            context: Context? = null,
            startCallBack: TinaStartCallBack? = null,
            endCallBack: TinaEndCallBack? = null,
            onSuccess: (result: UserDto) -> Unit = {},
            onFail: (error: String) -> Unit = {}
    ) {
        Tina.build()
                .call(
                        UserDto.Request()
                )
                .apply {
                    // A non-null context is handed to deamon, and the start and end callbacks are
                    // registered on the request only when they are supplied.
                    context?.let {
                        deamon(it)
                    }
                    startCallBack?.run { startCallBack(this) }
                    endCallBack?.let { endCallBack(it) }
                }
                .callBack(object :TinaSingleCacheCallBack<DataWrapperDto<UserDto>> {
                    // Cached responses are ignored, so only the network result reaches the caller.
                    override fun onCache(response: DataWrapperDto<UserDto>?) {
                    }

                    override fun onSuccess(response: DataWrapperDto<UserDto>) {
                        // A response with null data is reported as a failure and leaves
                        // SiboApp.userInfo untouched.
                        val userInfo = response.data ?: return onFail("获取用户信息错误")
                        // The global is set before onSuccess runs, so the caller's callback
                        // already sees the new user.
                        SiboApp.userInfo = userInfo
                        onSuccess(userInfo)
                    }

                    override fun onFail(exception: TinaException) {
                        // The caller gets the fixed message with the exception's errorMsg
                        // appended.
                        onFail("获取用户信息错误, ${exception.errorMsg}")
                    }
                })
                .request()
    }

    override fun updateMyNickName(newName: String): Observable<Any> {
        return service.createApi(NewAccountApi::class.java).updateMyNickName(newName)
                .filterResult()
                .map(AnyMapper)
    }

    override fun getAccountNotice(): Observable<GetAccountNotice> {
        return service.createApi(NewAccountApi::class.java)
                .getAccountNotice()
                .filterResult()
                .map(GetAccountNoticeMapper)
    }

    /**
     * Both existence checks share ExistMobileMapper, so the ZBJ and Sibo lookups return their Int
     * in the same form.
     */
    override fun existZBJMobile(phone: String): Observable<Int> {
        return service.createApi(NewAccountApi::class.java)
                .existZBJMobile(phone)
                .filterResult()
                .map(ExistMobileMapper)
    }

    override fun existSiboMobile(phone: String): Observable<Int> {
        return service.createApi(NewAccountApi::class.java)
                .existSiboMobile(phone)
                .filterResult()
                .map(ExistMobileMapper)
    }

    override fun bindToSiboAccount(token: String, sessionId: String): Observable<Any> {
        // NewAccountApi takes sessionId before token, which is the reverse of this method's
        // parameter order.
        return service.createApi(NewAccountApi::class.java)
                .bindToSiboAccount(sessionId, token)
                .filterResult()
                .map(AnyMapper)
    }

    override fun bindToZBJAccount(zbjUid: String, token: String, sessionId: String): Observable<LoginBind> {
        // The API order here is zbjUid, sessionId, token, while callers of this method pass token
        // before sessionId.
        return service.createApi(NewAccountApi::class.java)
                .bindZbjAccount(zbjUid, sessionId, token)
                .filterResult()
                .map(AccountBindMapper)
    }
}
