/*
 * Declares four parameterless calls, each emitting a Home object.
 */
package com.calraria.app.repo

import com.calraria.domin.entity.home.Home
import io.reactivex.Observable

interface HomeRepo{
    fun forums():Observable<Home>
    fun homeBanners():Observable<Home>
    fun homeTops():Observable<Home>
    fun zipLoad():Observable<Home>
}
