package com.zalnero.geoartery.bean

/**
 * lcjd信息
 *
 * @property id lcjdid
 * @property folwName 流程名称
 * @property activityList lcjd列表
 */
class LcjdInfoBean(
    val id: String,
    val folwName: String,
    val activityList: List<LcjdItem>
)
