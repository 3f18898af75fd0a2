package com.zalnero.geoartery.bean.task

import com.zalnero.map.bean.ServerJsonGeometryModel

/**
 * @describe 个体图斑的详细信息
 */
public data class ResultX(

    var click: Boolean = false,

    val GEOID: String,
    val TaskNumber: String,
    val TaskName: String,
    val TaskBusinessClassification: String,
    val TaskDataSource: String,
    val TaskDataType: String,
    val TaskRemark: String?,
    val TaskAssignedTime: String?,
    val CJXZQDM: String?,
    val CJXZQMC: String?,
    val Geometry: ServerJsonGeometryModel?,
    val Tbmj: String?,
    val XZXZQDM: String,
    val XZXZQMC: String,
    val ZPFJID: String?,
    var canClick:Boolean
)
