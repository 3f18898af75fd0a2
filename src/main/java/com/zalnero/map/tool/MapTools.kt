/*
 * Collects stateless helpers that create, find, reorder and release layers on a MapView, and that
 * move and zoom its view, convert coordinates and set global kernel switches. Tile layers are
 * built in one pipeline: a URI parser reads the service capabilities, an empty web GsGeoDatabase
 * creates a GsTileClass from the parser's pyramid and extent, and that class is wrapped in a
 * GeoTileDataSource, often a MemoryCacheTileDataSource, and a RasterTileLayer. Vector layers open
 * a feature class from an SQLite file, a web service or an in-memory database and wrap it in a
 * GeoVectorDataSource whose style follows the geometry type. Layer order follows the map's layer
 * list: index 0 is the bottom and the last index is the top. The one mutable field is a cached
 * coordinate transformation, used only while the object's monitor is held.
 */
package com.zalnero.map.tool

import android.text.TextUtils

import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.ScreenBounds
import com.zalnero.android.core.core.ScreenPos
import com.zalnero.android.core.datasources.MemoryCacheTileDataSource
import com.zalnero.android.core.datasources.TileDataSource
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.Layer
import com.zalnero.android.core.layers.RasterTileLayer
import com.zalnero.android.core.layers.TileLayer
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.projections.DirectProjection
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.utils.Log
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoTileDataSource
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.bean.PyramidModel
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.kernel.GsArcGISRestServerUriParser
import com.zalnero.kernel.GsArcGISWMTSUriParser
import com.zalnero.kernel.GsConfig
import com.zalnero.kernel.GsConnectProperty
import com.zalnero.kernel.GsDataRoomType
import com.zalnero.kernel.GsFeatureType
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldVector
import com.zalnero.kernel.GsFields
import com.zalnero.kernel.GsFile
import com.zalnero.kernel.GsGeoDatabase
import com.zalnero.kernel.GsGeoDatabaseFactory
import com.zalnero.kernel.GsGeoTileUriParser
import com.zalnero.kernel.GsGeometryColumnInfo
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsGlobalConfig
import com.zalnero.kernel.GsGlobeConfig
import com.zalnero.kernel.GsLogLevel
import com.zalnero.kernel.GsLogger
import com.zalnero.kernel.GsMemoryGeoDatabaseFactory
import com.zalnero.kernel.GsProjectCoordinateTransformation
import com.zalnero.kernel.GsPyramid
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.kernel.GsSqliteGeoDatabaseFactory
import com.zalnero.kernel.GsStringVector
import com.zalnero.kernel.GsTMSTileClass
import com.zalnero.kernel.GsTMSUriParser
import com.zalnero.kernel.GsTileClass
import com.zalnero.kernel.GsTileColumnInfo
import com.zalnero.kernel.GsWMSUriParser
import com.zalnero.kernel.GsWMTSUriParser
import com.zalnero.kernel.GsWebGeoDatabaseFactory

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.jvm.JvmStatic

/**
 * 地图工具类
 */
object MapTools {
    /**
     * Single transformation shared by every changeEPSG call; it is created lazily and then has its
     * source and target swapped in place rather than being rebuilt.
     */
    private var gsProjectCoordinateTransformation: GsProjectCoordinateTransformation? = null

    @Synchronized
    fun getGsProjectCoordinateTransformation(
        sourceEPSG: Int, targetEPSG: Int,
    ): GsProjectCoordinateTransformation {
        if (gsProjectCoordinateTransformation == null) {
            gsProjectCoordinateTransformation =
                GsProjectCoordinateTransformation(
                    GsSpatialReference(sourceEPSG),
                    GsSpatialReference(targetEPSG)
                )
        } else {
            if (gsProjectCoordinateTransformation!!.Source().EPSG() != sourceEPSG) {
                gsProjectCoordinateTransformation!!.Source(GsSpatialReference(sourceEPSG))
            }
            if (gsProjectCoordinateTransformation!!.Target().EPSG() != targetEPSG) {
                gsProjectCoordinateTransformation!!.Target(GsSpatialReference(targetEPSG))
            }

        }
        // The field is non-null at this point because one of the two branches above either created
        // it or kept the existing instance.
        return gsProjectCoordinateTransformation as GsProjectCoordinateTransformation
    }

    /**
     * The map's base projection and pyramid extent are set from the given EPSG and bounds. The
     * same values come back as a PyramidModel: EPSG, minX, minY, maxX, maxY.
     */
    fun setDefaultSpatialReference(
        mapView: MapView,
        mEPSG: Int, pyramidExtent: MapBounds,
    ): PyramidModel {
        mapView.options.baseProjection = DirectProjection(mEPSG)
        mapView.options.pyramidExtent = pyramidExtent
        return PyramidModel(
            mEPSG, pyramidExtent.min.x, pyramidExtent.min.y,
            pyramidExtent.max.x, pyramidExtent.max.y
        )
    }

    /**
     * 设置地图的默认坐标系
     *
     * @param geoTileDataSource
     */
    @JvmStatic
    fun setDefaultSpatialReference(
        mapView: MapView,
        geoTileDataSource: GeoTileDataSource,
    ): PyramidModel {
        // Takes projection and extent from the tile source and returns them as a PyramidModel in
        // the same field order as the EPSG overload.
        mapView.options.baseProjection = geoTileDataSource.projection

        val pyramidExtent = geoTileDataSource.getPyramidExtent()
        mapView.options.pyramidExtent = pyramidExtent
        return PyramidModel(
            geoTileDataSource.projection.getEPSG(), pyramidExtent.min.x, pyramidExtent.min.y,
            pyramidExtent.max.x, pyramidExtent.max.y
        )
    }

    /**
     * 获取本地影像数据源
     *
     * @param tilePath
     * @return
     */
    @JvmStatic
    fun getLocalTileDataSource(tilePath: String): GeoTileDataSource {
        // The path must name an existing file. Its parent directory is opened as the SQLite
        // geodatabase, and the file name is used as the tile class name inside it.
        val file = File(tilePath)
        if (!file.exists()) throw RuntimeException("影像文件不存在")
        val gsConnectProperty = GsConnectProperty(file.parentFile.absolutePath)
        //通过GsSqliteGeoDatabaseFactory打开影像文件所在目录的GsGeoDatabase
        val gsGeoDatabase: GsGeoDatabase = GsSqliteGeoDatabaseFactory().Open(gsConnectProperty)
        //获取栅格对象，在GeoDatabase下的DataRoom中
        val gtc: GsTileClass = gsGeoDatabase.OpenTileClass(file.name)
        return GeoTileDataSource(gtc)
    }

    /**
     * 获得最后一个栅格图层index
     *
     * @param mapView
     * @return
     */
    fun getLastTileLayerIndex(mapView: MapView): Int {
        // Scans every layer and keeps the last index that holds a TileLayer, which is the top-most
        // tile layer. When no layer is a TileLayer, or the only one is at index 0, the result is
        // 0.
        var result = 0
        if (mapView.layers != null) {
            for (i in 0 until mapView.layers.count()) {
                if (mapView.layers[i] is TileLayer) {
                    result = i
                }
            }
        }
        return result
    }

    /**
     * 删除图层
     *
     * @param mapView
     * @param layerName
     */
    fun removeLayer(mapView: MapView, layerName: String) {
        // Removes only the first layer whose name matches, because getLayer stops at the first
        // match. An unknown name changes nothing.
        val layer = getLayer(mapView, layerName)
        if (layer != null) {
            mapView.layers.remove(layer)
        }
    }

