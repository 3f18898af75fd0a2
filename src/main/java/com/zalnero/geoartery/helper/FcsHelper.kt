/*
 * Gives the rest of the code one entry point for feature-class queries and edits, forwarding each
 * call to FeatureSafeTools. Query methods take no lock and assert the delegate's results with !!,
 * so a null from the delegate surfaces here as a NullPointerException. Write methods run inside
 * synchronized on the object passed in, so writes through this helper on the same data source or
 * feature class instance never overlap. Reads can still run alongside a write.
 */
package com.zalnero.geoartery.helper

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.kernel.GsFeature
import com.zalnero.kernel.GsFeatureClass
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.tool.FeatureSafeTools

/**
 * 委托FeatureSafeTools进行要素操作,写操作对数据源加锁
 */
object FcsHelper {

    fun getQueryWhere(fieldName: String, fieldValue: String): String{
        return FeatureSafeTools.getQueryWhere(fieldName, fieldValue)!!
    }
    fun getQueryWhere(wheres: java.util.HashMap<String, String>): String{
        return FeatureSafeTools.getQueryWhere(wheres)!!
    }
    fun queryFeatureModel(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?, queryMode: QueryMode = QueryMode.ALL): List<FeatureModel> {
       return FeatureSafeTools.queryFeatureModel(geoVectorDataSource, queryWhere, queryMode)!!
    }
    fun queryFeatureModel(gsFeatureClass: GsFeatureClass, geometry: Geometry?, queryWhere: String?, strFilterType:String?, queryMode: QueryMode = QueryMode.ALL): List<FeatureModel> {
        return FeatureSafeTools.queryFeatureModel(gsFeatureClass, geometry, queryWhere, strFilterType, queryMode)!!
    }
    fun queryFeatureModel(fcsPath: String, queryWhere: String?, password: String? = null, queryMode: QueryMode = QueryMode.ALL): List<FeatureModel> {
        return FeatureSafeTools.queryFeatureModel(fcsPath, queryWhere, password, queryMode)!!
    }
    fun queryFeatureCount(geoVectorDataSource: GeoVectorDataSource, queryWhere: String): Long {
        return FeatureSafeTools.queryFeatureCount(geoVectorDataSource, queryWhere)
    }
    /**
     * Unlike the query methods, this passes a null result straight to the caller, who must check
     * it.
     */
    fun getFeatureClass(fcsPath: String, password: String? = null): GsFeatureClass? {
        return FeatureSafeTools.getFeatureClass(fcsPath, password)
    }
    fun queryFeature(gsFeatureClass: GsFeatureClass, queryWhere: String?): MutableList<GsFeature>{
        return FeatureSafeTools.queryFeature(gsFeatureClass, queryWhere)
    }
    fun addFeature(geoVectorDataSource: GeoVectorDataSource, geometry: Geometry, attrs: Map<String, Any?>?) : Boolean{
        // The lock is the data source instance itself, so two separate instances opened on the
        // same data do not exclude each other.
        synchronized(geoVectorDataSource) {
            return FeatureSafeTools.addFeature(geoVectorDataSource, geometry, attrs)
        }
    }
    fun addFeatures(geoVectorDataSource: GeoVectorDataSource,featureModels: List<FeatureModel>){
        synchronized(geoVectorDataSource) {
            FeatureSafeTools.addFeatures(geoVectorDataSource, featureModels)
        }
    }
    fun addFeatureWithKernel( gsFeatureClass: GsFeatureClass, geometry: Geometry, attrs: Map<String, Any?>?){
        // This locks the feature class, not a data source, so it does not exclude writes that lock
        // a GeoVectorDataSource.
        synchronized(gsFeatureClass) {
            FeatureSafeTools.addFeatureWithKernel(gsFeatureClass, geometry, attrs)
        }
    }
    fun updateFeature(geoVectorDataSource: GeoVectorDataSource,queryWhere: String?,geometry: Geometry?, attrs: java.util.HashMap<String, Any>?) : Boolean{
        synchronized(geoVectorDataSource) {
            // The delegate returns an affected-row count, and zero matches, such as a where clause
            // that hits nothing, map to false.
            return FeatureSafeTools.updateFeature(geoVectorDataSource, queryWhere, geometry, attrs) > 0
        }
    }
    /**
     * Targets a single feature by the Long l instead of a where clause, and returns the delegate's
     * Boolean unchanged.
     */
    fun updateFeature(geoVectorDataSource: GeoVectorDataSource,l: Long, geometry: Geometry?, attrs: java.util.HashMap<String, Any>?) : Boolean{
        synchronized(geoVectorDataSource) {
            return FeatureSafeTools.updateFeature(geoVectorDataSource, l, geometry, attrs)
        }
    }
    fun deleteFeature(vectorDataSource: GeoVectorDataSource,l: Long) : Boolean{
        synchronized(vectorDataSource){
            return FeatureSafeTools.deleteFeature(vectorDataSource, l)
        }
    }
    fun deleteFeature(vectorDataSource: GeoVectorDataSource, queryWhere: String?) : Boolean{
        synchronized(vectorDataSource){
            return FeatureSafeTools.deleteFeature(vectorDataSource, queryWhere)
        }
    }
    fun deleteFeatureWithKernel(gsFeatureClass: GsFeatureClass,queryWhere: String?) : Boolean{
        synchronized(gsFeatureClass){
            return FeatureSafeTools.deleteFeatureWithKernel(gsFeatureClass, queryWhere)
        }
    }
    fun removeAll(geoVectorDataSource: GeoVectorDataSource): Boolean{
        // removeAll holds the same data source lock, so it cannot interleave with other writes
        // made through this helper on that instance.
        synchronized(geoVectorDataSource){
               return FeatureSafeTools.removeAll(geoVectorDataSource)
        }
    }
}
