/*
 * Supplies StringConverter for response bodies declared as String and declines every other type.
 */
package com.calraria.app.apis.converter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class StringConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null lets Retrofit try the next registered converter factory for that type.
        return if (type === String::class.java) {
            StringConverter.INSTANCE
        } else null
    }

    companion object {
        val INSTANCE = StringConverterFactory()

        /**
         * Returns the same shared instance each time.
         */
        fun create(): StringConverterFactory = INSTANCE
    }
}