    /**
     * 根据图名获取图层
     *
     * @param mapView
     * @param layerName
     * @return
     */
    fun getLayer(mapView: MapView, layerName: String): Layer? {
        // Returns the first layer, bottom-up, whose name equals layerName. TextUtils.equals treats
        // two nulls as equal. Any exception during the scan is printed and logged, and the method
        // then returns null.
        try {
            if (mapView.layers != null) {
                for (i in 0 until mapView.layers.count()) {
                    val layer = mapView.layers[i]
                    if (TextUtils.equals(layer.name, layerName)) {
                        return layer
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_ERROR, "getLayer", e.toString())
        }
        return null
    }

    /**
     * 根据图名获取矢量图层
     */
    fun getVectorLayer(mapView: MapView, layerName: String): VectorLayer? {
        // Same bottom-up scan as getLayer, but a layer must be a VectorLayer and match the name.
        // There is no exception guard here.
        if (mapView.layers != null) {
            for (i in 0 until mapView.layers.count()) {
                val layer = mapView.layers[i]
                if ((layer is VectorLayer) && TextUtils.equals(layer.name, layerName)) {
                    return layer
                }
            }
        }
        return null
    }

    /**
     * 根据图名获取栅格图层
     *
     * @param mapView
     * @param layerName
     * @return
     */
    fun getTileLayer(mapView: MapView, layerName: String): TileLayer? {
        // Returns the lowest TileLayer with the given name; layers of other types with that name
        // are skipped.
        if (mapView.layers != null) {
            for (i in 0 until mapView.layers.count()) {
                val layer = mapView.layers[i]
                if ((layer is TileLayer) && TextUtils.equals(layer.name, layerName)) {
                    return layer
                }
            }
        }
        return null
    }

    /**
     * 添加一个影像图层
     *
     * @param mapView
     * @param geoTileDataSource
     * @param layerName
     * @return TileLayer
     */
    fun addTileLayer(
        mapView: MapView, geoTileDataSource: GeoTileDataSource,
        layerName: String?,
    ): TileLayer {
        // The layer is appended with add, so it is drawn above every layer already in the map.
        val rasterTileLayer = RasterTileLayer(geoTileDataSource)
        rasterTileLayer.name = layerName
        mapView.layers.add(rasterTileLayer)
        return rasterTileLayer
    }

    /**
     * 添加本地影像数据
     *
     * @param mapView
     * @param tilePath
     * @return TileLayer
     */
    fun addLocalTileLayer(mapView: MapView, tilePath: String, layerName: String?): TileLayer {
        // getLocalTileDataSource throws before any layer is built if the file is missing.
        val geoTileDataSource = getLocalTileDataSource(tilePath)
        val file = File(tilePath)
        val name = file.name
        // An empty or null layerName falls back to the file name without its last extension, e.g.
        // "city.tpk" gives "city". The name must contain a dot, since lastIndexOf returns -1
        // otherwise and substring(0, -1) throws.
        return addTileLayer(
            mapView, geoTileDataSource,
            if (TextUtils.isEmpty(layerName)) name.substring(
                0, name
                    .lastIndexOf(".")
            ) else layerName
        )
    }

    /**
     * 添加WMTS地图服务
     *
     * @param wmtsUrl
     * @param layerName
     */
    fun addWMTSServerTileLayer(
        mapView: MapView, wmtsUrl: String,
        layerName: String, params: HashMap<String, String>?,
        setSpatialReference: Boolean, cachePath: String?,
        addToBottomLayer: Boolean = false,
        replaceUrlTemplate: (String.() -> String?)? = { getDefaultMapServerUrlTemplate(this) },
    ): TileLayer? {
        // The URL is encoded before parsing and handed to addServerLayer with a retry count of 3.
        // By default the URL template is passed through unchanged.
        return addServerLayer(
            mapView, GsWMTSUriParser(CommonUtils.encodeURI(wmtsUrl)), layerName, params, setSpatialReference, 3,
            cachePath, addToBottomLayer, replaceUrlTemplate
        )
    }

    /**
     * 添加WMS地图服务
     */
    fun addWMSServerTileLayer(
        mapView: MapView, serverUrl: String,
        layerName: String, setSpatialReference: Boolean,
        addToBottomLayer: Boolean = false, isOnlyLoadFirstLayer: Boolean = true,
    ): TileLayer? {
        // The WMS path does not retry. It builds one tile layer per advertised layer, or only the
        // first when isOnlyLoadFirstLayer is true.
        val gsWMSUriParser = GsWMSUriParser(CommonUtils.encodeURI(serverUrl))
        var tileLayer: TileLayer? = null
        // If the capabilities cannot be parsed, the failure is logged and null is returned, and no
        // layer is added.
        if (!gsWMSUriParser.ParseCapability()) {
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "解析在线服务失败")
            return tileLayer
        }
        //通过指定GsGeoDatabaseFactory来打开GsGeoDatabase，GsWebGeoDatabaseFactory用于显示在线数据库
        val gsGeoDatabase: GsGeoDatabase =
            GsWebGeoDatabaseFactory().Open(GsConnectProperty())
        // size() and the loop index are Long values, which is why the loop converts with toInt()
        // and compares with 0L.
        val layersVector = gsWMSUriParser.LayersVector()
        val layerSize = layersVector.size()
        for (index in 0 until layerSize) {
            // With isOnlyLoadFirstLayer the loop ends before index 1, so only one layer is ever
            // created.
            if ((index > 0) && isOnlyLoadFirstLayer) { //只加载第一层的图层
                break
            }
            val layerInfo = layersVector[index.toInt()]
            val crs = layerInfo.crs
            // The CRS text is split on ":" and the second part is read as the EPSG number, e.g.
            // "EPSG:4326" gives 4326.
            val EPSG: Int = Regex(":").split(crs!!, 0).get(1).toInt()
            val colInfo = GsTileColumnInfo()
            colInfo.setFeatureType(GsFeatureType.eImageTileFeature)
            colInfo.setValidBottomLevel(gsWMSUriParser.BottomLevel())
            colInfo.setValidTopLevel(gsWMSUriParser.TopLevel())
            colInfo.setXYDomain(layerInfo.extent)
            val gtc: GsTileClass = gsGeoDatabase.CreateTileClass(
                layerInfo.name, GsSpatialReference(
                    EPSG
                ), gsWMSUriParser.Pyramid(), colInfo
            )
            // The parser's layer name is set to this layer before FormatUri() is read for the tile
            // class URL template.
            gsWMSUriParser.LayerName(layerInfo.name)
            val gsTMSTileClass: GsTMSTileClass? = GsTMSTileClass.DowncastTo(gtc)
            if (gsTMSTileClass != null) {
                gsTMSTileClass.UrlTemplate(gsWMSUriParser.FormatUri())
            }
            val geoTileDataSource = GeoTileDataSource(gtc)
            // Only the first layer may change the map's base projection and pyramid extent, so
            // later layers cannot override it.
            if (index == 0L && setSpatialReference) { //设置地图当前的坐标系
                setDefaultSpatialReference(mapView, geoTileDataSource)
            }
            val tileLayerItem =
                RasterTileLayer(geoTileDataSource)
            // The caller's layerName is applied only to the first layer, and only when it is
            // non-empty. Every other layer keeps its service name.
            tileLayerItem.name =
                if (index == 0L && layerName
                        .isNotEmpty()) layerName else layerInfo.name
            // Each layer inserted at 0 goes below all existing layers, so later service layers end
            // up under earlier ones. For example, adding A and then B gives the order B, A.
            if (addToBottomLayer) mapView.layers.insert(0, tileLayerItem) else mapView.layers.add(
                tileLayerItem
            )
            // Only the first layer is returned, even when several were added.
            if (index == 0L) tileLayer = tileLayerItem
        }
        return tileLayer
    }

    /**
     * 添加矢量图层
     *
     * @param wfsUrl 服务地址
     */
    fun addWFSServerVectorLayer(mapView: MapView, wfsUrl: String) {
        //定义要素的显示样式
        val pointStyle = StyleTools.getPointStyle(-65536, 3f)
        val lineStyle = StyleTools.getLineStyle(-16776961, 2f)
        val polygonStyle = StyleTools.getPolygonStyle(0x4000FF00, -16711936, 2f)
        //通过指定GsGeoDatabaseFactory来打开GsGeoDatabase，GsWebGeoDatabaseFactory用于显示在线数据库
        val gsGeoDatabase =
            GsWebGeoDatabaseFactory().Open(GsConnectProperty(wfsUrl)) ?: return
        // All data rooms share the three styles built above. Each feature class gets a VectorLayer
        // named after its data room.
        val dataRoomNames = GsStringVector()
        gsGeoDatabase.DataRoomNames(GsDataRoomType.eFeatureClass, dataRoomNames)
        val dataRomeSize = dataRoomNames.size()
        for (index in 0 until dataRomeSize) {
            val dataRoomName = dataRoomNames[index.toInt()]
            //获取矢量对象，在GeoDatabase下的DataRoom中
            val featureClass = gsGeoDatabase.OpenFeatureClass(dataRoomName) ?: return
            // A data room that cannot be opened, or whose geometry type is not listed, returns
            // from the whole method. Layers added for earlier data rooms stay on the map, and
            // later data rooms are not processed.
            val geometryType = featureClass.GeometryType()
            val datasource: GeoVectorDataSource
            // Multi-point geometries use the point style, path and polyline use the line style,
            // and ring and polygon use the polygon style.
            when (geometryType) {
                GsGeometryType.eGeometryTypePoint, GsGeometryType.eGeometryTypeMultiPoint -> datasource =
                    GeoVectorDataSource(featureClass, pointStyle)

                GsGeometryType.eGeometryTypePath, GsGeometryType.eGeometryTypePolyline -> datasource =
                    GeoVectorDataSource(featureClass, lineStyle)

                GsGeometryType.eGeometryTypeRing, GsGeometryType.eGeometryTypePolygon -> datasource =
                    GeoVectorDataSource(featureClass, polygonStyle)

                else -> return
            }
            //构建图层类VectorLayer，将其加入地图中
            val vectorLayer: VectorLayer = VectorLayer(datasource)
            // Layers are appended, so each later data room is drawn above the earlier ones.
            vectorLayer.name = dataRoomName
            mapView.layers.add(vectorLayer)
        }
    }

    /**
     * 添加Geoserver服务
     *
     * @param mapView        地图mapView对象
     * @param serverUrl      地图服务地址
     * @param layerName      地图服务名字
     * @param setSpatialReference      是否设置为空间参考信息
     * @param cachePath      地图缓存文件存放路径
     * @param addToBottomLayer 是否添加到底层，默认否
     * @param replaceUrlTemplate 替换模板地址
     */
    fun addGeoServerTileLayer(
        mapView: MapView,
        serverUrl: String,
        layerName: String,
        params: HashMap<String, String>?,
        setSpatialReference: Boolean,
        cachePath: String?,
        addToBottomLayer: Boolean = false, replaceUrlTemplate: (String.() -> String)? = {
            getDefaultMapServerUrlTemplate(
                this
            )
        },
    ): TileLayer? {
        // GeoServer tile services go through the same retrying addServerLayer path as WMTS, with
        // three attempts.
        return addServerLayer(
            mapView,
            GsGeoTileUriParser(CommonUtils.encodeURI(serverUrl)), layerName, params, setSpatialReference, 3,
            cachePath, addToBottomLayer, replaceUrlTemplate
        )
    }

    /**
     * 添加ARCGIS地图服务
     *
     * @param mapView        地图mapView对象
     * @param arcgisUrl      地图服务地址
     * @param layerName      地图服务名字
     * @param setSpatialReference      是否设置为空间参考信息
     * @param cachePath      地图缓存文件存放路径
     * @param addToBottomLayer 是否添加到底层，默认否
     * @param replaceUrlTemplate 替换模板地址
     */
    fun addArcGISRestServerTileLayer(
        mapView: MapView,
        arcgisUrl: String,
        layerName: String,
        params: HashMap<String, String>?,
        setSpatialReference: Boolean,
        cachePath: String?,
        addToBottomLayer: Boolean = false, replaceUrlTemplate: (String.() -> String)? = {
            getDefaultMapServerUrlTemplate(
                this
            )
        },
    ): TileLayer? {
        // ArcGIS REST tile services share the retrying addServerLayer path and its three attempts.
        return addServerLayer(
            mapView,
            GsArcGISRestServerUriParser(CommonUtils.encodeURI(arcgisUrl)), layerName, params, setSpatialReference,
            3,
            cachePath, addToBottomLayer, replaceUrlTemplate
        )
    }

    /**
     * 添加ArcGIS的矢量服务
     *
     * @param mapView   地图mapView对象
     * @param arcgisUrl 矢量服务地址
     */
    fun addArcGISServerVectorLayer(mapView: MapView, arcgisUrl: String, style: Style?) {
        //通过指定GsGeoDatabaseFactory来打开GsGeoDatabase，GsWebGeoDatabaseFactory用于显示在线数据库
        val gsGeoDatabase =
            GsWebGeoDatabaseFactory().Open(GsConnectProperty(arcgisUrl))
        // The URL is passed unencoded here, unlike the tile methods, and every feature class
        // becomes an EditableVectorLayer.
        val dataRoomNames = GsStringVector()
        gsGeoDatabase.DataRoomNames(GsDataRoomType.eFeatureClass, dataRoomNames)
        val dataRomeSize = dataRoomNames.size()
        for (index in 0 until dataRomeSize) {
            val dataRoomName = dataRoomNames[index.toInt()]
            //获取矢量对象，在GeoDatabase下的DataRoom中
            val featureClass =
                gsGeoDatabase.OpenFeatureClass(dataRoomName)
            val vectorLayer: VectorLayer
            val geometryType = featureClass.GeometryType()
            // A caller style is used only when its type matches the geometry, e.g. a LineStyle
            // given for a point layer is ignored and the default point style is used. An unlisted
            // geometry type ends the method.
            when (geometryType) {
                GsGeometryType.eGeometryTypePoint, GsGeometryType.eGeometryTypeMultiPoint -> {
                    // The explicit null check is redundant with the is test, which already fails
                    // for null.
                    val pointStyle: PointStyle =
                        if (style != null && style is PointStyle) style else StyleTools.getPointStyle(
                            -65536, 3f
                        )
                    val ds = GeoVectorDataSource(
                        featureClass,
                        pointStyle
                    )
                    vectorLayer = EditableVectorLayer(ds)
                }

                GsGeometryType.eGeometryTypePath, GsGeometryType.eGeometryTypePolyline -> {
                    val lineStyle: LineStyle =
                        if (style != null && style is LineStyle) style else StyleTools.getLineStyle(-65536, 3f)
                    val ds = GeoVectorDataSource(
                        featureClass,
                        lineStyle
                    )
                    vectorLayer = EditableVectorLayer(ds)
                }

                GsGeometryType.eGeometryTypeRing, GsGeometryType.eGeometryTypePolygon -> {
                    val polygonStyle: PolygonStyle =
                        if (style != null && style is PolygonStyle) style else StyleTools.getPolygonStyle(
                            -65536, -65536, 3f
                        )
                    val ds = GeoVectorDataSource(
                        featureClass,
                        polygonStyle
                    )
                    vectorLayer = EditableVectorLayer(ds)
                }

                else -> return
            }
            // Each layer is named after its data room and appended on top.
            vectorLayer.name = dataRoomName
            mapView.layers.add(vectorLayer)
        }
    }

    /**
     * 添加ArcGISWMTS地图服务
     *
     * @param mapView        地图mapView对象
     * @param arcgisUrl      地图服务地址
     * @param layerName      地图服务名字
     * @param setSpatialReference      是否设置为空间参考信息
     * @param cachePath      地图缓存文件存放路径
     * @param addToBottomLayer 是否添加到底层，默认否
     * @param replaceUrlTemplate 替换模板地址
     */
    fun addArcGISWMTSServerTileLayer(
        mapView: MapView,
        arcgisUrl: String,
        layerName: String,
        params: HashMap<String, String>?,
        setSpatialReference: Boolean,
        cachePath: String?,
        addToBottomLayer: Boolean = false, replaceUrlTemplate: (String.() -> String)? = {
            getDefaultMapServerUrlTemplate(
                this
            )
        },
    ): TileLayer? {
        // ArcGIS WMTS services reuse the retrying addServerLayer path with three attempts.
        return addServerLayer(
            mapView,
            GsArcGISWMTSUriParser(CommonUtils.encodeURI(arcgisUrl)), layerName, params, setSpatialReference, 3,
            cachePath, addToBottomLayer, replaceUrlTemplate
        )
    }

    /**
     * 添加地图服务帮助类
     */
    private fun addServerLayer(
        mapView: MapView,
        gsTmsUriParse: GsTMSUriParser,
        layerName: String?,
        params: HashMap<String, String>?, setSpatialReference: Boolean, retryCount: Int,
        cachePath: String?, addToBottomLayer: Boolean = false, replaceUrlTemplate: (String.() -> String?)? = {
            getDefaultMapServerUrlTemplate(
                this
            )
        },
    ): TileLayer? {
        // Calls the single-attempt overload up to retryCount times and returns the first non-null
        // layer. If every attempt fails, the result is null; with retryCount 3 that means three
        // parses and three log entries.
        var tileLayer: TileLayer? = null
        var curRetry = 0
        // The same parser instance is reused on every attempt.
        while (curRetry < retryCount) {
            tileLayer = addServerLayer(
                mapView, gsTmsUriParse,
                layerName, params, setSpatialReference, cachePath, addToBottomLayer, replaceUrlTemplate
            )
            // Success returns at once, so the retry log below is written only after a failed
            // attempt.
            if (tileLayer != null) return tileLayer
            curRetry++
            GLogUtils.tag(
                "ZALNERO_GEOMAP", 3, layerName.toString(), "地图服务加载失败，重试次数：",
                curRetry
            )
        }
        return tileLayer
    }

    /**
     * 添加地图服务帮助类
     */
    private fun addServerLayer(
        mapView: MapView,
        gsTmsUriParse: GsTMSUriParser,
        layerName: String?,
        params: HashMap<String, String>?,
        setSpatialReference: Boolean,
        cachePath: String?,
        addToBottomLayer: Boolean = false, replaceUrlTemplate: (String.() -> String?)? = {
            getDefaultMapServerUrlTemplate(
                this
            )
        },
    ): TileLayer? {
        // Each caller parameter is added to the parser's user parameters before ParseCapability,
        // so the capability request can use them.
        if (params != null) {
            val keySet = params.keys
            for (param in keySet) {
                gsTmsUriParse.UserParameter().AddPair(param, params[param])
            }
        }
        // A parse failure returns null, which makes the outer overload retry.
        if (!gsTmsUriParse.ParseCapability()) {
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "解析在线服务失败")
            return null
        }
        // An empty web geodatabase is used only to create the tile class from the parser's layer
        // name, spatial reference, pyramid and extent.
        val gsGeoDatabase: GsGeoDatabase =
            GsWebGeoDatabaseFactory().Open(GsConnectProperty())
        // The valid levels and the XY domain come from the parsed capabilities.
        val colInfo = GsTileColumnInfo()
        colInfo.setFeatureType(GsFeatureType.eImageTileFeature)
        colInfo.setValidBottomLevel(gsTmsUriParse.BottomLevel())
        colInfo.setValidTopLevel(gsTmsUriParse.TopLevel())
        colInfo.setXYDomain(gsTmsUriParse.LayerExtent())
        // The tile class is created from the parser's layer name, spatial reference and pyramid
        // together with the column info above.
        val gtc: GsTileClass = gsGeoDatabase.CreateTileClass(
            gsTmsUriParse.LayerName(), gsTmsUriParse.SpatialReference(),
            gsTmsUriParse.Pyramid(), colInfo
        )
        // The URL template is set only when the tile class downcasts to a TMS tile class;
        // otherwise the layer keeps whatever template the class has.
        val gsTMSTileClass: GsTMSTileClass? = GsTMSTileClass.DowncastTo(gtc)
        if (gsTMSTileClass != null) {
            // The parser's own template is the default.
            var url = gsTmsUriParse.FormatUri()
            if (replaceUrlTemplate != null) {
                val url2 = gsTmsUriParse.FormatUri()
                // The transform receives a fresh FormatUri() string. A null or empty result keeps
                // the default, so only a non-empty return replaces the template.
                val result = replaceUrlTemplate(url2)
                if (result != null) {
                    //返回空地址时沿用原始模板地址
                    url = if (result.isEmpty()) url else result
                }
            }
            gsTMSTileClass.UrlTemplate(url)
        }
        // Tiles are read through an in-memory cache wrapping the service source, while the spatial
        // reference below is taken from the uncached source.
        val geoTileDataSource = GeoTileDataSource(gtc)
        val memoryCacheDataSource = MemoryCacheTileDataSource(geoTileDataSource)
        val rasterTileLayer = RasterTileLayer(memoryCacheDataSource)
        rasterTileLayer.name = layerName
        // When requested, the map's base projection and pyramid extent are replaced before the
        // layer is added.
        if (setSpatialReference) {
            //根据服务设计图层的坐标系
            setDefaultSpatialReference(mapView, geoTileDataSource)
        }
        // addToBottomLayer puts the layer at index 0, under all others; otherwise it is appended
        // on top.
        if (addToBottomLayer) mapView.layers.insert(0, rasterTileLayer) else mapView.layers.add(
            rasterTileLayer
        )
        return rasterTileLayer
    }

