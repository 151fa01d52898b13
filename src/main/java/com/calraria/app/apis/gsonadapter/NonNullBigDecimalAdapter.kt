/*
 * Gson adapter that keeps BigDecimal fields non-null: a JSON null reads as zero, and a null value
 * is written as zero.
 */
package com.calraria.app.apis.gsonadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.math.BigDecimal

class NonNullBigDecimalAdapter : TypeAdapter<BigDecimal>(){


    override fun write(out: JsonWriter?, value: BigDecimal?) {
        out?.value(value ?: BigDecimal(0))
    }

    override fun read(jsonReader: JsonReader?): BigDecimal {
        // Starts at zero, so a read that throws is caught and still returns zero.
        var value : BigDecimal = BigDecimal(0)
        try {
            if (jsonReader?.peek() == JsonToken.NULL) {
                jsonReader?.nextNull()
                value = BigDecimal(0)
            } else {
                value = BigDecimal(jsonReader?.nextString())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return value
    }
}
