package com.zalnero.geoartery.bean

/**
 * lcjd item
 *
 * @property activityId lcjdid
 * @property activityName lcjd名称
 */
class LcjdItem(
    val activityId: String,
    val activityName: String
)