    /**
     * 指定fcs的打开密码(password)，不设置可以传null
     * 若矢量数据太大，影响显示速度，可以设置simplifier,如果simplifier<=0，代表不进行简化
     */
    @JvmOverloads
    fun addVectorLayer(
        mapView: MapView, fcsPath: String, layerName: String? = null,
        password: String? = null, simplifier: Int = 0,
    ): VectorLayer? {
        // Delegates with no style, so getVectorDataSource picks the default style for the geometry
        // type.
        return addVectorLayer(mapView, fcsPath, layerName, null, password, simplifier)
    }

    /**
     * 指定fcs的打开密码(password)，不设置可以传null
     *
     * @param mapView
     * @param fcsPath
     * @param layerName
     * @param password
     * @return
     */
    fun addVectorLayer(
        mapView: MapView, fcsPath: String, layerName: String?,
        style: Style?, password: String?, simplifier: Int = 0,
    ): VectorLayer? {
        // Delegates with no symbolization listener.
        return addVectorLayer(mapView, fcsPath, layerName, style, null, password, simplifier)
    }

    /**
     * 根据矢量文件路径添加本地矢量图层
     * @param mapView
     * @param fcsPath
     * @param layerName
     * @param style
     * @param vectorElementSymbolizationListener
     * 监听图形样式，如果设置为null，则不对图形样式进行监听操作。
     * 若需对图形样式进行一对一的监听，请使用VectorElementSymbolizationListener接口
     * @param password
     * @param simplifier
     * @return
     */
    fun addVectorLayer(
        mapView: MapView,
        fcsPath: String,
        layerName: String?,
        style: Style?,
        vectorElementSymbolizationListener: VectorElementSymbolizationListener?,
        password: String?,
        simplifier: Int = 0,
    ): VectorLayer? {
        // A missing file throws inside getVectorDataSource. An unopenable database, a missing
        // feature class or an unsupported geometry type returns null, and no layer is added.
        val gsVectorDataSource = getVectorDataSource(fcsPath, style, password) ?: return null
        val file = File(fcsPath)
        // A spatial index is built only when the feature class lacks one, so reopening the same
        // file does not rebuild it.
        if (!gsVectorDataSource.featureClass.HasSpatialIndex()) {
            gsVectorDataSource.featureClass.CreateSpatialIndex()
        }
        // Negative simplifier values are clamped to 0, which the doc above treats as no
        // simplification; e.g. -5 becomes 0.
        gsVectorDataSource.setSimplifier(if (simplifier < 0) 0 else simplifier)
        val editableVectorLayer: VectorLayer = EditableVectorLayer(gsVectorDataSource)
        val name = file.name
        // A blank layerName falls back to the file name without its extension, with the same dot
        // requirement as addLocalTileLayer.
        editableVectorLayer.name =
            if (TextUtils.isEmpty(layerName)) name.substring(
                0,
                name.lastIndexOf(".")
            ) else layerName
        // The listener is attached only when one is given; null leaves the layer's listener unset.
        vectorElementSymbolizationListener?.let {
            editableVectorLayer.setVectorElementSymbolizationListener(it)
        }
        mapView.layers.add(editableVectorLayer)
        return editableVectorLayer
    }

