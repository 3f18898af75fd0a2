/*
 * Holds one record with upper-case field names; DicItemList defaults to a new empty mutable list
 * for each instance and, being var, can be replaced.
 */
package com.zalnero.geoartery.bean.task

data class DicMainModelResp(
    val Id: String,
    val DIC_CODE: String,
    val DIC_NAME: String,
    val DIC_TYPE: String,
    val DIC_SYSNAME: String,
    val DIC_SORTNUM: Int,
    val DIC_STATE: String,
    val DIC_NOTE: String,
    val DIC_PARENTCODE: String,
    val DIC_VERSION: String,
    val DIC_TABLENAME: String,
    var DicItemList: MutableList<DicValueModel> = mutableListOf()
)
