/*
 * Describes one control on a page as plain data: its identity, parent, grid position and span,
 * ordering, permissions and validation expression.
 */
package com.zalnero.geoartery.bean.task

/**
 * regExp is the only field declared nullable, so readers must handle null there; html is typed
 * Any, so callers must check its runtime type.
 */
data class ControlAttribute(
    val auths: String,    //控件权限
    val col: Int,
    val colSpan: String,  //合并列
    val ctrlId: String,
    val events: String,
    val executeOrder: Int,
    val html: Any,
    val id: String,  //控件id
    val layout: Int,
    val modifyState: String,
    val name: String,  //控件命名
    val pageId: String,
    val parentId: String,
    val property: String,
    val regExp: String?,   //校验公式
    val row: Int,
    val sortNum: Int,   
    val specialAttr: String,
    val title: String,  //控件标题
    val type: String  //控件类型
)