    /**
     * 矢量几何数据源
     * 本地离线矢量的数据源是根据fcs路径和其他参数获得的
     * 但是现在是通过VectorLayer加载到GeoVectorDataSource，再获取GeoVectorDataSource数据源，
     * VectorLayer相当于一个壳子
     *
     * @param vectorLayer
     * @return
     */
    fun getVectorDataSource(vectorLayer: VectorLayer): GeoVectorDataSource? {
        // Returns null for layers whose source is any other VectorDataSource type.
        val dataSource = vectorLayer.dataSource
        return if (dataSource is GeoVectorDataSource) dataSource else null
    }

    /**
     * 字段列表
     *
     * @param geoVectorDataSource
     * @return
     */
    fun getDataSourceFields(geoVectorDataSource: GeoVectorDataSource?): Map<String, GsField> {
        // A LinkedHashMap keeps the field order of the feature class. A null source gives an empty
        // map rather than null.
        val result: MutableMap<String, GsField> = LinkedHashMap()
        if (geoVectorDataSource == null) {
            return result
        }
        val gsFields =
            geoVectorDataSource.featureClass.Fields()
        val vector: GsFieldVector = gsFields.getFields()
        val len = vector.size()
        for (i in 0 until len) {
            val gsField = vector[i.toInt()]
            val columnName = gsField.getName()
            // Keys are field names, so a repeated name keeps its first position but holds the last
            // GsField.
            result[columnName] = gsField
        }
        return result
    }

