/*
 * Exposes system-level app requests as RxJava Observables: the version check, the modal image,
 * device token binding, login and activity coupons, and the app update download. Each network
 * method gets a SystemApi from the injected RetrofitService, runs filterResult on the response
 * stream, and then maps it with a mapper from the main mapper package. The Context is read only to
 * get the installed version code for the version check.
 */
package com.calraria.app.repo.impl

import android.content.Context
import com.calraria.app.apis.RetrofitService
import com.calraria.app.apis.SystemApi
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.BindDeviceTokenDto
import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.dto.ModalImgDto
import com.calraria.app.repo.MainRepo
import com.calraria.app.repo.mapper.main.AttentionCouponMapper
import com.calraria.app.repo.mapper.main.BindDeviceTokenMapper
import com.calraria.app.repo.mapper.main.DownloadAppMapper
import com.calraria.app.repo.mapper.main.GetActivityLinkMapper
import com.calraria.app.repo.mapper.main.LoginPlatformCouponMapper
import com.calraria.app.repo.mapper.main.ModalImgMapper
import com.calraria.app.repo.mapper.main.VersionMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.architecture.utils.AppInfo
import com.calraria.domin.entity.main.Main
import com.calraria.domin.entity.main.UpdateType
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import zlc.season.rxdownload4.download

class MainRepoImpl @Inject constructor(
        val context: Context,
        val service: RetrofitService
) : MainRepo {

    /**
     * The mapper is built with the installed app version code from AppInfo, so the resulting Main
     * depends on both the server's answer and the version on this device.
     */
    override fun checkVersion(): Observable<Main> {
        return service.createApi(SystemApi::class.java)
                .checkVersion()
                .filterResult()
                .map(VersionMapper(AppInfo.getAppVersionCode(context)))
    }

    override fun getModalImg(): Observable<ModalImgDto> {
        return service.createApi(SystemApi::class.java)
                .getModalImg()
                .filterResult()
                .map(ModalImgMapper)
    }


    override fun bindDeviceToken(deviceToken: String): Observable<BindDeviceTokenDto> {
        return service.createApi(SystemApi::class.java)
                .bindDeviceToken(deviceToken)
                .filterResult()
                .map(BindDeviceTokenMapper)
    }

    /**
     * Uses the rxdownload4 extension instead of Retrofit: it downloads url as a Flowable of
     * progress updates, and DownloadAppMapper turns each update into a Main. toObservable then
     * converts the Flowable to the Observable that the MainRepo interface returns.
     */
    override fun upgradeApp(url: String): Observable<Main> {
        return url.download()
                .map(DownloadAppMapper)
                .toObservable()
    }

    override fun loginPlatformCoupon(): Observable<LoginPlatformCouponDto> {
        return service.createApi(SystemApi::class.java)
                .loginPlatformCoupon()
                .filterResult()
                .map(LoginPlatformCouponMapper)
    }

    override fun getActivityLink(id: Int): Observable<GetActivityLinkDto> {
        return service.createApi(SystemApi::class.java)
                .getActivityLink(id)
                .filterResult()
                .map(GetActivityLinkMapper)
    }

    override fun attendCoupon(id: Int): Observable<AttentionCouponDto> {
        return service.createApi(SystemApi::class.java)
                .attendCoupon(id)
                .filterResult()
                .map(AttentionCouponMapper)
    }

    // Delayed no-update result for testing without a server
    private fun fakeResult(): Observable<Main> {
        // Emits one Main with UpdateType.NOOP after three seconds and then completes; RxJava runs
        // the delay on its computation scheduler by default.
        return Observable.just(Main(UpdateType.NOOP)).delay(3, TimeUnit.SECONDS)
    }
}
