/*
 * Supplies RxJava streams for a mall page: advert modules by type, and service items by type and
 * page number.
 */
package com.calraria.architecture.mvp.proxy.mall

import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.domin.entity.mall.AdverMoudle
import com.calraria.domin.entity.mall.ServiceItem

import io.reactivex.Observable

interface MallAgent : Agent {

    fun mallAdverObservable(type: Int): Observable<List<AdverMoudle>>

    fun mallServicesObservable(type: Int, page: Int): Observable<List<ServiceItem>>
}
