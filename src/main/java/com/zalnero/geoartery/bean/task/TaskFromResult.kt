/*
 * Project config result with optional forms, photo config and other settings, plus the project's
 * id and name. The config fields are var and can be reassigned, while id and name cannot.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.geoartery.bean.ProjOtherSettingData

data class TaskFromResult(
    var projListForm: ProjForm?,//	该项目指定表单的json，用于列表页展示
    var projSearchForm: ProjForm?,//	该项目指定表单的json，用于搜索框展示
    var projAttributeForm: ProjForm?,//	该项目指定表单的json，用于编辑和详情页展示
    var projPhotoConf: ProjPhotoConf?,//	项目拍照配置json
    var projOtherSetting:List<ProjOtherSettingData>?,//	其他功能配置json
    val projId: String,//	项目自增id
    val projName: String//	项目名称
)
