/*
 * Keeps RichSectionDto as a JSON string nested in the Gson document, serialized and parsed with
 * fastjson.
 */
package com.calraria.app.apis.gsonadapter

import com.alibaba.fastjson.JSON
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.calraria.app.dto.RichSectionDto

class RichSectionAdapter : TypeAdapter<RichSectionDto>(){

    override fun write(out: JsonWriter?, value: RichSectionDto?) {
        out?.value(JSON.toJSONString(value))
    }

    override fun read(reader: JsonReader?): RichSectionDto {
        if (reader?.peek() == JsonToken.NULL) {
            reader?.nextNull()
            // A JSON null becomes a RichSectionDto built with two null arguments, not a null
            // reference.
            return RichSectionDto(null, null)
        }
        return JSON.parseObject(reader?.nextString(), RichSectionDto::class.java)
    }
}
