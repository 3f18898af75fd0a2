/*
 * Creates and extends vector feature files (.fcs) for the configured task layers, and reads,
 * writes, deletes and searches features on the map's vector layers. The creation functions build
 * GsField lists from layer configuration or from a class's declared fields. If the file already
 * exists, they add those fields to it; if not, they create it with a fixed geometry type and the
 * EPSG from GeoArteryConfig. Most feature operations first need MapManager.mapView and the layer's
 * vector data source, then delegate to FcsHelper or FeatureSafeTools. A missing view or layer
 * yields false, null or an empty list. getQueryWhere builds the where string for paged searches,
 * and getTagColor turns renderer symbol colours into hex strings.
 */
package com.zalnero.geoartery.helper

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.GeoArteryConfig
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.CurrencyConfigBeanItem
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.task.FilterQueryWhereBean
import com.zalnero.geoartery.enums.FcsFieldDataType
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.squareMeterToAcre
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.FcsTools
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import java.io.File
import java.util.HashMap
import java.util.Locale

object FcsHandleHelper {

  /**
   * 创建任务fcs和备份fcs
   */
  fun createTaskFcs(filePath: String, password: String? = null) {
    // Each layer config gets a main file and a backup file in filePath, and both are given the
    // same field set.
    for (config in CurrencyConfigHelper.layerConfig.config) {
      val layerName = "${config.layerName}.fcs"
      val filename = "$filePath/$layerName"
      //定义矢量fcs字段
      val gsFields = FcsTools.getGsFields(config.fieldsData?.fields.orEmpty().getGsFields())

      val file = File(filename)
      if (file.exists()) {
        // An existing file is extended with the fields. Otherwise a new polygon file is created
        // below.
        FcsTools.addGsFields(filename, gsFields, password)
      } else {
        FcsTools.createFcs(filePath, layerName, gsFields, GsGeometryType.eGeometryTypePolygon, GsSpatialReference(GeoArteryConfig.EPSG), password)
      }

      //定义备份fcs字段
      //命名规则：任务名称+"_backup.fcs"
      val backupLayerName = "${config.layerName}_backup.fcs"
      val backupFilename = "$filePath/$backupLayerName"
      val backupFile = File(backupFilename)
      if (backupFile.exists()) {
        FcsTools.addGsFields(backupFilename, gsFields, password)
      } else {
        FcsTools.createFcs(filePath, backupLayerName, gsFields, GsGeometryType.eGeometryTypePolygon, GsSpatialReference(GeoArteryConfig.EPSG), password)
      }

      // Plot files are made only for configs with canCreatePlot. They go into filePlotFcsPath
      // rather than filePath and use AppManager.fcsPassword instead of the password argument.
      if (config.canCreatePlot){
        createTaskPlotPointFcs(DirectoryConfig.getInstance().filePlotFcsPath!!, config, AppManager.fcsPassword)
        createTaskPlotLineFcs(DirectoryConfig.getInstance().filePlotFcsPath!!, config, AppManager.fcsPassword)
      }

    }
  }

  // 任务默认创建区域点图层
  fun createTaskPlotPointFcs(fileDirPath: String, config: CurrencyConfigBeanItem, password: String? = null) {
    // The point layer name is derived from the config layer name by DirectoryConfig.
    val plotPointLayerName = DirectoryConfig.getInstance().getProjectPlotPointLayerName(config.layerName)
    // 区域点.fcs路径
    val filename = "$fileDirPath/$plotPointLayerName.fcs"
    // Starts from the config fields, already length-tripled by getGsFields, then appends three
    // fixed fields. GEO_CREATE_TIME is stored as Int64.
    val gsFields = config.fieldsData?.fields.orEmpty().getGsFields()
    gsFields.add(GsField("GEO_PLOT_POINT_ID", GsFieldType.eStringType, 50, 0, "GEO_PLOT_POINT_ID"))
    gsFields.add(GsField("GEO_TASK_ID", GsFieldType.eStringType, 50, 0, "GEO_TASK_ID"))
    gsFields.add(GsField("GEO_CREATE_TIME", GsFieldType.eInt64Type, 150, 0, "GEO_CREATE_TIME"))
    // 判断区域点.fcs是否存在，存在就添加字段，不存在就创建
    val file = File(filename)
    if (file.exists()) {
      FcsTools.addGsFields(filename, FcsTools.getGsFields(gsFields), password)
    } else {
      FcsTools.createFcs(fileDirPath, "$plotPointLayerName.fcs", FcsTools.getGsFields(gsFields), GsGeometryType.eGeometryTypePoint, GsSpatialReference(GeoArteryConfig.EPSG), password)
    }
  }

