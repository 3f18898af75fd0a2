/*
 * Collects map features chosen by the user into temporary in-memory layers, unions their
 * geometries, and then replaces the originals in the feature store with the union. Each accepted
 * choice is reloaded by layer name and id, wrapped in a red-styled copy and added to one of three
 * lazily created memory layers (point, line, polygon), while a GeometryMargeModel pairs the
 * original with its copy. selectedVectorElementModels is the shared state: its order numbers the
 * "1", "2", ... labels drawn by the symbolization listener, and tapping a copy removes it and
 * renumbers the rest. The expected sequence is addGeometry calls, then marge, which reports the
 * union through GeometryMargeListener, then margeSuccessUpdateDataSource to write the result, and
 * destroy to detach the layers.
 */
package com.zalnero.map.manager

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.MultiLineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsGeometryType.eGeometryTypeMultiPoint
import com.zalnero.kernel.GsGeometryType.eGeometryTypePoint
import com.zalnero.kernel.GsGeometryType.eGeometryTypePolygon
import com.zalnero.kernel.GsGeometryType.eGeometryTypePolyline
import com.zalnero.map.listener.GeometryMargeListener
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import java.util.ArrayList
import java.util.HashMap

/**
合并多个图斑为一个几何对象

1.本地图斑需要输入到内存数据源
 2.合并完成后需要将本地数据源数据删除，添加全新的数据几何图形

 */
class GeometryMargeMgr(private var mapView: MapView?, maxMargeCount: Int? = 2, val rc: Double?) {

    /**
     * Upper bound on choices held at once; stays 2 when the constructor receives null for
     * maxMargeCount.
     */
    private var margeCount = 2

    /**
     * Memory layers created on first use by setDataSource and removed from the map only in
     * destroy; multipoint copies share the point layer.
     */
    private var lineVectorLayer: VectorLayer? = null
    private var pointVectorLayer: VectorLayer? = null
    private var polygonVectorLayer: VectorLayer? = null

    /**
     * Memory sources behind the layers above; removeMemoryAll tries each of them because a model
     * does not record which one holds its copy.
     */
    private var lineDataSource: GeoVectorDataSource? = null
    private var pointDataSource: GeoVectorDataSource? = null
    private var polygonDataSource: GeoVectorDataSource? = null

    private var lineStyle: LineStyle? = null
    private var pointStyle: PointStyle? = null
    private var polygonStyle: PolygonStyle? = null
    private var geometryCollectionStyle: GeometryCollectionStyle? = null
    private var textStyle:TextStyle? =null

    /**
     * Receives the union from marge; without it marge computes the union and nothing further
     * happens.
     */
    private var geometryMargeListener: GeometryMargeListener? = null

    fun setGeometryMargeListener(geometryMargeListener: GeometryMargeListener?){
        this.geometryMargeListener = geometryMargeListener
    }

    /**
     * Ordered choices. Index 0 fixes the geometry type and layer name that later choices must
     * match, and position i gives the label i + 1.
     */
    val selectedVectorElementModels: MutableList<GeometryMargeModel> = mutableListOf()

    /**
     * Runs after the property initializers, so a non-null maxMargeCount replaces the default 2
     * before any choice is accepted.
     */
    init {
        if (maxMargeCount != null) {
            margeCount = maxMargeCount
        }
        initDefaultStyle()
    }


    /**
     * Builds the red styles used for memory copies and the yellow size-20 label style used by the
     * symbolization listener.
     */
    private fun initDefaultStyle(){
        lineStyle = StyleTools.getLineStyle(Color.RED, 3.0f)
        pointStyle = StyleTools.getPointStyle(Color.RED, 10.0f)
        polygonStyle = StyleTools.getPolygonStyle(0x55FF0000, Color.RED, 4.0f)
        geometryCollectionStyle = StyleTools.getGeometryCollectionStyle(pointStyle, lineStyle, polygonStyle)

        // Labels keep a fixed size regardless of screen density and stay visible even when they
        // overlap other labels.
        val textStyleBuilderPoint: TextStyleBuilder =  StyleTools.getTextStyleBuilder(20, Color.YELLOW, 0f, Color.WHITE)
        textStyleBuilderPoint.scaleWithDPI = false
        textStyleBuilderPoint.anchorPointY = 0f
        textStyleBuilderPoint.anchorPointY = 0f
        textStyleBuilderPoint.isHideIfOverlapped = false
        textStyle = textStyleBuilderPoint.buildStyle()
    }

