/*
 * Runs when a polygon cut produces results: the fragment's cut manager applies them to the layer
 * named layerName, and only on success is the current map operation closed and completion reported
 * as STATE_GEOMETRY_POLYGON_ISLAND.
 */
package com.zalnero.business.page.map

import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.tool.MapTools

internal class CutPolygonCallback(
    private val fragment: BaseMapFragment<*>,
    private val cutVectorElement: VectorElement,
    private val layerName: String
) : (ArrayList<CutGeometryModel>) -> Unit {
    override fun invoke(cutResult: ArrayList<CutGeometryModel>) {
        // A missing cut manager yields false, leaving the edit state unchanged.
        val result =
            fragment.mGeometryPolygonCutMgr?.cutSuccessUpdateDataSource(
                fragment.binding?.mapView?.let { MapTools.getVectorLayer(it, layerName) },
                cutVectorElement,
                cutResult
            )
                ?: false

        if (result) {
            fragment.closeCurrentMapOperationState()
            fragment.pageConfig
                .onGeometryEditComplete(MapEditState.STATE_GEOMETRY_POLYGON_ISLAND)
        }
    }
}
