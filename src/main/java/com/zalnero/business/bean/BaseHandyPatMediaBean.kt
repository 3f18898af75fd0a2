/*
 * Bundles a mutable ArrayList of MultiMediaView items with a geoId string in one data class.
 */
package com.zalnero.business.bean

import com.zalnero.media.entity.MultiMediaView

data class BaseHandyPatMediaBean(
    val multi: ArrayList<MultiMediaView>,
    val geoId: String
)
