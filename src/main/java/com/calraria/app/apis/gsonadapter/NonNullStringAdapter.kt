/*
 * Gson String adapter that never yields null: a JSON null reads as an empty string, and a null
 * String is written as "".
 */
package com.calraria.app.apis.gsonadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NonNullStringAdapter : TypeAdapter<String>(){

    override fun write(out: JsonWriter?, value: String?) {
        out?.value(value ?: "")
    }

    override fun read(jsonReader: JsonReader?): String {
        var value : String = ""
        try {
            if (jsonReader?.peek() == JsonToken.NULL) {
                jsonReader?.nextNull()
            } else if (jsonReader?.peek() == JsonToken.BEGIN_OBJECT || jsonReader?.peek() == JsonToken.BEGIN_ARRAY) {
                jsonReader?.skipValue()
            } else {
                value = jsonReader?.nextString() ?: ""
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return value
    }
}
