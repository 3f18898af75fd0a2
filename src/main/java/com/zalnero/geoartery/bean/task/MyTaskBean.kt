package com.zalnero.geoartery.bean.task

import com.zalnero.map.bean.FeatureModel

/**
 * 我的任务
 */
data class MyTaskBean(
    val featureModel: FeatureModel,
    var icClick: Boolean,
    var isError: Boolean,
    val mediaLocalPath: String?,
    val errorMessage: String = ""
)