  /**
   * Unlike the point file, the line file is only created when missing and is never extended. Its
   * fields come from AppManager, not from the layer config.
   */
  fun createTaskPlotLineFcs(fileDirPath: String, config: CurrencyConfigBeanItem, password: String? = null) {
     val plotLineLayerName = DirectoryConfig.getInstance().getProjectPlotLineLayerName(config.layerName)
     val filename = "$fileDirPath/$plotLineLayerName.fcs"
     val file = File(filename)
     if (!file.exists()) {
        FcsTools.createFcs(fileDirPath, "$plotLineLayerName.fcs", AppManager.getTaskPlotLineDataSourceFields(), GsGeometryType.eGeometryTypePolyline, GsSpatialReference(GeoArteryConfig.EPSG), password)
    }
  }


  /**
   * Maps config fields to GsField. An unknown data type falls back to STRING, a missing length to
   * 150 and a missing scale to 2. The length is then tripled, so length "20" gives 60 and a
   * missing one gives 450. Non-numeric length or scale text throws NumberFormatException.
   */
  private fun List<Field>.getGsFields(): MutableList<GsField> {
    val gsFields = mutableListOf<GsField>()
    forEach {
      gsFields.add(
          GsField(
              it.fieldName,
              FcsFieldDataType.find(it.fieldDataType)?.gsFieldType
                  ?: FcsFieldDataType.STRING.gsFieldType,
              (if (it.length.isNullOrEmpty()) 150 else it.length!!.toInt()) * 3,
              if (it.scale.isNullOrEmpty()) 2 else it.scale!!.toInt(),
              it.aliasName
          )
      )
    }
    return gsFields
  }

  /**
   * 查询图形是否存在
   */
  fun isExistFeature(geoId: String, layerName: String): Boolean {
    return if (MapManager.mapView == null) {
      false
    } else {
      val vectorDataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
      if (vectorDataSource != null) {
        // Existence is decided by matching the "id" attribute; a count above zero means found.
        val queryWhere = FcsHelper.getQueryWhere("id", geoId)
        FcsHelper.queryFeatureCount(vectorDataSource, queryWhere) > 0
      } else {
        false
      }
    }
  }

  /**
   * 按字段条件获取矢量
   */
  fun getFeature(key: String, value: String, layerName: String): FeatureModel? {
    // Uses FeatureSafeTools and returns the first match. Any exception, including a null data
    // source or result list hit by !!, is swallowed and yields null.
    var model: FeatureModel? = null
    try {
      if (MapManager.mapView != null) {
        val queryWhere = FeatureSafeTools.getQueryWhere(key, value)
        val vectorDataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
        val list = FeatureSafeTools.queryFeatureModel(vectorDataSource!!, queryWhere)!!
        if (list.isNotEmpty()) {
          model = list[0]
        }
      }
    } catch (e: Exception) {
    }
    return model
  }

