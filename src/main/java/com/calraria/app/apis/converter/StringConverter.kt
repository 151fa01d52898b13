/*
 * Turns a Retrofit response body into its whole text via ResponseBody.string(), with one shared
 * instance serving all calls.
 */
package com.calraria.app.apis.converter

import okhttp3.ResponseBody

import retrofit2.Converter

class StringConverter : Converter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String {
        return value.string()
    }

    companion object {
        val INSTANCE = StringConverter()
    }
}
