package com.zalnero.map.tool

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.kernel.GsFeature
import com.zalnero.kernel.GsFeatureClass
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.bean.FieldModel
import com.zalnero.map.bean.GsGeometryModel
import com.zalnero.map.enums.QueryMode

import java.util.HashMap

/**
 * 对 FeatureTools 的封装，写操作对数据源加锁
 */
object FeatureSafeTools {

    /**
     * 查询条件拼接（单个字段）
     * @param fieldName     字段名称
     * @param fieldValue    字段值
     */
    fun getQueryWhere(fieldName: String, fieldValue: String): String?{
        // Query builders and reads pass straight through to FeatureTools without locking.
        return FeatureTools.getQueryWhere(fieldName, fieldValue)
    }

    /**
     * 查询条件拼接（多个字段）
     * @param wheres    查询条件键值对
     */
    fun getQueryWhere(wheres: HashMap<String, String>): String?{
        return FeatureTools.getQueryWhere(wheres)
    }

    /**
     * 根据条件查询要素（返回FeatureModel要素集合）
     * @param geoVectorDataSource  图层矢量数据源
     * @param queryWhere           条件
     * @param queryMode            查询枚举
     */
    fun queryFeatureModel(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?, queryMode: QueryMode = QueryMode.ALL): MutableList<FeatureModel>? {
        return FeatureTools.queryFeatureModel(geoVectorDataSource, queryWhere, queryMode)
    }

    /**
     * 根据条件查询FeatureClass要素（返回FeatureModel要素集合）
     * @param gsFeatureClass    查询的图层
     * @param geometry          过滤几何要素
     * @param queryWhere        查询条件
     * @param strFilterType     过滤类型（与geometry一同传递）
     * @param queryMode         查询枚举
     */
    fun queryFeatureModel(gsFeatureClass: GsFeatureClass, geometry: Geometry?, queryWhere: String?, strFilterType: String?, queryMode: QueryMode = QueryMode.ALL): MutableList<FeatureModel>? {
        return FeatureTools.queryFeatureModel(gsFeatureClass, geometry, queryWhere, strFilterType, queryMode)
    }

    /**
     * 查询FeatureClass要素（返回GsGeometryModel集合）
     * @param gsFeatureClass        查询的图层
     * @param geometry              过滤几何要素
     * @param queryWhere            过滤条件
     * @param strFilterType         过滤类型（与geometry一同传递）
     * @param queryMode             查询枚举
     * @param queryFieldNames       过滤字段集合
     * @param mapviewEPSG           当前地图坐标系
     */
    fun queryGsGeometryModel(gsFeatureClass: GsFeatureClass, geometry: Geometry?, queryWhere: String?, strFilterType: String?, queryMode: QueryMode = QueryMode.ALL, queryFieldNames: MutableList<String>? = null, mapviewEPSG: Int?): MutableList<GsGeometryModel>?{
        return FeatureTools.queryGsGeometryModel(gsFeatureClass, geometry, queryWhere, strFilterType, queryMode, queryFieldNames, mapviewEPSG)
    }

    /**
     * 根据条件查询FeatureClass要素（返回FeatureModel要素集合）
     * @param fcsPath       gsFeatureClass 的实际路径
     * @param queryWhere    条件
     * @param password      解开加密图层的密码
     * @param queryMode     枚举
     */
    fun queryFeatureModel(fcsPath: String, queryWhere: String?, password: String? = null, queryMode: QueryMode = QueryMode.ALL): MutableList<FeatureModel> {
        return FeatureTools.queryFeatureModel(fcsPath, queryWhere, password, queryMode)
    }

    /**
     * 根据FID查询要素
     * @param geoVectorDataSource   图层数据源
     * @param fid                   要素ID
     */
    fun queryFeature(geoVectorDataSource: GeoVectorDataSource, fid: Long): GsFeature?{
        return FeatureTools.queryFeature(geoVectorDataSource, fid)
    }

    /**
     * 根据where查询要素数量
     * @param geoVectorDataSource   图层数据源
     * @param queryWhere            条件
     * @return      要素数量
     */
    fun queryFeatureCount(geoVectorDataSource: GeoVectorDataSource, queryWhere: String): Long{
        return FeatureTools.queryFeatureCount(geoVectorDataSource, queryWhere)
    }

    /**
     * 通过路径获取图层
     */
    fun getFeatureClass(fcsPath: String, password: String? = null): GsFeatureClass?{
        return FeatureTools.getFeatureClass(fcsPath, password)
    }

    /**
     * 查询FeatureClass要素（返回GsFeature集合）
     * @param gsFeatureClass
     * @param queryWhere
     */
    fun queryFeature(gsFeatureClass: GsFeatureClass, queryWhere: String?): MutableList<GsFeature>{
        return FeatureTools.queryFeature(gsFeatureClass, queryWhere)
    }

    /**
     * 添加要素
     * @param geoVectorDataSource   矢量图层数据源
     * @param geometry              ： 几何要素
     * @param attrs                 ： 属性信息
     * @return                      ： 是否添加成功
     */
    fun addFeature(geoVectorDataSource: GeoVectorDataSource, geometry: Geometry, attrs: Map<String, Any?>?): Boolean{
        // The lock is the data source's own monitor, so writes made through this object on the
        // same source run one at a time. The reads here take no lock and can run during a write.
        // The monitor is released on return or if the call throws.
        synchronized(geoVectorDataSource){
            return FeatureTools.addFeature(geoVectorDataSource, geometry, attrs)
         }
    }

