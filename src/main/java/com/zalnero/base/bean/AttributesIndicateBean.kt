/*
 * Links a table name and a layer name to a changeable list of attributes.
 */
package com.zalnero.base.bean

data class AttributesIndicateBean(
        val tableName: String,
        val layerName: String,
        var attributes: MutableList<Attributes>
)
