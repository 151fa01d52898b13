/*
 * Builds API interface implementations from an injected Retrofit instance, which must be injected
 * before createApi is called.
 */
package com.calraria.app.apis

import javax.inject.Inject

import retrofit2.Retrofit

class RetrofitService @Inject constructor() {
    @Inject
    lateinit var retrofit: Retrofit

    fun <T> createApi(clazz: Class<T>): T = retrofit.create(clazz)
}
