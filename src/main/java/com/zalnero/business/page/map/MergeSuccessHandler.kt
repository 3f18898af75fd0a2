/*
 * Callback run after a geometry merge. The merge manager receives the replaced elements, the
 * merged geometry and the result map, and updates the named layer's data source with them. The
 * merge operation is then closed and the page config notified.
 */
package com.zalnero.business.page.map

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.tool.MapTools

/**
 * 合并成功处理
 */
internal class MergeSuccessHandler(
    private val fragment: BaseMapFragment<*>,
    private val oldVectorElements: List<GeometryMargeMgr.GeometryMargeModel>,
    private val newGeometry: Geometry,
    private val layerName: String?
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(result: HashMap<String, Any>) {
        fragment.mGeometryMargeMgr?.let { mgr ->
            val vectorLayer = fragment.binding?.mapView?.let {
                MapTools.getVectorLayer(it, layerName!!)
            }
            mgr.margeSuccessUpdateDataSource(
                vectorLayer,
                oldVectorElements.toMutableList(),
                newGeometry,
                result
            )
        }
        // This runs even when no merge manager exists, unlike the cut handler's success check.
        fragment.closeCurrentMapOperationState()
        fragment.pageConfig.onGeometryEditComplete(MapEditState.STATE_GEOMETRY_MARGE)
    }
}