    /**
     * Validates a choice and, on success, loads it into a memory layer; every rejection shows a
     * toast and returns false. Example with margeCount 2: a polygon with id 12 from layer "A" is
     * accepted, a second polygon from "A" is accepted, and a third is refused by the count check.
     */
    fun addGeometry(vectorElement: VectorElement, layerName: String): Boolean {
        if (selectedVectorElementModels.size == margeCount) {
            ToastUtils.showShort("单次最多允许"+ margeCount +"个图斑同时合并")
            return false
        }

        // Negative ids mark features not yet stored; an id of 0 passes here, but getGeometry
        // returns null for it, so insertDataSource then reports an unsupported type.
        if (vectorElement.id < 0) {
            ToastUtils.showShort("选择的图斑数据未入库")
            return false
        }

        // Stays true for the first choice, which has nothing to be compared with.
        var checkGeomType = true
        if (selectedVectorElementModels.size > 0) {
            // The reference type comes from the memory copy of the first choice, set in the
            // private addGeometry, while the candidate's type comes from the element passed in.
            // Polygons must both be exactly eGeometryTypePolygon, whereas lines and points are
            // compared through the GeometryTools family checks.
            val gsGeometryType = selectedVectorElementModels[0].gsGeometryType
            val gsGeometryType1 =
                FeatureUtils.toGsGeometry(vectorElement.geometry, null).GeometryType()
            //只有同为面、同为线或同为点的图斑才允许合并
            checkGeomType = if ((gsGeometryType == eGeometryTypePolygon && gsGeometryType1 == eGeometryTypePolygon)) {
                true
            } else if (GeometryTools.isGeometryTypePolyline(gsGeometryType) && GeometryTools.isGeometryTypePolyline(gsGeometryType1)) {
                true
            } else {
                if (GeometryTools.isGeometryTypePoint(gsGeometryType)) {
                    GeometryTools.isGeometryTypePoint(gsGeometryType1)
                } else false
            }
            if (!checkGeomType) {
                ToastUtils.showShort("选择相同类型的图斑")
                return false
            }

            // Choices must come from one layer, since marge reports only the first choice's layer
            // name and margeSuccessUpdateDataSource writes the result into one data source.
            if (!TextUtils.equals(layerName, selectedVectorElementModels[0].layerName)) {
                ToastUtils.showShort("请选择同一个图层的图斑")
                return false
            }
        }

        if (checkGeomType) {
            return insertDataSource(vectorElement, layerName)
        } else {
            GLogUtils.tag("ZALNERO_GEOMAP", Log.DEBUG, "marge", "类型不匹配")
            return false
        }

    }

    /**
     * Requires at least two choices and unions the geometries of the memory copies, which are the
     * geometries reloaded from the map, using the tolerance rc. It hands the union, the live
     * selection list and the first choice's layer name to the listener. The memory layers are left
     * as they are; clearing them is left to margeSuccessUpdateDataSource or removeMemoryAll.
     */
    fun marge(){
        if(selectedVectorElementModels.size < 2){
            ToastUtils.showToast("请至少选择2个图斑")
            return
        }

        val geomList: MutableList<Geometry> = mutableListOf()
        for(model in selectedVectorElementModels){
            geomList.add(model.memoryVectorElement.geometry)
        }

        // A null result means the union failed; the selection is kept so the user can retry.
        val margeResultGeom = GeometryTools.union(geomList, rc)
        if(margeResultGeom == null){
            ToastUtils.showToast("合并失败，请重试")
            return
        }

        // The list passed is selectedVectorElementModels itself, not a copy, so later changes to
        // the selection show through it.
        geometryMargeListener?.onMargeFinish(margeResultGeom, selectedVectorElementModels, selectedVectorElementModels[0].layerName)
    }

    /**
     * Reads the stored geometry by layer name and id rather than using the geometry of the clicked
     * element; returns null when the map view is gone or the id is not positive.
     */
    private fun getGeometry(vectorElement: VectorElement, layerName: String): Geometry? {
        if (mapView == null) return null
        if (vectorElement.id <= 0) return null
        return GeometryTools.getOriginalGeometry(mapView!!, layerName, vectorElement.id)
    }

