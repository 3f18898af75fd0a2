/*
 * Mutable state for one track entry: time, selection, deletability and its feature model.
 */
package com.zalnero.geoartery.bean.track

import com.zalnero.map.bean.FeatureModel

data class DataTrackItemBean(
    var time: String,
    var selected: Boolean,
    var canDelete: Boolean,
    var featureModel: FeatureModel
)
