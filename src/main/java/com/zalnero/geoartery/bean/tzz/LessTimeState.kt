/*
 * Pairs display text with a HealthCode state and maps that state to a tint, and is (de)serialized
 * by Gson through LessTimeStateAdapter.
 */
package com.zalnero.geoartery.bean.tzz

import android.content.res.ColorStateList
import android.graphics.Color
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(LessTimeStateAdapter::class)
data class LessTimeState(val text: String, val state: HealthCode) {
    private val colorMap = mapOf(
        HealthCode.Green to ColorStateList.valueOf(Color.parseColor("#FF2196F3")),
        HealthCode.Yellow to ColorStateList.valueOf(Color.parseColor("#FFFB8600")),
        HealthCode.Red to ColorStateList.valueOf(Color.parseColor("#FB4700"))
    )

    /**
     * Looks up the tint for state; if state has no entry, it falls back to the first entry in the
     * map, the Green tint.
     */
    fun color(): ColorStateList {
        return colorMap[state] ?: colorMap.values.first()
    }
}
