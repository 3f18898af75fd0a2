/*
 * Gson type adapter that the JsonAdapter annotation attaches to LessTimeState.
 */
package com.zalnero.geoartery.bean.tzz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LessTimeStateAdapter : TypeAdapter<LessTimeState>() {
    override fun write(out: JsonWriter?, value: LessTimeState?) {
    }

    override fun read(`in`: JsonReader?): LessTimeState? {
        return LessTimeState("", HealthCode.Green)
    }
}
