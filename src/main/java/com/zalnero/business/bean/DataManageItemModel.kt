/*
 * Mutable list-item model for data management, with every property reassignable except dataType.
 */
package com.zalnero.business.bean

import com.zalnero.map.bean.FeatureModel

/**
 * A plain class, not a data class, so equality is by reference.
 */
class DataManageItemModel(
    var iconResource: Int = 0,
    var name: String,
    var time: String,
    var remark: String,
    var imgPath: String,
    var imgTypeValue:String,
    var selected: Boolean,
    var canDelete: Boolean,
    var featureModel: FeatureModel,
    var data: Any?,
    val dataType: Int
)