    /**
     * Chooses a style and memory layer from the runtime class of the reloaded geometry, making
     * sure the layer exists before the copy is added. A null from getGeometry falls through to the
     * final else and is reported as an unsupported type.
     */
    private fun insertDataSource(oldVectorElement: VectorElement, layerName: String): Boolean {
        val geometry = this.getGeometry(oldVectorElement, layerName)
        if(geometry is PointGeometry){
            val point: VectorElement = Point(geometry, pointStyle)
            setDataSource(mapView, eGeometryTypePoint)
            addGeometry(pointDataSource, point, oldVectorElement, layerName)
        }
        else if(geometry is com.zalnero.android.core.geometry.LineGeometry){
            val line: VectorElement = com.zalnero.android.core.vectorelements.Line(geometry, lineStyle)
            setDataSource(mapView, eGeometryTypePolyline)
            addGeometry(lineDataSource, line, oldVectorElement, layerName)
        }
        else if(geometry is PolygonGeometry){
            val polygon: VectorElement = com.zalnero.android.core.vectorelements.Polygon(geometry, polygonStyle)
            setDataSource(mapView, eGeometryTypePolygon)
            addGeometry(polygonDataSource, polygon, oldVectorElement, layerName)
        } else if (geometry is MultiGeometry) {
            val multiGeometry: MultiGeometry = geometry
            val text = GeometryCollection(geometry, geometryCollectionStyle)
            if (multiGeometry is MultiPointGeometry) {
                setDataSource(mapView, eGeometryTypeMultiPoint)
                addGeometry(pointDataSource, text, oldVectorElement, layerName)
            } else if (multiGeometry is MultiLineGeometry) {
                setDataSource(mapView, eGeometryTypePolyline)
                addGeometry(lineDataSource, text, oldVectorElement, layerName)
            } else if (multiGeometry is MultiPolygonGeometry) {
                setDataSource(mapView, eGeometryTypePolygon)
                addGeometry(polygonDataSource, text, oldVectorElement, layerName)
            } else {
                ToastUtils.showShort("不支持的图斑类型，请重新选择")
                return false
            }
        } else {
            ToastUtils.showShort("不支持的图斑类型，请重新选择")
            return false
        }
        return true
    }

    /**
     * Stores the copy, records the pair of original and copy, then renumbers every label. The
     * caller must have run setDataSource first so that the target source is non-null.
     */
    private fun addGeometry(
        geoVectorDataSource: GeoVectorDataSource?,
        newElement: VectorElement,
        oldElement: VectorElement,
        layerName: String
    ) {
        geoVectorDataSource!!.add(newElement)

        //记录原始要素与内存要素，合并成功后据此删除数据库中的原始要素
        val geometryType = FeatureUtils.toGsGeometry(newElement.geometry, null).GeometryType()

        // Appended last, so the new choice receives the highest label number.
        selectedVectorElementModels.add(
            GeometryMargeModel(oldElement,newElement,geometryType,layerName)
        )

        updateElementTag()
    }

    /**
     * Rewrites labels from list order, both in the copy's metadata, which the symbolization
     * listener reads, and in the model, which the click listener matches. Example: with choices
     * labelled 1, 2 and 3, removing 1 relabels the others to 1 and 2.
     */
    private fun updateElementTag(){
        for ((i, selectedVectorElementModel) in selectedVectorElementModels.withIndex()){
            val tag = "${i + 1}"
            selectedVectorElementModel.memoryVectorElement.setMetaDataElement(FIELD_TAG, Variant.fromString(tag))
            selectedVectorElementModel.tag = tag
        }
    }

