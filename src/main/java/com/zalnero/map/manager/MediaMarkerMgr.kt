/*
 * Shows media markers on a map as points in an in-memory vector layer, which is created and added
 * to the map view as soon as the manager is constructed. updateMarker clears the layer, keeps the
 * given model list and writes one point feature per model, storing its ids, type, selection flag
 * and angle as attributes. A click on a marker goes through updateSelected. That method flips the
 * selected flag on the kept models and the SELECTED attribute of the matching features, then
 * re-symbolizes the elements and refreshes. Styles are cached per media type, and after onDestroy
 * the layer and map view are gone, so updateMarker and clear must not be called.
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
import com.zalnero.map.bean.MediaMarkerModel
import com.zalnero.map.enums.MediaType
import com.zalnero.map.listener.OnVectorElementClickListener
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.MediaMarkerSymbolization
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.map.tool.getMetaDataElementString

/**
 * 多媒体标注
 */
class MediaMarkerMgr(private var mapView: MapView?, private var onVectorElementClickListener: OnVectorElementClickListener?) {

    /**
     * Created in setDataSource during init and set to null only by onDestroy; every other method
     * dereferences it with !!, so none of them may run after onDestroy.
     */
    private var graphicsLayer: VectorLayer? = null

    /**
     * The list last passed to updateMarker; updateSelected changes its selected flags in place,
     * and clear sets it to null, so updateSelected then returns at once.
     */
    private var mediaMarkerModels: List<MediaMarkerModel>? = null

    /**
     * Holds one built style per media type code, so each type's icon bitmap is decoded only once.
     */
    private val markerStyleMap = HashMap<Int, MarkerStyle>()

    init {
        setDataSource()
    }

    private fun setDataSource() {
        // Default style of the data source, built from the photo icon at size 30.
        val markerStyleBuilder =
            StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(Utils.getApp().resources,
                    R.drawable.icon_map_marker_photo_normal), 30f
            )

        // Same anchor as the photo style built in getMarkerStyle.
        markerStyleBuilder.anchorPointY = -0.9f
        /**
         * 跟随方式
         * BILLBOARD_ORIENTATION_GROUND 平贴
         * BILLBOARD_ORIENTATION_FACE_CAMERA 面向相机
         */
        markerStyleBuilder.orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND

