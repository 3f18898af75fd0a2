package com.zalnero.geoartery.data.api

/**
 * 审核提交参数
 */
class ShenheSubmitParam(
    var projId: String,
    var taskIdList: List<String>,
    var operateType: String, //审批操作：0：退回;1：通过,,2：直接发布
    var operateOpinion: String?, //意见,
    var bz: String? = null, //修改意见，
    var params: Map<String, Any?>? = null
)
