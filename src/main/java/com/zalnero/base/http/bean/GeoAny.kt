/*
 * Wraps any JSON value so a field of unknown shape survives a Gson round trip unchanged: the
 * adapter writes the held element back as it is and reads any element into a new wrapper.
 */
package com.zalnero.base.http.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * Description: 可代替Any
 * 持有任意json值（字符串、数字、对象、数组），toString为字符串本身或json文本，Gson读写为该值本身
 * */
@JsonAdapter(GeoAny.Adapter::class)
class GeoAny(private val value: JsonElement) {

    /**
     * Primitives give their raw text, so the JSON string "ab" yields ab without quotes, and the
     * number 5 yields 5; objects and arrays give their JSON text.
     */
    override fun toString(): String = if (value.isJsonPrimitive) value.asString else value.toString()

    class Adapter : JsonSerializer<GeoAny>, JsonDeserializer<GeoAny> {
        override fun serialize(src: GeoAny, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = src.value

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GeoAny = GeoAny(json)
    }
}