    /**
     * 矢量几何数据源
     * 本地离线矢量的数据源是根据fcs路径和其他参数获得的
     * 但是现在是通过VectorLayer加载到GeoVectorDataSource，再获取GeoVectorDataSource数据源，
     * VectorLayer相当于一个壳子
     *
     * @param mapView
     * @param vectorLayerName
     * @return
     */
    fun getVectorDataSource(mapView: MapView, vectorLayerName: String): GeoVectorDataSource? {
        // The layer is looked up by name first, so a null return means either no such vector layer
        // or a source of another type.
        val vectorLayer = getVectorLayer(mapView, vectorLayerName) ?: return null
        val dataSource = vectorLayer.dataSource
        return if (dataSource is GeoVectorDataSource) dataSource else null
    }

    /**
     * 根据fcs文件获取矢量图层数据源
     * 指定fcs的打开密码(password)，不设置可以传null
     *
     * @param fcsPath
     * @param style
     * @return
     */
    fun getVectorDataSource(
        fcsPath: String, style: Style?,
        password: String? = null,
    ): GeoVectorDataSource? {
        // A missing path throws instead of returning null.
        if (!File(fcsPath).exists()) throw RuntimeException("fcs路径异常")
        val fileObject = GsFile(fcsPath)
        val gsGeoDatabase: GsGeoDatabase
        // The SQLite factory is configured with CodecType "wxsqlite" before Open, so the setting
        // applies to this connection.
        val sqliteFactory: GsGeoDatabaseFactory = GsSqliteGeoDatabaseFactory()
        val config = GsConfig().apply {
            //解决部分pfws打不开的问题
            Child("CodecType").Value("wxsqlite")
        }
        sqliteFactory.Config(config) //设置配置文件
        // The parent directory is the database and the file name is the feature class. A password
        // is set only when it is non-empty.
        gsGeoDatabase = sqliteFactory.Open(GsConnectProperty(fileObject.Parent().Path()).apply {
            //若矢量文件设置口令密码，则需要设置
            if (!TextUtils.isEmpty(password)) setPassword(password)
        }) ?: return null
        // Either open step returning null makes the method return null.
        val gsFeatureClass = gsGeoDatabase.OpenFeatureClass(fileObject.Name()) ?: return null
        var mDefaultStyle: Style? = null
        val geometryType = gsFeatureClass.GeometryType()
        val mDataSource: GeoVectorDataSource
        // Each geometry group keeps the caller's style only when its type fits and otherwise uses
        // a default. This group list also includes eGeometryTypeLine, unlike the web vector
        // methods.
        when (geometryType) {
            GsGeometryType.eGeometryTypePoint, GsGeometryType.eGeometryTypeMultiPoint -> {
                // Point data accepts either PointStyle or MarkerStyle; a null or other style falls
                // back to the default point style.
                mDefaultStyle =
                    if (style is PointStyle || style is MarkerStyle) style else StyleTools.getPointStyle(
                        -65536,
                        3f
                    )
                mDataSource = GeoVectorDataSource(gsFeatureClass, mDefaultStyle)
            }

            // A null style fails the is test, so it also falls back to the default line style.
            GsGeometryType.eGeometryTypeLine, GsGeometryType.eGeometryTypePolyline, GsGeometryType.eGeometryTypePath -> {
                mDefaultStyle = if (style !is LineStyle) StyleTools.getLineStyle(-16776961, 2f) else style
                mDataSource = GeoVectorDataSource(gsFeatureClass, mDefaultStyle)
            }

            // Polygon data keeps only a PolygonStyle; anything else, including null, gets the
            // default polygon style.
            GsGeometryType.eGeometryTypePolygon, GsGeometryType.eGeometryTypeRing -> {
                mDefaultStyle =
                    if (style !is PolygonStyle) StyleTools.getPolygonStyle(0x4000FF00, -16711936, 2f) else style
                mDataSource = GeoVectorDataSource(gsFeatureClass, mDefaultStyle)
            }

            else -> return null
        }
        return mDataSource
    }

    /**
     * 根据指定的fcs文件获取矢量图层数据源
     *
     * @param fcsPath
     * @param password
     * @return
     */
    fun getVectorDataSource(fcsPath: String, password: String? = null): GeoVectorDataSource? {
        // Style null means the geometry-type defaults are always used.
        return getVectorDataSource(fcsPath, null, password)
    }

