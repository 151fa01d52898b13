/*
 * Gson Int adapter: a JSON null reads as 0, and a null Int is written as 0.
 */
package com.calraria.app.apis.gsonadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NonNullIntAdapter : TypeAdapter<Int>(){


    override fun write(out: JsonWriter?, value: Int?) {
        out?.value(value ?: 0)
    }

    override fun read(jsonReader: JsonReader?): Int {
        var value : Int = 0
        try {
            if (jsonReader?.peek() == JsonToken.NULL) {
                jsonReader?.nextNull()
            } else {
                value = jsonReader?.nextInt() ?: 0
            }
        }catch (e:Exception){
            e.printStackTrace()
            // A token that nextInt rejects, such as 3.5 or "abc", is still unread here, so it is
            // skipped to let parsing continue with this field left at 0.
            jsonReader?.skipValue()
        }


        return value
    }

}