  /**
   * 按字段条件修改矢量
   */
  fun changeFeatureModel(layerName: String, key: String, value: String, featureModel: FeatureModel): Boolean {
    // There is no mapView check here. A null view throws at !!, and the catch turns that into
    // false. True only when updateFeature reports more than zero affected features.
    var result = false
    try {
      val queryWhere = FeatureSafeTools.getQueryWhere(key, value)
      val vectorDataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
      if (FeatureSafeTools.updateFeature(vectorDataSource!!, queryWhere, featureModel.geometry, featureModel.attributes) > 0) {
        result = true
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return result
  }

  /**
   * 修改矢量字段属性-重载
   * key 字段 将字段的值 修改成 value 的格式
   */
  fun changeFeatureModelAttr(layerName: String, geoId: String, key: String, value: String): Boolean {
    return if (MapManager.mapView == null) {
      false
    } else {
      // Wraps the single key/value pair into a FeatureModel with null geometry and delegates to
      // the id-based overload below.
      val attrs = HashMap<String, Any>()
      attrs[key] = value
      changeFeatureModel(layerName, geoId, FeatureModel(null, attrs))
    }
  }

  /**
   * 修改矢量字段属性
   */
  fun changeFeatureModel(layerName: String, geoId: String, featureModel: FeatureModel): Boolean {
    return if (MapManager.mapView == null) {
      false
    } else {
      // Returns FcsHelper.updateFeature's result for the feature whose "id" equals geoId, or false
      // when the layer is not found.
      val vectorDataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
      if (vectorDataSource != null) {
        FcsHelper.updateFeature(vectorDataSource, FcsHelper.getQueryWhere("id", geoId), featureModel.geometry, featureModel.attributes)
      } else {
        false
      }
    }
  }

  /**
   * 获取矢量
   */
  fun getFeature(geoId: String, layerName: String): FeatureModel? {
    return if (MapManager.mapView == null) {
      null
    } else {
      // Looks up by "id" and returns only the first match, or null when there is none or the layer
      // is missing.
      val queryWhere = FcsHelper.getQueryWhere("id", geoId)
      var model: FeatureModel? = null
      val vectorDataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
      if (vectorDataSource != null) {
        val list = FcsHelper.queryFeatureModel(vectorDataSource, queryWhere)
        if (list.isNotEmpty()) {
          model = list[0]
        }
      }
      model
    }
  }

  /**
   * 按条件检索数据列表(分页)*封装
   *
   */
  fun getSearchFeature(
    layerName: String,
    tag: String,
    queryMap: Map<String, FilterQueryWhereBean>,
    pageIndex: Int,
    pageSize: Int
  ): List<FeatureModel> {
    // Without a map view or layer the result is an empty list. Otherwise the query uses
    // getQueryWhere with pagination switched on.
    if (MapManager.mapView != null) {
      val dataLayer = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
      return dataLayer?.let {
        FcsHelper.queryFeatureModel(it, getQueryWhere(tag, queryMap, pageIndex, pageSize, true)).toMutableList()
      } ?: mutableListOf()
    }
    return mutableListOf()
  }

  /**
   * Always starts with a TAG equality and OID > 0, then ANDs one clause per queryMap entry whose
   * type is "=" or "like"; other types are skipped. Quotes in values are doubled. Example: tag
   * "A", {"name" to like "x"}, pageIndex 2, pageSize 50 gives "TAG" = 'A' AND OID > 0 AND "name"
   * like '%x%' LIMIT 50,50.
   */
  fun getQueryWhere(tag: String, queryMap: Map<String, FilterQueryWhereBean>, pageIndex: Int = 1, pageSize: Int = 50, isPagination: Boolean): String {
    val queryWhereStringBuilder = StringBuilder()
    // 单引号转义，避免查询值破坏查询语句
    queryWhereStringBuilder.append("\"${"TAG"}\" = '${tag.replace("'", "''")}'")
    queryWhereStringBuilder.append(" AND OID > 0")
    for (item in queryMap) {
      val key = item.key
      val value = item.value
      if (value.queryWhereType == "=") {
        queryWhereStringBuilder.append(" AND ")
        queryWhereStringBuilder.append("\"${key}\" ${value.queryWhereType} '${value.queryWhereValue?.replace("'", "''")}'")
      } else if (value.queryWhereType == "like") {
        queryWhereStringBuilder.append(" AND ")
        queryWhereStringBuilder.append("\"${key}\" ${value.queryWhereType} '%${value.queryWhereValue?.replace("'", "''")}%'")
      }
    }
    //增加分页
    if (isPagination) {
      // pageIndex is 1-based: the offset is (pageIndex - 1) * pageSize, so page 1 starts at 0 and
      // page 3 of size 20 starts at 40.
      queryWhereStringBuilder.append(" LIMIT " + (pageIndex - 1) * pageSize + "," + pageSize)
    }
    return queryWhereStringBuilder.toString()
  }

  /**
   * 按条件删除矢量
   */
  fun deleteFeature(geoId: String, layerName: String, pk: String = "id"): Boolean {
    // Matches on pk, which defaults to "id". A missing view returns false, and a null data source
    // or any exception also ends in false.
    try {
      if (MapManager.mapView != null) {
        val queryWhere = FcsHelper.getQueryWhere(pk, geoId)
        val dataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
        return FcsHelper.deleteFeature(dataSource!!, queryWhere)
      }
    } catch (e: Exception) {
    }
    return false
  }

  /**
   * 最新创建矢量方法
   * 管理后台配置了什么字段就传什么字段的值
   */
  fun newCreateFeature(
    geometry: Geometry,
    geoId: String,
    layerName: String
  ) {
    // The public overload passes a null remark, which is stored as an empty string.
    newCreateFeature(geometry,geoId,layerName,null)
  }

  private fun newCreateFeature(
    geometry: Geometry,
    geoId: String,
    layerName: String,
    taskRemark: String?
  ) {
    // Every configured field first gets a typed empty default. The fixed keys set below overwrite
    // any configured field with the same name.
    var attr: MutableMap<String, Any> = HashMap()

    //挂载的后台字段模板
    CurrencyConfigHelper.getProjectConfig(layerName)?.fieldsData?.fields?.let { fields: List<Field> ->
      for (field in fields) {
        //设置空默认值
        val value: Any = when (field.fieldDataType) {
          FcsFieldDataType.INT.tag -> 0
          FcsFieldDataType.LONG.tag -> 0L
          FcsFieldDataType.FLOAT.tag -> 0.0f
          FcsFieldDataType.DOUBLE.tag -> 0.0
          else -> ""
        }
        attr[field.fieldName] = value
      }
    }
    // mj is converted to acres with squareMeterToAcre, so it is treated as square metres.
    val mj = GeometryTools.getPolygonArea(geometry, GeoArteryConfig.EPSG)

    //给attr赋值
    attr["zdmj"] = String.format(Locale.US, "%.2f", mj)
    attr["geo_tbmj_acre"] =squareMeterToAcre(mj)
    attr["id"] = geoId
    // TAG is the column getQueryWhere filters on, so created features are found by searches for
    // this tag value.
    attr["TAG"] = TaskTag.TAG_WHC.value
    attr["xmmc"] = layerName
    attr["isAppCreate"] = "true"
    attr["isRepainting"] = "true"
    attr["taskRemark"] = taskRemark ?: ""
    attr["lclzsj"] = TimeUtils.getNowString()
    attr["rwbh"] = geoId
    attr["wytbrxm"] = UserManager.getUserName()

    //默认 ""空值
    attr["geoShowAssociationLabel"] = ""

    // The cast holds because attr was built as a HashMap. The boolean result of addFeature is
    // discarded here.
    addFeature(geometry, layerName, attr as HashMap<String, Any>)
  }

  /**
   * 添加矢量
   */
  fun addFeature(geometry: Geometry, layerName: String, attrs: Map<String, Any?>): Boolean {
    return if (MapManager.mapView == null) {
      false
    } else {
      val vectorDataSource =
        MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
      // Returns FcsHelper.addFeature's result, or false when the view or layer is missing.
      if (vectorDataSource != null) {
        FcsHelper.addFeature(
          vectorDataSource,
          geometry,
          attrs
        )
      } else {
        false
      }
    }
  }

  fun getTagColor(layerName: String, tag: String): String {
    // Returns the colour of the first renderer symbol whose value equals tag. When there is no
    // config, no symbols or no match, it falls back to the fixed hex colour below.
    CurrencyConfigHelper.getProjectConfig(layerName)?.let {
      it.renderer.symbols?.let { symbols ->
        for (symbol in symbols) {
          if (symbol.value == tag) {
            return getColor(symbol.color)
          }
        }
      }
    }
    return "#EA6724"
  }

  /**
   * Builds #RRGGBB from the first three entries, padding single hex digits with a zero, e.g. [5,
   * 171, 255] gives "#05ABFF". A list with fewer than three entries throws
   * IndexOutOfBoundsException.
   */
  private fun getColor(rgbList: List<Int>): String {
    val s0 = Integer.toHexString(rgbList[0]).uppercase(Locale.getDefault())
    val s1 = Integer.toHexString(rgbList[1]).uppercase(Locale.getDefault())
    val s2 = Integer.toHexString(rgbList[2]).uppercase(Locale.getDefault())
    return "#${if (s0.length == 1) "0$s0" else s0}${if (s1.length == 1) "0$s1" else s1}${if (s2.length == 1) "0$s2" else s2}"
  }

  /**
   * 传入T属性值转GsFields
   */
  fun <T> createFcs(
    clazz: Class<T>,
    layerName: String
  ) {
    val assetName = "$layerName.fcs"
    val filePath = "${DirectoryConfig.getInstance().fileCustomFcsPath}/$assetName"
    val fields = mutableListOf<GsField>()
    // Uses reflection over the class's own declared fields, not inherited ones. Each field whose
    // name does not contain "geometry" becomes a string field of length 150 and scale 2, aliased
    // by its own name.
    clazz.declaredFields.forEach {
      if (!it.name.contains("geometry")) {
        fields.add(
          GsField(
            it.name,
            FcsFieldDataType.STRING.gsFieldType,
            150,
            2,
            it.name
          )
        )
      }
    }
    val gsFields = FcsTools.getGsFields(fields)
    val file = File(filePath)
    // An existing file in fileCustomFcsPath gains the fields. Otherwise a new polygon file is
    // created there with AppManager.fcsPassword.
    if (file.exists()) {
      FcsTools.addGsFields(
        filePath,
        gsFields,
        AppManager.fcsPassword
      )
    } else {
      FcsTools.createFcs(
        DirectoryConfig.getInstance().fileCustomFcsPath!!,
        assetName,
        gsFields,
        GsGeometryType.eGeometryTypePolygon,
        GsSpatialReference(
          GeoArteryConfig.EPSG
        ),
        AppManager.fcsPassword
      )
    }
  }

}