    /**
     * 获取图层列表
     *
     * @param mapView
     * @return
     */
    fun getLayerList(mapView: MapView): MutableList<Layer> {
        // The result is a new ArrayList ordered bottom to top, so changing it does not change the
        // map. A null layer collection gives an empty list.
        val result: MutableList<Layer> = ArrayList()
        val layers = mapView.layers
        if (layers != null) {
            for (i in 0 until layers.count()) {
                val layer = mapView.layers[i]
                result.add(layer)
            }
        }
        return result
    }

    /**
     * 获取地图中最底下的一个瓦片图层
     *
     * @param mapView
     * @return
     */
    fun getBottomTileLayer(mapView: MapView): TileLayer? {
        // Index 0 is the bottom of the map, so the first TileLayer found scanning upward is the
        // bottom-most one.
        val layers = mapView.layers
        if (layers != null) {
            for (i in 0 until layers.count()) {
                val layer = mapView.layers[i]
                if (layer is TileLayer) {
                    return layer
                }
            }
        }
        return null
    }

    /**
     * 显示一个图层的中心和最小缩放级别
     * @param mapView
     * @param tileDataSource
     */
    fun showMinZoomCenter(mapView: MapView, tileDataSource: TileDataSource) {
        // Both calls use duration 0, so the view jumps to the centre of the data extent at the
        // source's minimum zoom without animation.
        mapView.setFocusPos(tileDataSource.dataExtent.center, 0f)
        mapView.setZoom(tileDataSource.minZoom.toFloat(), 0f)
    }

    /**
     * 指定地图中心位置和缩放级别
     * @param mapView
     * @param zoom
     * @param centerMapPos
     * @param durationSeconds 动画持续时间。0表示没有动画
     */
    fun setCenter(
        mapView: MapView, zoom: Float,
        centerMapPos: MapPos, durationSeconds: Float,
    ) {
        // Zoom is set before the centre. Only the zoom call uses durationSeconds; the centre call
        // passes false.
        mapView.setZoom(zoom, durationSeconds)
        mapView.setCenter(centerMapPos, false)
    }

    /**
     * 全图显示
     * @param mapView
     * @param tileDataSource
     */
    fun fullFigure(mapView: MapView, tileDataSource: TileDataSource) {
        // The target screen area is the whole view, from (0, 0) to the view's width and height,
        // with a 0.2 second duration.
        mapView.moveToFitBounds(
            tileDataSource.dataExtent,
            ScreenBounds(
                ScreenPos(0f, 0f),
                ScreenPos(mapView.width.toFloat(), mapView.height.toFloat())
            ),
            true, 0.2f
        )
    }

    /**
     * 将mapBound置于地图视图(默认使用的地图坐标系)内并且居中， 同时旋转方向调整为0.
     *
     * @param mapView   地图视图
     * @param mapBounds 地图范围
     */
    fun moveToFitBounds(mapView: MapView, mapBounds: MapBounds) {
        // Same whole-view fit as fullFigure, but for arbitrary bounds.
        mapView.moveToFitBounds(
            mapBounds,
            ScreenBounds(
                ScreenPos(0f, 0f),
                ScreenPos(mapView.width.toFloat(),
                    mapView.height.toFloat())), true, 0.2f
        )
    }

    /**
     * 将geometry置于地图视图(默认使用的地图坐标系)内并且居中， 同时旋转方向调整为0.
     *
     * @param mapView        地图视图
     * @param geometry       要素
     * @param durationSeconds 指定动画持续时间，单位秒。默认0.2秒
     */
    fun moveToGeometry(mapView: MapView, geometry: Geometry, durationSeconds: Float = 0.2f) {
        // Fits the geometry's bounding box into the whole view. For a point the box has zero size.
        mapView.moveToFitBounds(
            geometry.bounds, ScreenBounds(
                ScreenPos(0f, 0f), ScreenPos(
                    mapView.width.toFloat(),
                    mapView.height.toFloat()
                )
            ), true, durationSeconds
        )
    }

    /**
     * 将geometry置于地图视图(默认使用的地图坐标系)内并且居中， 同时旋转方向调整为0. 如果可能，图形的显示区域不能小于缩放区域内
     *
     * @param mapView        地图视图
     * @param geometry       要素
     * @param screenPosMinX  指定屏幕缩放范围，最小x坐标，在屏幕上的距离
     * @param screenPosMinY  指定屏幕缩放范围，最小y坐标，在屏幕上的距离
     * @param screenPosMaxX  指定屏幕缩放范围，最大x坐标，在屏幕上的距离
     * @param screenPosMaxY  指定屏幕缩放范围，最大y坐标，在屏幕上的距离
     * @param durationSeconds 指定动画持续时间，单位秒。默认0.2秒，小于0时按0处理
     */
    fun moveToGeometry(
        mapView: MapView,
        geometry: Geometry,
        screenPosMinX: Float,
        screenPosMinY: Float,
        screenPosMaxX: Float,
        screenPosMaxY: Float,
        durationSeconds: Float = 0.2f,
    ) {
        // The caller supplies the screen rectangle. A negative duration is treated as 0, e.g. -1f
        // becomes 0f.
        mapView.moveToFitBounds(
            geometry.bounds,
            ScreenBounds(
                ScreenPos(screenPosMinX, screenPosMinY),
                ScreenPos(
                    screenPosMaxX, screenPosMaxY
                )
            ),
            true, if (durationSeconds < 0) 0f else durationSeconds
        )
    }
    // A view's width or height (Int) as the right edge, e.g. moveToGeometry(mapView, g, 0f, 0f, mapView.width, h).
    fun moveToGeometry(mapView: MapView, geometry: Geometry, screenPosMinX: Float, screenPosMinY: Float, screenPosMaxX: Int, screenPosMaxY: Float) =
        moveToGeometry(mapView, geometry, screenPosMinX, screenPosMinY, screenPosMaxX.toFloat(), screenPosMaxY)

    /**
     * 地图视图的中心置于mapPos, 同时旋转方向调整为0.
     *
     * @param mapView 地图
     * @param mapPos  目标点
     */
    fun moveToMapPos(mapView: MapView, mapPos: MapPos) {
        // The point is wrapped in a PointGeometry and fitted with the default 0.2 second duration.
        moveToGeometry(mapView, PointGeometry(mapPos))
    }


    /**
     * 创建用于绘制的矢量数据源
     * @param epsg      数据源坐标系
     * @param gsGeometryType   数据源图层类型  如点图层、线图层、面图层
     * @param style      数据源对应的样式
     * @param fileName   绘制的文件名称
     * @return
     */
    fun createMemoryDataSource(
        epsg: Int, gsGeometryType: GsGeometryType,
        style: Style, fileName: String,
    ): GeoVectorDataSource {
        // Delegates with null fields, which the full overload replaces with an empty GsFields.
        return createMemoryDataSource(
            epsg, gsGeometryType, style, null, fileName
        )
    }

    /**
     * 创建用于绘制的矢量数据源
     * @param epsg      数据源坐标系
     * @param gsGeometryType   数据源图层类型  如点图层、线图层、面图层
     * @param style      数据源对应的样式
     * @param gsFields   数据源对应的字段
     * @param fileName   绘制的文件名称
     * @return
     */
    @JvmStatic
    fun createMemoryDataSource(
        epsg: Int, gsGeometryType: GsGeometryType,
        style: Style, gsFields: GsFields?, fileName: String,
    ): GeoVectorDataSource {
        // The data lives only in an in-memory geodatabase opened with an empty connection
        // property.
        val gsGeoDatabase: GsGeoDatabase = GsMemoryGeoDatabaseFactory()
            .Open(GsConnectProperty())
        val gsGeometryColumnInfo = GsGeometryColumnInfo()
        gsGeometryColumnInfo.setGeometryType(gsGeometryType)
        // The feature class is named fileName, and its geometry type and EPSG come from the
        // arguments.
        val gsFeatureClass = gsGeoDatabase.CreateFeatureClass(
            fileName,
            gsFields
                ?: GsFields(), gsGeometryColumnInfo, GsSpatialReference(epsg)
        )
        // The spatial index is created up front, while the class is still empty.
        gsFeatureClass.CreateSpatialIndex()
        return GeoVectorDataSource(gsFeatureClass, style)
    }

