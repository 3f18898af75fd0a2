/*
 * Shows media items as point markers on the map and tracks which one is selected. On construction
 * it builds an in-memory point data source with a default icon style, wraps it in a vector layer
 * and adds that layer to the map view. Callers pass marker models through setMarkerData or
 * addMarkerData. The manager keeps the models in a list and writes one feature per model, with
 * attributes such as MEDIA_ID, SELECTED and DIRECTION_ANGLE. A click on a marker first moves the
 * selection through updateSelected and then passes the click on to the outside listener. The model
 * list and the data source are kept in step: removeDataInId, clear and onDestroy change both.
 */
package com.zalnero.map.manager

import android.graphics.BitmapFactory
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.BillboardOrientation
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.bean.MultiMediaMarkerInfo
import com.zalnero.map.bean.MultiMediaMarkerModel
import com.zalnero.map.listener.OnVectorElementClickListener
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.MultiMediaMarkerSymbolization
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.map.tool.getMetaDataElementString

/**
 * MultiMediaMarkerMgr
 * <p>
 * 多媒体标注管理类
 */
class MultiMediaMarkerMgr(
    private val mapView: MapView,
    private var onVectorElementClickListener: OnVectorElementClickListener?
) {

    /**
     * Built styles cached by markerInfoType only, so the first model of a type fixes the icon,
     * size and anchor for later models of that type until onDestroy clears the cache.
     */
    private val markerStyleMap = HashMap<Int, MarkerStyle>()

    /**
     * Assigned in setDataSource during init, so it is set before any public method runs.
     */
    private lateinit var graphicsLayer: VectorLayer
    /**
     * Models mirroring the features in the data source; each model's selected flag is the
     * selection state that updateSelected reads and writes.
     */
    private val mediaMultipurposeMarkerModels = ArrayList<MultiMediaMarkerModel>()

    init {
        setDataSource()
    }

    private fun setDataSource() {
        val drawable = BitmapFactory.decodeResource(
            Utils.getApp().resources,
            R.drawable.icon_map_marker_photo_normal
        )
        val markerStyleBuilder = StyleTools.getMarkerStyleBuilder(
            drawable,
            size = 30f
        )
        markerStyleBuilder.anchorPointY = -0.9f
        markerStyleBuilder.orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
        val fields = MapManager.getMultiMediaMarkerMemoryDataSourceFields()
        // Uses the map's base projection EPSG, so marker coordinates must be in that projection;
        // the name matches the layer name set below.
        val objectMarkerMemoryDataSource = MapTools.createMemoryDataSource(
            mapView.options.baseProjection.epsg,
            GsGeometryType.eGeometryTypePoint,
            markerStyleBuilder.buildStyle(),
            fields,
            "memory_multi_media_marker"
        )
        graphicsLayer = VectorLayer(objectMarkerMemoryDataSource)
        graphicsLayer.vectorElementEventListener = object : VectorElementEventListener() {
            override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
                // Reads the id written under MEDIA_ID in addMarkerData; with no element this is
                // null, which matches no model with a non-null id, so the click only clears the
                // old selection.
                val mediaId = clickInfo.vectorElement?.getMetaDataElementString("MEDIA_ID")
                updateSelected(mediaId)
                // Selection is updated before this call, so the outside listener sees the new
                // state; with no listener the default handler's result is returned.
                return onVectorElementClickListener?.onVectorElementClicked(clickInfo) ?: super.onVectorElementClicked(
                    clickInfo
                )
            }
        }
        graphicsLayer.vectorElementSymbolizationListener = MultiMediaMarkerSymbolization()
        graphicsLayer.name = "memory_multi_media_marker"
        mapView.layers.add(graphicsLayer)
    }

    /**
     * Replaces everything: clear empties both the features and the list before the new models are
     * written.
     */
    fun setMarkerData(mediaMultipurposeMarkerModels: List<MultiMediaMarkerModel>) {
        clear()
        this.mediaMultipurposeMarkerModels.addAll(mediaMultipurposeMarkerModels)
        addMarkerData()
    }

    /**
     * Appends: all features are removed but the list is kept, so old and new models are written
     * again together; a model passed twice gets two features.
     */
    fun addMarkerData(mediaMultipurposeMarkerModels: List<MultiMediaMarkerModel>) {
        FeatureSafeTools.removeAll(graphicsLayer.dataSource as GeoVectorDataSource)
        this.mediaMultipurposeMarkerModels.addAll(mediaMultipurposeMarkerModels)
        addMarkerData()
    }

    /**
     * Removal goes through the iterator so the list can shrink while it is being walked; each
     * matching model also deletes every feature with its MEDIA_ID.
     */
    fun removeDataInId(idList: List<String>) {
        mediaMultipurposeMarkerModels.listIterator().let { it ->
            while (it.hasNext()) {
                val model = it.next()
                if (idList.contains(model.getOId())) {
                    it.remove()

                    val markerDataSource = graphicsLayer.dataSource as GeoVectorDataSource
                    markerDataSource.let {
                        FeatureSafeTools.deleteFeature(
                            it,
                            FeatureSafeTools.getQueryWhere("MEDIA_ID", model.getOId())
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes a feature for every listed model without removing any first, so callers must empty
     * the data source beforehand or duplicates appear.
     */
    private fun addMarkerData() {
        val markerDataSource = graphicsLayer.dataSource as GeoVectorDataSource
        for (model in mediaMultipurposeMarkerModels) {
            val markerStyle = getMarkerStyle(model.getMarkerInfo())
            val marker = Marker(MapPos(model.getX(), model.getY()), markerStyle)
            // Direction is stored as 360 minus the model's angle, e.g. an angle of 90 gives 270;
            // the same value goes into DIRECTION_ANGLE.
            marker.rotation = 360f - model.getFxj()
            val map = HashMap<String, Any?>()
            map["MEDIA_ID"] = model.getOId()
            map["FEATURE_ID"] = model.getFeatureId()
            map["TYPE"] = model.getMarkerInfo().markerInfoType
            map["FIELD_BUSINESS_TYPE"] = model.getMarkerInfo().markerInfoType
            map["FIELD_MARKER_SIZE"] = model.getMarkerInfo().markerSize
            map["FIELD_MARKER_ANCHORPOINT_X"] =
                model.getMarkerInfo().markerAnchorPointX
            map["FIELD_MARKER_ANCHORPOINT_Y"] =
                model.getMarkerInfo().markerAnchorPointY
            map["FIELD_SELECT_MARKER_RESOURCES_ID"] =
                model.getMarkerInfo().selectMarkerResourcesId
            map["FIELD_NORMAL_MARKER_RESOURCES_ID"] =
                model.getMarkerInfo().normalMarkerResourcesId
            // Keeps the model's selection when features are rebuilt, so the highlight survives
            // addMarkerData.
            map["SELECTED"] = if (model.getSelected()) 1 else 0
            map["DIRECTION_ANGLE"] = 360f - model.getFxj()
            FeatureSafeTools.addFeature(markerDataSource, marker.geometry, map)
        }
        graphicsLayer.refresh()
    }

    /**
     * Example: two models with the same markerInfoType but different markerSize both get the style
     * built for the first one.
     */
    private fun getMarkerStyle(markerInfo: MultiMediaMarkerInfo): MarkerStyle {
        var markerStyle = markerStyleMap[markerInfo.markerInfoType]
        if (markerStyle != null) {
            return markerStyle
        }
        val drawable = BitmapFactory.decodeResource(
            mapView.resources,
            markerInfo.normalMarkerResourcesId
        )
        val builder = StyleTools.getMarkerStyleBuilder(drawable, size = markerInfo.markerSize)
        builder.anchorPointX = markerInfo.markerAnchorPointX
        builder.anchorPointY = markerInfo.markerAnchorPointY
        markerStyle = builder.buildStyle()
        markerStyleMap[markerInfo.markerInfoType] = markerStyle
        return markerStyle
    }

    /**
     * Clears the selected flag on the old model, sets it on the model whose id equals mediaId,
     * then writes only those two changes to SELECTED before redrawing.
     */
    fun updateSelected(mediaId: String?) {
        // 根据mediaId修改数据源中的数据 selected 字段
        if (mediaMultipurposeMarkerModels.isEmpty()) return

        var selectedModel: MultiMediaMarkerModel? = null
        var newSelectedModel: MultiMediaMarkerModel? = null

        // The loop stops as soon as both the old and the new model are found, so it assumes at
        // most one model is selected.
        for (markerModel in mediaMultipurposeMarkerModels) {
            if (markerModel.getSelected()) {
                markerModel.setSelected(false)
                selectedModel = markerModel
            }
            if (TextUtils.equals(mediaId, markerModel.getOId())) {
                markerModel.setSelected(true)
                newSelectedModel = markerModel
            }
            if (null != selectedModel && null != newSelectedModel) {
                break
            }
        }

        // Clicking the marker that is already selected finds the same model in both roles; its
        // flag ends up true again and nothing is written.
        if (null != selectedModel && null != newSelectedModel
            && TextUtils.equals(selectedModel.getOId(), newSelectedModel.getOId())
        ) {
            return
        }

        // 未选中
        selectedModel?.run {
            // Writes SELECTED 0 to the feature whose MEDIA_ID matches the old model.
            val attributes: MutableMap<String, Any?> = HashMap()
            attributes["SELECTED"] = 0
            val dataSource = graphicsLayer.dataSource as GeoVectorDataSource
            FeatureSafeTools.updateFeature(dataSource, FeatureSafeTools.getQueryWhere("MEDIA_ID", getOId()), null, attributes)
        }


        // 选中
        newSelectedModel?.run {
            // Writes SELECTED 1 to the feature whose MEDIA_ID matches the new model.
            val attributes: MutableMap<String, Any?> = HashMap()
            attributes["SELECTED"] = 1
            val dataSource = graphicsLayer.dataSource as GeoVectorDataSource
            FeatureSafeTools.updateFeature(dataSource, FeatureSafeTools.getQueryWhere("MEDIA_ID", getOId()), null, attributes)
        }


        val dataSource = graphicsLayer.dataSource as GeoVectorDataSource
        // Each element the query returns is symbolized again so that its icon reflects the changed
        // SELECTED values.
        var vectorElementArray = VectorElementTools.queryVectorElement(dataSource, "")
        if (vectorElementArray.size() > 0L) {
            // size() returns a Long, which is why the index is converted before get.
            for (i in 0 until vectorElementArray.size()) {
                vectorElementArray.get(i.toInt()).reSymbolization(true)
            }
        }

        graphicsLayer.refresh()
    }

    /**
     * Empties the features and the model list together, so any selection is lost too.
     */
    fun clear() {
        val markerDataSource = graphicsLayer.dataSource as GeoVectorDataSource
        markerDataSource.let {
            FeatureSafeTools.removeAll(it)
        }
        mediaMultipurposeMarkerModels.clear()
        graphicsLayer.refresh()
    }

    /**
     * Drops the click listener and the style cache and takes the layer off the map; the manager
     * should not be used after this.
     */
    fun onDestroy() {
        clear()
        onVectorElementClickListener = null
        markerStyleMap.clear()
        graphicsLayer.setVectorElementEventListener(null)
        mapView.layers.remove(graphicsLayer)
    }
}
