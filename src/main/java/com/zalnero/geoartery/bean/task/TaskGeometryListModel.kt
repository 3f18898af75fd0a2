/*
 * Ties a Geometry to its ids and layer for list display; geometry and ids are fixed, while layer,
 * tag, mode and flag strings stay mutable.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

data class TaskGeometryListModel(
    val geometry: Geometry,
    val geoId: String,
    val projectId: String,
    var layerName: String,
    var tag: String = "",
    var listMode: Int,
    var isRelation: String,
    var editType: String,
    var associationId: String,
    var isShowAssociationLabel: String
)