    /**
     * 加载ArcGIS的底图
     *
     * @param mMapView     地图mapView对象
     * @param arcgisUrl    地图服务地址
     * @param layerName    地图服务图层名字
     * @param setSpatialReference 是否设置为基础坐标系
     */
    fun addBottomArcGISLayer(
        mMapView: MapView,
        arcgisUrl: String,
        layerName: String,
        setSpatialReference: Boolean,
    ) {
        // An unparsable service returns silently and adds nothing.
        val gsArcGISRestParser = GsArcGISRestServerUriParser(CommonUtils.encodeURI(arcgisUrl))
        if (!gsArcGISRestParser.ParseCapability()) {
            return
        }
        //通过指定GsGeoDatabaseFactory来打开GsGeoDatabase，GsWebGeoDatabaseFactory用于显示在线数据库
        val geoDatabase =
            GsWebGeoDatabaseFactory().Open(GsConnectProperty())
        // The pyramid uses a square whose side is the larger of extent width and height, anchored
        // at the extent's minimum corner. For example, an extent from (0, 0) that is 2000 wide and
        // 1000 high gives bounds (0, 0) to (2000, 2000).
        val tempLength = Math.max(
            gsArcGISRestParser.LayerExtent().Height(),
            gsArcGISRestParser.LayerExtent().Width()
        )
        val tempBounds =
            MapBounds(
                MapPos(gsArcGISRestParser.LayerExtent().getXMin(), gsArcGISRestParser.LayerExtent().getYMin()),
                MapPos(
                    gsArcGISRestParser.LayerExtent().getXMin() + tempLength,
                    gsArcGISRestParser.LayerExtent().getYMin() + tempLength
                )
            )
        // Eight levels are built, each halving the previous one.
        val levelNum = 8
        val levels = DoubleArray(levelNum)
        for (index in 0 until levelNum) {
            // The value is the side length divided by 256 * 2^index. With a side of 1024, levels
            // 0, 1 and 2 get 4, 2 and 1.
            val resolution = 256 * Math.pow(2.0, index.toDouble())
            levels[index] = tempBounds.delta.getX() / resolution
        }
        // The pyramid origin is the top-left corner (min x, max y), and the level count is the
        // array length.
        val pyramid = GsPyramid.CreatePyramid(
            tempBounds.min.x,
            tempBounds.max.y,
            levels, levels.size
        )
        // Valid levels run from top 0 to bottom levelNum, and the XY domain is the original
        // service extent rather than the square.
        val gsTileColumnInfo = GsTileColumnInfo()
        gsTileColumnInfo.setFeatureType(GsFeatureType.eImageTileFeature)
        gsTileColumnInfo.setValidBottomLevel(levelNum)
        gsTileColumnInfo.setValidTopLevel(0)
        gsTileColumnInfo.setXYDomain(gsArcGISRestParser.LayerExtent())
        val gtc = geoDatabase.CreateTileClass(
            gsArcGISRestParser.LayerName(),
            gsArcGISRestParser
                .SpatialReference(), pyramid, gsTileColumnInfo
        )
        val gsTMSTileClass = GsTMSTileClass.DowncastTo(gtc)
        if (gsTMSTileClass != null) {
            gsTMSTileClass.UrlTemplate(gsArcGISRestParser.FormatUri())
        }
        val geoTileDataSource = GeoTileDataSource(gtc)
        val memoryCacheDataSource = MemoryCacheTileDataSource(geoTileDataSource)
        val rasterTileLayer = RasterTileLayer(memoryCacheDataSource)
        rasterTileLayer.name = layerName
        // The map takes the uncached source's projection and the square bounds, not the service
        // extent, as its pyramid extent.
        if (setSpatialReference) {
            //根据服务设计图层的坐标系置于底图，不用主动设置设计图层的坐标系，只需要处理空间参考信息
            mMapView.options.baseProjection = geoTileDataSource.projection
            mMapView.options.pyramidExtent = tempBounds
        }
        // The layer is appended with add, above any layers already present.
        mMapView.layers.add(rasterTileLayer)
    }

    /**
     * 获取经纬度的坐标点
     * @param mapView
     * @param longitude
     * @param latitude
     * @return
     */
    fun getMapPos(
        mapView: MapView, longitude: Double,
        latitude: Double,
    ): MapPos {
        // Longitude and latitude are passed as x and y to the map's WGS84 conversion.
        return mapView.fromWgs84(MapPos(longitude, latitude))
    }

