/*
 * Gson Long adapter: a JSON null reads as 0, and a null Long is written as 0L.
 */
package com.calraria.app.apis.gsonadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NonNullLongAdapter : TypeAdapter<Long>(){

    override fun write(out: JsonWriter?, value: Long?) {
        out?.value(value ?: 0L)
    }

    override fun read(jsonReader: JsonReader?): Long {
        var value : Long = 0
        try {
            if (jsonReader?.peek() == JsonToken.NULL) {
                jsonReader?.nextNull()
            } else {
                value = jsonReader?.nextLong() ?: 0
            }
        }catch (e:Exception){
            e.printStackTrace()
            // A token that nextLong rejects, such as 1.5 or text, is skipped so the enclosing
            // parse moves on, and the field stays 0.
            jsonReader?.skipValue()
        }

        return value
    }
}