    /**
     * Creates at most one memory source and layer per family, registers the click and
     * symbolization listeners on it and adds it to the map; later calls for the same family do
     * nothing. Types other than the four handled create nothing.
     */
    private fun setDataSource(mapView: MapView?, geometryType: GsGeometryType?) {
        if (geometryType == eGeometryTypePoint || geometryType == eGeometryTypeMultiPoint) {
            if (pointDataSource == null) {
                pointDataSource  = MapTools.createMemoryDataSource(GeoArteryConfig.getEPSG(), eGeometryTypePoint, pointStyle!!,"memory_marge_point")
                pointVectorLayer = VectorLayer(pointDataSource).also {
                    it.name = "memory_marge_point"
                }
                pointVectorLayer?.vectorElementEventListener = vectorElementEventListener
                pointVectorLayer?.vectorElementSymbolizationListener = symbolizationListener
                mapView!!.layers.add(pointVectorLayer)
            }
        } else if (geometryType == eGeometryTypePolyline) {
            if (lineDataSource == null) {
                lineDataSource  = MapTools.createMemoryDataSource(GeoArteryConfig.getEPSG(), eGeometryTypePolyline, lineStyle!!,"memory_marge_line")
                lineVectorLayer = VectorLayer(lineDataSource).also {
                    it.name = "memory_marge_line"
                }
                lineVectorLayer?.vectorElementEventListener = vectorElementEventListener
                lineVectorLayer?.vectorElementSymbolizationListener = symbolizationListener
                mapView!!.layers.add(lineVectorLayer)
            }
        } else if (geometryType == eGeometryTypePolygon) {
            if (polygonDataSource == null) {
                polygonDataSource  = MapTools.createMemoryDataSource(GeoArteryConfig.getEPSG(), eGeometryTypePolygon, polygonStyle!!,"memory_marge_polygon")
                polygonVectorLayer = VectorLayer(polygonDataSource).also {
                    it.name = "memory_marge_polygon"
                }
                polygonVectorLayer?.vectorElementEventListener = vectorElementEventListener
                polygonVectorLayer?.vectorElementSymbolizationListener = symbolizationListener
                mapView!!.layers.add(polygonVectorLayer)
            }
        }
    }

    /**
     * Returns the original map elements in selection order, not the memory copies.
     */
    fun getSelectedVectorElements(): ArrayList<VectorElement> {
        val list: ArrayList<VectorElement> = ArrayList()
        for (model in selectedVectorElementModels) {
            list.add(model.vectorElement)
        }
        return list
    }

    /**
     * 将所有合并的数据从内存中删除
     */
    fun removeMemoryAll() {
        // Each copy is removed from all three sources, since the model does not say which one
        // holds it; sources not yet created are skipped by the null-safe call.
        for (model in selectedVectorElementModels) {
            polygonDataSource?.remove(model.memoryVectorElement)
            lineDataSource?.remove(model.memoryVectorElement)
            pointDataSource?.remove(model.memoryVectorElement)
        }
        selectedVectorElementModels.clear()
    }

    /**
     * Applies a finished union: deletes every original by id from the layer's data source, adds
     * the new geometry with attrs as a new feature, then clears the memory copies and the
     * selection. Nothing happens when any argument other than attrs is null or when the layer's
     * source is not a GeoVectorDataSource.
     */
    fun margeSuccessUpdateDataSource(
        vectorLayer: VectorLayer?,
        oldVectorElements: MutableList<GeometryMargeModel>?,
        newGeometry: Geometry?,
        attrs: Map<String, Any?>?
    ){
        if(vectorLayer != null && newGeometry != null && oldVectorElements != null){
            val vectorDataSource = vectorLayer.dataSource
            val geoVectorDataSource: GeoVectorDataSource? =
                if(vectorDataSource is GeoVectorDataSource){
                    vectorDataSource
                } else{
                    null
                }
            if(geoVectorDataSource == null){
                return
            }

            // The loop ends before removeMemoryAll clears selectedVectorElementModels, which
            // matters when the list passed in is that same list, as marge hands it to the
            // listener.
            for(oldVectorElementModel in oldVectorElements){
                FeatureSafeTools.deleteFeature(geoVectorDataSource, oldVectorElementModel.vectorElement.id)
            }

            FeatureSafeTools.addFeature(geoVectorDataSource, newGeometry, attrs)

            removeMemoryAll()
        }
    }

    /**
     * Must run while mapView is still set. removeMemoryAll comes first because it needs the data
     * sources that are nulled afterwards; the layers are then taken off the map.
     */
    fun destroy(){
        removeMemoryAll()
        selectedVectorElementModels.clear()
        lineStyle = null
        pointStyle = null
        polygonStyle = null
        geometryCollectionStyle = null
        geometryMargeListener = null
        if (polygonVectorLayer != null) {
            mapView!!.layers.remove(polygonVectorLayer)
            polygonVectorLayer = null
        }
        if (lineVectorLayer != null) {
            mapView!!.layers.remove(lineVectorLayer)
            lineVectorLayer = null
        }
        if (pointVectorLayer != null) {
            mapView!!.layers.remove(pointVectorLayer)
            pointVectorLayer = null
        }

        pointDataSource = null
        lineDataSource = null
        polygonDataSource = null

        mapView = null
    }

