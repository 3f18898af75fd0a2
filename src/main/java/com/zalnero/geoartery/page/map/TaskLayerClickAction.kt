/*
 * Handles a click on a task-layer feature by checking the fragment's map state. In plot-creation
 * state with delete mode, it highlights the feature and asks the user to confirm before deleting
 * it from its data source. In STATE_NOME, it opens task handling for features of layers ending in
 * "_标绘点". In STATE_TASK, it passes such a feature to the fragment's changeTaskHandle. The branches
 * are exclusive, and a click that matches none of them does nothing.
 */
package com.zalnero.geoartery.page.map

import android.content.Context
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.PlotMode
import com.zalnero.map.manager.HighlightMgr
import com.zalnero.map.tool.getMetaDataElementString

internal class TaskLayerClickAction(
    private val fragment: MainMapFragment,
    private val clickInfo: VectorElementClickInfo,
    private val layerName: String
) {
    fun invoke() {
        if (fragment.getCurrentMapState() is MapState.STATE_CREATE_PLOT &&
            fragment.getPlotMode() === PlotMode.MODE_PLOT_DELETE
        ) {
            HighlightMgr.highlight(
                fragment.getMapView() as com.zalnero.android.map.MapView,
                clickInfo.vectorElement.geometry
            )
            // The deletion runs only in the dialog's positive callback, and the highlight set just
            // above marks the feature being confirmed.
            DialogUtil.showPositiveDialog(
                fragment.requireContext(),
                "${layerName}数据删除提示",
                "数据删除后将不可恢复，是否确定删除？"
            ) { _, _ ->
                val success = if (clickInfo.layer is VectorLayer &&
                    (clickInfo.layer as VectorLayer).dataSource is GeoVectorDataSource
                ) {
                    FcsHelper.deleteFeature(
                        (clickInfo.layer as VectorLayer).dataSource as GeoVectorDataSource,
                        clickInfo.vectorElement.id
                    )
                } else {
                    false
                }
                HighlightMgr.removeAllHighlight()
                fragment.showToast(if (success) "删除成功" else "删除失败，请重试")
            }
            return
        }

        if (fragment.getCurrentMapState() is MapState.STATE_NOME &&
            layerName.endsWith("_标绘点")
        ) {
            val vectorElement: VectorElement = clickInfo.vectorElement
            val id = vectorElement.getMetaDataElementString("id")
            // A feature without an "id" metadata entry opens nothing, but the click still stops
            // here.
            if (id != null) {
                val geometry = vectorElement.geometry
                fragment.openTaskHandle(id, geometry, layerName, 1)
            }
            return
        }

        if (fragment.getCurrentMapState() is MapState.STATE_TASK &&
            layerName.endsWith("_标绘点")
        ) {
            fragment.changeTaskHandle(layerName, clickInfo.vectorElement)
        }
    }
}
