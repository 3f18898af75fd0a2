/*
 * Callback that receives the pieces produced by a geometry cut. The cut manager writes them into
 * the named vector layer's data source. Only when that update succeeds does it close the cut
 * operation and notify the page config.
 */
package com.zalnero.business.page.map

import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.tool.MapTools

/**
 * 切割成功回调
 */
internal class CutSuccessHandler(
    private val fragment: BaseMapFragment<*>,
    private val cutVectorElement: VectorElement,
    private val layerName: String?
) : (ArrayList<CutGeometryModel>) -> Unit {
    override fun invoke(result: ArrayList<CutGeometryModel>) {
        // Without a cut manager the result is false, so the cut state stays open.
        val isSuccess = fragment.mGeometryCutMgr?.let { mgr ->
            val vectorLayer = fragment.binding?.mapView?.let {
                MapTools.getVectorLayer(it, layerName!!)
            }
            mgr.cutSuccessUpdateDataSource(vectorLayer, cutVectorElement, result)
        } ?: false
        if (isSuccess) {
            fragment.closeCurrentMapOperationState()
            fragment.pageConfig.onGeometryEditComplete(MapEditState.STATE_GEOMETRY_CUT)
        }
    }
}
