package com.zalnero.geoartery.bean.task

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @describe 项目关联的子目信息实体类
 */
public data class Relation(
    val clueid: String,
    val id: String,
    val projId: String,
    val projName: String,
    val relationNo: String,
    val rwbh: String,

    override val childNode: MutableList<BaseNode>?
) : BaseNode()
