package com.zalnero.map.bean

import com.zalnero.map.R

/**
 * Media_marker_info
 *
 * @property markerInfoType 标注类型
 * @property markerSize 整体图标大小
 * @property markerAnchorPointX 标注锚点位置
 * @property markerAnchorPointY 标注锚点位置
 * @property selectMarkerResourcesId 选中状态图标
 * @property normalMarkerResourcesId 非选中状态图标
 */
data class MultiMediaMarkerInfo(
    val markerInfoType: Int,
    val markerSize: Float = 30f,
    val markerAnchorPointX: Float = 0f,
    val markerAnchorPointY: Float = -0.9f,
    val selectMarkerResourcesId: Int = R.drawable.icon_map_marker_photo_selected,
    val normalMarkerResourcesId: Int = R.drawable.icon_map_marker_photo_normal,
)
