package com.zalnero.geoartery.bean.task

import com.zalnero.geoartery.bean.ProjOtherSettingData

/**
 * @usage : 项目多媒体配置数据
 */

data class TaskMediaFromResult(
    val projPhotoConf: ProjPhotoConf?,
    val projOtherSetting: List<ProjOtherSettingData>?,
    val projId: String,
    val projName: String
)