    /**
     * 加载ArcGIS的矢量数据
     *
     * @param mapView   地图mapView对象
     * @param arcgisUrl 地图服务地址
     * @param layerName 地图服务图层名字
     */
    fun addArcGisVectorLayer(
        mapView: MapView, arcgisUrl: String,
        layerName: String,
    ): VectorLayer? { //通过指定GsGeoDatabaseFactory来打开GsGeoDatabase，GsWebGeoDatabaseFactory用于显示在线数据库
        // The URL is encoded. Only the first data room is used; the names list must hold at least
        // one entry for index 0.
        val gsGeoDatabase =
            GsWebGeoDatabaseFactory().Open(
                GsConnectProperty(
                    CommonUtils.encodeURI(arcgisUrl)
                )
            )
        val gsStringVector = GsStringVector()
        gsGeoDatabase.DataRoomNames(GsDataRoomType.eFeatureClass, gsStringVector)
        // Opens the data room at index 0 of the returned names. A null feature class is logged and
        // returns null.
        val gsFeatureClass = gsGeoDatabase.OpenFeatureClass(gsStringVector[0]) ?: run {
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "addArcGisVectorLayer GsFeatureClass为null")
            return null
        }
        // Every geometry type gets this single polygon style, built from one color value.
        val polygonStyleBuilder = PolygonStyleBuilder()
        polygonStyleBuilder.setColor(Color(-1895825153))
        val tmpDataSource: VectorDataSource = GeoVectorDataSource(gsFeatureClass, polygonStyleBuilder.buildStyle())
        val vectorLayer: VectorLayer = EditableVectorLayer(tmpDataSource)
        vectorLayer.name = layerName
        mapView.layers.add(vectorLayer)
        return vectorLayer
    }

    /**
     * 设置ArcGIS矢量数据下载超时时间
     * @param timeout 超时时间
     */
    fun setArcgisVectorTimeout(timeout: Int) {
        // Writes the timeout into the global kernel configuration, so it applies to all later
        // downloads, not just one layer.
        GsGlobalConfig.Instance().Child(
            "Kernel/Utility/HttpClient/Download/TimeOut"
        ).Value(timeout)
    }

    /**
     * 设置是否开启属性字段长度校验
     * @param isOpen 是否开启属性字段长度校验
     * true 表示开启
     * false 表示不开启
     */
    fun setOpenStringFieldLengthCheck(isOpen: Boolean) {
        // This switch is written through GsGlobeConfig, while the other two setters use
        // GsGlobalConfig.
        GsGlobeConfig.Instance().Child(
            "Kernel/Geodatabase/Sqlite/StringLimit"
        ).Value(isOpen)
    }

    /**
     * 设置是否开启几何图形类型校验
     * @param isOpen 是否开启几何图形类型校验
     * true 表示开启
     * false 表示不开启
     */
    fun setGeometryTypeCheck(isOpen: Boolean) {
        // A process-wide switch in the global configuration.
        GsGlobalConfig.Instance().Child(
            "Kernel/GeoDatabaseHelp/GeometryHelp/GeometryTypeCheck"
        ).Value(isOpen)
    }

    /**
     * 检查图形样式
     * @param vectorDataSource
     * @param vectorElement
     * @return
     */
    fun checkSymbolization(
        vectorDataSource: VectorDataSource?,
        vectorElement: VectorElement?,
    ): Boolean {
        // Delegates with noCommit false, so the element must have an id above 0.
        return checkSymbolization(vectorDataSource, vectorElement, false)
    }

    /**
     * 检查图形样式
     * @param vectorDataSource
     * @param vectorElement
     * @param noCommit 是否未提交数据库
     * @return
     */
    fun checkSymbolization(
        vectorDataSource: VectorDataSource?,
        vectorElement: VectorElement?, noCommit: Boolean,
    ): Boolean {
        // True only when both values are non-null, the source is a GeoVectorDataSource, and either
        // noCommit is set or the id is positive. For example, id 0 with noCommit false gives
        // false.
        return (vectorDataSource != null && vectorElement != null
                && (noCommit || vectorElement.id > 0) && vectorDataSource is GeoVectorDataSource)
    }

    /**
     * 判断指定名称的layerName图层，是否在地图视图的最上层
     * @param mapView
     * @param layerName
     * @return
     */
    fun isTopLayer(mapView: MapView, layerName: String): Boolean {
        // The name "unnamed" is never reported as the top layer. The top layer is the last index,
        // so an empty layer list returns false here.
        if (TextUtils.equals("unnamed", layerName)) return false
        //获取layers
        val layers = mapView.layers
        //获取图层最后一个索引
        val lastIndex = layers.count() - 1
        if (lastIndex < 0) return false
        //图层最后一个处于地图的顶部
        val topLayer = layers[lastIndex]
        return TextUtils.equals(topLayer.name, layerName)
    }

    /**
     * 图层置顶的核心思想，remove图层，再重新添加图层
     * @param mapView
     * @param layer
     */
    fun setLayerToTop(mapView: MapView, layer: Layer) {
        // Removing and re-adding moves the layer to the last index, the top. A layer named
        // "unnamed" never counts as top, so it is always re-added.
        val layerName = layer.name
        //isTopLayer判断图层是否在顶部，false处于非顶部需要置顶
        if (!isTopLayer(mapView, layerName)) {
            //获取layers
            val layers = mapView.layers
            //移除当前图层
            layers.remove(layer)
            //重新添加当前图层
            layers.add(layer)
        }
    }

    /**
     * 默认的地图服务地址模板，原样返回
     * @param formatUrl
     * @return
     */
    private fun getDefaultMapServerUrlTemplate(formatUrl: String): String {
        // Identity transform used as the default replaceUrlTemplate, so the parser's template is
        // kept.
        return formatUrl
    }

    /**
     * 释放地图视图上所有的图层。
     */
    @JvmStatic
    fun release(mapView: MapView) {
        //需要自己释放监听图层
        //矢量图层、栅格图层监听器捕获，制空操作
        val layerList = mapView.layers.all
        // Listeners are cleared on each vector and raster layer before the list is cleared. Vector
        // layers lose both the element event and symbolization listeners; raster tile layers lose
        // their tile event listener.
        layerList?.let {
            for (i in 0 until it.size()) {
                val layer = it[i.toInt()]
                if (layer != null) {
                    // Null entries and other layer types are skipped.
                    if (layer is VectorLayer) {
                        //监听矢量要素的监听制空
                        layer.setVectorElementEventListener(null)
                        layer.setVectorElementSymbolizationListener(null)
                    } else if (layer is RasterTileLayer) {
                        //监听栅格数据的监听制空
                        layer.setRasterTileEventListener(null)
                    }
                }
            }
        }
        //释放地图上所有的图层
        mapView.layers.clear()
        // Only the app's own MapView subclass gets release(); a plain MapView just has its layers
        // cleared.
        if (mapView is com.zalnero.map.view.MapView) {
            //释放地图视图
            mapView.release()
        }
        //不使用放大镜
        mapView.setEnableMagnifier(false)
    }

    /**
     * 设置是否输出地图日志
     * @param openLog true 开启，false 关闭
     */
    fun setMapLog(openLog: Boolean) {
        // All four SDK log levels follow openLog.
        Log.setShowDebug(openLog)
        Log.setShowError(openLog)
        Log.setShowInfo(openLog)
        Log.setShowWarn(openLog)
        // The kernel logger is set to eLOGALL whatever openLog is.
        GsLogger.Default().LogLevel(GsLogLevel.eLOGALL)
    }

    /**
     * 是否是地理坐标系
     * @param epsg epsg编码
     * @return true 表示是地理坐标系，false 不是地理坐标系
     */
    fun isGeographic(epsg: Int): Boolean {
        // A new spatial reference is built for every call.
        return GsSpatialReference(epsg).IsGeographic()
    }

    /**
     * 是否是投影坐标系
     * @param epsg epsg编码
     * @return true
     * 表示是投影坐标系，false 不是投影坐标系
     */
    fun isProjected(epsg: Int): Boolean {
        // Like isGeographic, each call builds its own spatial reference from the EPSG code.
        return GsSpatialReference(epsg).IsProjected()
    }

    /**
     * 获得地图当前可见区域的坐标系
     * @param mapView mapView
     * @return EPSG坐标系代码
     */
    fun getEPSG(mapView: MapView): Int {
        // Reads the EPSG of the map's current base projection.
        return mapView.options.baseProjection.getEPSG()
    }

    /**
     * 将坐标点从sourceEPSG坐标系转换到targetEPSG坐标系
     *
     * @param pos
     * @param sourceEPSG 原始坐标系(EPSG需要定义)
     * @param targetEPSG 目标坐标系(EPSG需要定义)
     * @return
     */
    fun changeEPSG(pos: MapPos, sourceEPSG: Int, targetEPSG: Int): MapPos {
        // The input point is copied into a two-element array that the transformation rewrites in
        // place; z is carried over unchanged.
        val point = doubleArrayOf(pos.x, pos.y)
        //屏幕通过相应的坐标系转换后才能从新图层上提取到相应的图形进行编辑：如框选编辑提取图形
        synchronized(this) {
            // Holding the MapTools monitor keeps another thread from changing the shared
            // transformation's source or target between this lookup and the transform.
            val gsProjectCoordinateTransformation =
                getGsProjectCoordinateTransformation(
                    sourceEPSG, targetEPSG
                )
            gsProjectCoordinateTransformation.Transformation(point, 1, 2)
        }
        //1:点的数量，2:坐标维度，该点数据是二维，故为2，如果三维应设置为3
        //point[0]、point[1]变换后的结果
        return MapPos(point[0], point[1], pos.z)
    }

    /**
     * 根据阈值优化矢量，提高地图矢量的加载速度。
     * threshold 依赖缩放级别。最小值建议为屏幕上的一个像素， 0是no-op，不对这个图层的对象进行简化处理.
     * threshold 大表明，简化的强度更大：线/面对象更少点
     *
     * @param vectorLayer
     * @param pixel       像素
     */
    fun setLayerSimplifier(vectorLayer: VectorLayer, pixel: Int) {
        // Only a GeoVectorDataSource takes the simplifier. For other sources the layer is still
        // refreshed.
        val dataSource = vectorLayer.dataSource
        val tmp = if (dataSource is GeoVectorDataSource) dataSource else null

        if (tmp != null) {
            tmp.setSimplifier(pixel)
        }
        // Refresh redraws the layer so the new simplification takes effect.
        vectorLayer.refresh()
    }
}
