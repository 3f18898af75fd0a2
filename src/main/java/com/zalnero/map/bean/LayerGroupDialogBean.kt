package com.zalnero.map.bean

/**
 * Layer_group_dialog_bean
 *
 * @property layerName 图层名称
 * @property transparency 透明度
 */
data class LayerGroupDialogBean(
    val layerName: String,
    var transparency: Float,
    )
