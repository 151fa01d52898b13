/*
 * Turns a flat JSON object string into a URL-encoded form body of key=value pairs joined by &.
 */
package com.calraria.app.apis.converter

import com.google.gson.JsonParser
import com.tianpeng.client.tina.TinaConvert
import java.net.URLEncoder

/**
 * 封装表单
 */
class FormTinaConvert : TinaConvert {
    override fun convert(source: String): String {
        val builder = StringBuilder()
        // The source must be a JSON object, or asJsonObject throws.
        val root = JsonParser().parse(source)
        val jsonObject = root.asJsonObject
        val set = jsonObject.keySet()

        for (i in 0 until set.size) {
            val bodyDataObj = jsonObject.get(set.elementAt(i))
            // Each value is read with asString, so the values are expected to be JSON primitives.
            val value: String = bodyDataObj.asString
            builder.append(URLEncoder.encode(set.elementAt(i).toString(), "UTF-8"))
            builder.append("=")
            builder.append(URLEncoder.encode(value, "UTF-8"))
            builder.append("&")
        }
        // 去掉最后一个&
        if (builder.isNotEmpty()) {
            // Drops the trailing & left by the loop. For example, {"a":"x y","b":2} gives
            // a=x+y&b=2, and an empty object gives an empty string.
            builder.setLength(builder.length - 1)
        }

        return builder.toString()
    }
}
