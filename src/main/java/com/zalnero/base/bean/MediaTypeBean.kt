/*
 * Mutable record of a type id, name, count and a click flag; every field can be reassigned.
 */
package com.zalnero.base.bean

data class MediaTypeBean (
    var typeId:Int,
    var typeName:String,
    var count:Int,
    var isClick:Boolean
)