        val fields = MapManager.getMediaMarkerMemoryDataSourceFields()
        val dataSource =
            MapTools.createMemoryDataSource(
                mapView!!.options.baseProjection.epsg, GsGeometryType.eGeometryTypePoint,
                markerStyleBuilder.buildStyle(), fields,
                "memory_media_marker"
            )
        graphicsLayer = VectorLayer(dataSource)
        val eventListener: VectorElementEventListener = object : VectorElementEventListener() {
            override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
                // Selection is updated before the outside listener runs, so that listener sees the
                // new selected flags; with no listener set, the base class result is returned.
                val mediaId = clickInfo.vectorElement?.getMetaDataElementString("MEDIA_ID")
                updateSelected(mediaId)
                return onVectorElementClickListener?.onVectorElementClicked(clickInfo)
                    ?: super.onVectorElementClicked(clickInfo)
            }
        }
        graphicsLayer!!.vectorElementEventListener = eventListener
        val symbolizationListener = MediaMarkerSymbolization()
        graphicsLayer!!.vectorElementSymbolizationListener = symbolizationListener
        graphicsLayer!!.name = "memory_media_marker"
        mapView!!.layers.add(graphicsLayer!!)
    }

    /**
     *  更新多媒体标注
     */
    fun updateMarker(mediaMarkerModels: List<MediaMarkerModel>?) {
        // clear resets mediaMarkerModels to null, so the new list must be assigned after it, not
        // before.
        clear()
        this.mediaMarkerModels = mediaMarkerModels
        // A null list leaves the layer empty and makes later updateSelected calls return at once.
        if (mediaMarkerModels == null) {
            return
        }
        val dataSource = graphicsLayer!!.dataSource as GeoVectorDataSource

        mediaMarkerModels.forEach {
            val marker =
                Marker(MapPos(it.x, it.y), getMarkerStyle(it.type))
            /**
             * 方向角按 360 减原值换算
             */
            marker.rotation = 360.0f - it.fxj
            val metaData: MutableMap<String, Any?> =
                HashMap()
            // updateSelected finds features again by this MEDIA_ID value.
            metaData["MEDIA_ID"] = it.OID
            metaData["FEATURE_ID"] = it.featureId
            metaData["TYPE"] = it.type
            metaData["BUSINESS_TYPE"] = it.markerType
            // Stored as 1 or 0; updateSelected rewrites this attribute when the selection changes.
            metaData["SELECTED"] = if (it.selected) 1 else 0
            metaData["DIRECTION_ANGLE"] = 360.0f - it.fxj
            FeatureSafeTools.addFeature(dataSource, marker.geometry, metaData)
        }
        graphicsLayer!!.refresh()
    }

    /**
     * Returns the cached style if one exists, else builds and caches one. Photo, file and any
     * unknown type use the photo icon at size 30 with anchor Y -0.9, while video and audio use
     * their own icons at size 20 with the anchor at 0,0.
     */
    private fun getMarkerStyle(type: Int): MarkerStyle {
        val markerStyle = markerStyleMap[type]
        if (markerStyle != null) {
            return markerStyle
        }
        val style: MarkerStyle
        if (type == MediaType.MEDIA_PHOTO.type) {
            val markerStyleBuilder = StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(mapView!!.resources,
                    R.drawable.icon_map_marker_photo_normal),30f
            )
            markerStyleBuilder.anchorPointY = -0.9f
            style = markerStyleBuilder.buildStyle()
        } else if (type == MediaType.MEDIA_VIDEO.type) {
            val markerStyleBuilder = StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(mapView!!.resources,
                    R.drawable.icon_map_marker_video),20f
            )
            markerStyleBuilder.anchorPointY = 0f
            markerStyleBuilder.anchorPointX = 0f
            style = markerStyleBuilder.buildStyle()
        } else if (type == MediaType.MEDIA_AUDIO.type) {
            val markerStyleBuilder = StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(mapView!!.resources,
                    R.drawable.icon_map_marker_audio),20f
            )
            markerStyleBuilder.anchorPointY = 0f
            markerStyleBuilder.anchorPointX = 0f
            style = markerStyleBuilder.buildStyle()
        } else if (type == MediaType.MEDIA_FILE.type) {
            val markerStyleBuilder = StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(mapView!!.resources,
                    R.drawable.icon_map_marker_photo_normal),30f
            )
            markerStyleBuilder.anchorPointY = -0.9f
            style = markerStyleBuilder.buildStyle()
        } else {
            val markerStyleBuilder = StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(mapView!!.resources,
                    R.drawable.icon_map_marker_photo_normal),30f
            )
            markerStyleBuilder.anchorPointY = -0.9f
            style = markerStyleBuilder.buildStyle()
        }
        markerStyleMap[type] = style
        return style
    }

    /**
     *  更新多媒体标注选中效果
     */
    fun updateSelected(mediaId: String?) {
        // Nothing can be selected until updateMarker has stored a list.
        if (mediaMarkerModels == null) {
            return
        }
        var lastModel: MediaMarkerModel? = null
        var model: MediaMarkerModel? = null
        // One pass clears the old selection and marks the match. E.g. with A selected and B
        // clicked: A is unselected (lastModel = A), B is selected (model = B), and the loop stops
        // once both are found.
        for (markerModel in mediaMarkerModels!!) {
            if (markerModel.selected) {
                markerModel.selected = false
                lastModel = markerModel
            }
            if (TextUtils.equals(mediaId, markerModel.OID)) {
                markerModel.selected = true
                model = markerModel
            }
            if (lastModel != null && model != null) {
                break
            }
        }
        // For the already selected marker, the loop unsets and then resets its flag, so its
        // feature needs no update.
        if (lastModel != null && model != null && TextUtils.equals(lastModel.OID, model.OID)) {
            //选中为上次已选中
            return
        }
        // A null or unmatched mediaId still clears the previous selection and leaves nothing
        // selected.
        if (lastModel != null) {
            val values: MutableMap<String, Any> = HashMap()
            values["SELECTED"] = 0
            FeatureSafeTools.updateFeature(graphicsLayer!!.dataSource as GeoVectorDataSource, FeatureSafeTools.getQueryWhere("MEDIA_ID", lastModel.OID), null, values)
        }
        if (model != null) {
            val values: MutableMap<String, Any> = HashMap()
            values["SELECTED"] = 1
            FeatureSafeTools.updateFeature(graphicsLayer!!.dataSource as GeoVectorDataSource, FeatureSafeTools.getQueryWhere("MEDIA_ID", model.OID), null, values)
        }
        //重新符号化全部要素
        val vectorElements = VectorElementTools.queryVectorElement(graphicsLayer!!.dataSource as GeoVectorDataSource, "")
        // Every element the query returns is re-symbolized, not only the two whose SELECTED value
        // changed.
        if (vectorElements.size() > 0) {
            for (i in 0 until vectorElements.size()) {
                // The loop index is a Long here, so it is converted with toInt.
                vectorElements[i.toInt()].reSymbolization(true)
            }
        }
        //更新
        graphicsLayer!!.refresh()
    }

    /**
     * 清空图层要素
     */
    fun clear() {
        FeatureSafeTools.removeAll(graphicsLayer!!.dataSource as GeoVectorDataSource)
        mediaMarkerModels = null
        graphicsLayer!!.refresh()
    }

    /**
     * 销毁（由调用者销毁）
     */
    fun onDestroy() {
        // Inside apply, vectorElementEventListener resolves to the layer's property, so the click
        // handler is detached before the layer is removed from the map.
        onVectorElementClickListener = null
        markerStyleMap.clear()
        graphicsLayer?.apply {
            vectorElementEventListener = null
            mapView!!.layers.remove(this)
            graphicsLayer = null
        }
        // Nulled last because the apply block above still uses it.
        mapView = null
    }
}