    /**
     * 添加要素
     *
     * @param featureModels         ： 要素信息
     */
    fun addFeatures(geoVectorDataSource: GeoVectorDataSource, featureModels: List<FeatureModel>){
        // The whole batch runs under one lock, so other locked writes on this source cannot slip
        // in between its features.
        synchronized(geoVectorDataSource){
            FeatureTools.addFeatures(geoVectorDataSource, featureModels)
        }
    }

    /**
     * 添加要素（kernel操作图层）
     *
     * @param gsFeatureClass    GsFeatureClass 对象
     * @param geometry          几何要素
     * @param attrs             属性信息
     */
    fun addFeatureWithKernel(gsFeatureClass: GsFeatureClass, geometry: Geometry, attrs: Map<String, Any?>?){
        // Kernel writes lock the feature class, not a data source. They therefore do not wait for
        // writes locked on a GeoVectorDataSource, even when both reach the same layer.
        synchronized(gsFeatureClass){
            FeatureTools.addFeatureWithKernel(gsFeatureClass, geometry, attrs)
        }
    }

    /**
     * 更新要素
     * @param geoVectorDataSource   矢量图层数据源
     * @param queryWhere            条件
     * @param geometry              ： 几何要素
     * @param attrs                 ： 属性信息
     * @param isUpdateSingle        ： 是否只对where中第一个要素进行更新（默认是）
     */
    fun updateFeature(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?, geometry: Geometry?, attrs: Map<String, Any?>?, isUpdateSingle: Boolean = true): Long{
        // With isUpdateSingle left at true, only the first feature matching queryWhere is updated.
        // The returned Long comes straight from FeatureTools.
        synchronized(geoVectorDataSource){
            return FeatureTools.updateFeature(geoVectorDataSource, queryWhere, geometry, attrs, isUpdateSingle)
        }
    }

    /**
     * 更新要素
     * @param geoVectorDataSource
     * @param fid                   待更新几何要素的FID（唯一）
     * @param geometry              ： 几何要素
     * @param attrs                 ： 属性信息
     */
    fun updateFeature(geoVectorDataSource: GeoVectorDataSource, fid: Long, geometry: Geometry?, attrs: Map<String, Any?>?): Boolean{
        synchronized(geoVectorDataSource){
            return FeatureTools.updateFeature(geoVectorDataSource, fid, geometry, attrs)
        }
    }

    /**
     * 更新要素（kernel）
     * @param gsFeatureClass
     * @param fid
     * @param geometry
     * @param attrs
     */
    fun updateFeatureWithKernel(gsFeatureClass: GsFeatureClass, fid: Long, geometry: Geometry?, attrs: Map<String, Any?>?): Boolean{
        // Like the other kernel writes that take a feature class, this update locks the feature class.
        synchronized(gsFeatureClass){
            return FeatureTools.updateFeatureWithKernel(gsFeatureClass, fid, geometry, attrs)
        }
    }

    /**
     * Only a path is given, so there is no shared object to lock on. Two calls for the same path
     * are not serialized here.
     */
    fun updateFeatureWithKernel(fcsPath: String, fid: Long, geometry: Geometry?, attrs: Map<String, Any?>?, password: String? = null): Boolean{
        return FeatureTools.updateFeatureWithKernel(fcsPath, fid, geometry, attrs, password)
    }

    /**
     * 根据FID删除要素
     *
     * @param fid
     */
    fun deleteFeature(vectorDataSource: GeoVectorDataSource, fid: Long): Boolean{
        synchronized(vectorDataSource){
            return FeatureTools.deleteFeature(vectorDataSource, fid)
        }
    }

    /**
     * 删除指定条件要素
     *
     * @param queryWhere
     */
    fun deleteFeature(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?): Boolean{
        synchronized(geoVectorDataSource){
            return FeatureTools.deleteFeature(geoVectorDataSource, queryWhere)
        }
    }

    /**
     * This uses the same monitor as addFeatureWithKernel when given the same feature class object,
     * so the two exclude each other.
     */
    fun deleteFeatureWithKernel(gsFeatureClass: GsFeatureClass, queryWhere: String?): Boolean{
        synchronized(gsFeatureClass){
            return FeatureTools.deleteFeatureWithKernel(gsFeatureClass, queryWhere)
        }
    }

    /**
     * Like the path-based update, this delete takes no lock.
     */
    fun deleteFeatureWithKernel(fcsPath: String, fid: Long, password: String? = null): Boolean{
        return FeatureTools.deleteFeatureWithKernel(fcsPath, fid, password)
    }

    /**
     * 删除layer中所有的要素
     */
    fun removeAll(geoVectorDataSource: GeoVectorDataSource): Boolean{
        // The lock is held for the whole removal, so other locked writes on this source wait until
        // it finishes.
        synchronized(geoVectorDataSource){
            return FeatureTools.removeAll(geoVectorDataSource)
        }
    }

    /**
     * 由字段集合组成查询SQL
     * @param fieldModels    字段集合
     */
    fun getSqlWithOr(fieldModels: List<FieldModel>?): String{
        return FeatureTools.getSqlWithOr(fieldModels)
    }

    /**
     * 是否包含有该sql语句条件的要素
     * @param geoVectorDataSource   图层数据源
     * @param queryWhere            查找的条件
     */
    fun isContainFeature(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?): Boolean{
        return FeatureTools.isContainFeature(geoVectorDataSource, queryWhere)
    }

    /**
     * 是否包含该ObjectId的要素
     * @param geoVectorDataSource    图层数据源
     * @param objectId               要素ObjectId
     */
    fun isContainFeature(geoVectorDataSource: GeoVectorDataSource, objectId: Int): Boolean{
        return FeatureTools.isContainFeature(geoVectorDataSource, objectId)
    }

}
