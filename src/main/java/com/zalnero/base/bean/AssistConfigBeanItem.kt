/*
 * Describes one configuration entry: its names, geometry type, field definitions, photo distance
 * and media types.
 */
package com.zalnero.base.bean

data class AssistConfigBeanItem(
        val assistName:String,
        val fcsVersion:Int,
        val layerName:String,
        val geometryType:String,
        val assistFields: List<AssistFields>,
        val photoDistance:Long ,
        var mediaType: MutableList<MediaTypeBean>
)