    /**
     * Tapping a memory copy deselects it: the copy leaves its source, the model with the same
     * label is dropped and the rest are renumbered. Returning true marks the click as handled.
     */
    private val vectorElementEventListener: VectorElementEventListener = object : VectorElementEventListener() {
        override fun onVectorElementClicked(vectorElementClickInfo: VectorElementClickInfo): Boolean {
            if (vectorElementClickInfo.layer !is VectorLayer) return false
            val vectorDataSource = (vectorElementClickInfo.layer as VectorLayer).dataSource
            // This listener is attached only to layers built by setDataSource, whose sources are
            // the GeoVectorDataSource instances stored there.
            val geoVectorDataSource: GeoVectorDataSource? = vectorDataSource as GeoVectorDataSource
            geoVectorDataSource?.remove(vectorElementClickInfo.vectorElement)

            val tag = vectorElementClickInfo.vectorElement.getMetaDataElement(FIELD_TAG).string
            // Breaking right after the removal stops the iteration before the modified list is
            // read again.
            for(i in selectedVectorElementModels){
                if(TextUtils.equals(i.tag, tag)){
                    selectedVectorElementModels.remove(i)
                    updateElementTag()
                    break
                }
            }

            return true
        }
    }

    /**
     * Draws each copy's label as a Text at the geometry's label point, falling back to its center.
     * Tags that are empty or the literal string "null" leave rendering to the default
     * implementation.
     */
    private val symbolizationListener: VectorElementSymbolizationListener = object : VectorElementSymbolizationListener() {
        override fun onAddRendererElement(
            dataSource: VectorDataSource,
            vectorElement: VectorElement,
            vectorElementVector: VectorElementVector
        ): VectorElementVector {
            val metaDataElement = vectorElement.getMetaDataElement(FIELD_TAG)
            if(metaDataElement != null){
                val tag = metaDataElement.string
                GLogUtils.tag("ZALNERO_GEOMAP", Log.DEBUG, tag)
                if(!TextUtils.isEmpty(tag) && !TextUtils.equals(tag, "null")){
                    // An empty renderer vector gets a new label; an existing Text at index 0 is
                    // retitled only when the number changed, as after renumbering; anything else
                    // is cleared and replaced by a label.
                    if(vectorElementVector.isEmpty){
                        val geometry: Geometry = vectorElement.geometry
                        val labelPosList: MapPos? = GeometryTools.getLabelPoint(geometry)
                        val labelPoint = labelPosList ?: vectorElement.geometry.centerPos
                        vectorElementVector.add(Text(labelPoint, textStyle, tag))
                    }
                    else{
                        if(vectorElementVector[0] is Text){
                            val text = vectorElementVector[0] as Text
                            if(!TextUtils.equals(text.text, tag)){
                                (vectorElementVector[0] as Text).setText(tag)
                            }
                        }
                        else{
                            vectorElementVector.clear()
                            val geometry: Geometry = vectorElement.geometry
                            val labelPosList: MapPos? = GeometryTools.getLabelPoint(geometry)
                            val labelPoint = labelPosList ?: vectorElement.geometry.centerPos
                            vectorElementVector.add(Text(labelPoint, textStyle, tag))
                        }
                    }

                    return vectorElementVector
                }
                return super.onAddRendererElement(dataSource, vectorElement, vectorElementVector)
            }

            return super.onAddRendererElement(dataSource, vectorElement, vectorElementVector)
        }
    }

    /**
     * FIELD_TAG is the metadata key under which updateElementTag stores labels and from which both
     * listeners read them.
     */
    companion object {
        //用于地图清除已经绘制记录的图斑
        private const val FIELD_TAG = "field_tag"
    }


    /**
     * Pairs an original map element, whose id is used for deletion, with its memory copy;
     * gsGeometryType is taken from the copy, and tag is filled in by updateElementTag.
     */
    class GeometryMargeModel(
        var vectorElement: VectorElement,
        var memoryVectorElement: VectorElement,
        var gsGeometryType: GsGeometryType,
        var layerName: String
    ) {
        var tag: String? = null
    }
}
