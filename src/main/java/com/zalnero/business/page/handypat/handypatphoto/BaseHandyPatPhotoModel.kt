/*
 * Serves the photo page with two jobs. It checks whether the device is within a layer's configured
 * photo distance of a geometry, and it stores, deletes and loads media records in the local
 * greenDAO database. Deletes and loads are limited to the current user's id. readDb runs its query
 * in a coroutine and publishes the result through readDbMediaTableData, showing a loading state
 * until the job ends.
 */
package com.zalnero.business.page.handypat.handypatphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.assistConfig
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.greendao.db.GeoMediaTableBean
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.business.enums.BusinessMediaType
import com.zalnero.map.MapManager
import com.zalnero.map.tool.GeometryTools

import kotlinx.coroutines.launch

import org.greenrobot.greendao.query.WhereCondition

class BaseHandyPatPhotoModel : BaseViewModel(){

    /**
     * 根据图层名称获取当前图层设置的拍照距离
     * */
    fun getTaskPhotoMaxDis(layerName : String) : Long {
        // Returns the first config entry whose layerName matches. With no config or no match, the
        // distance is 0.
        GeoArteryConfig.projectConfigInterface.assistConfig?.config?.forEach {
            if(it.layerName == layerName)
                return it.photoDistance
        }
        return 0L
    }

    /**
     * 获取当前用户当前坐标是否在拍照距离内
     * */
    fun isCanTaskPhoto(geometry: Geometry, maxDis : Long): Boolean {
        // Without a location fix this returns false. The position is converted from WGS84 into map
        // coordinates before measuring against the geometry in GeoArteryConfig.EPSG. A distance
        // equal to maxDis still passes, so with maxDis 0 only a zero distance passes.
        val location = GLocationManager.getInstance().location
        if(location!=null){
            val curLoc = MapManager.getMapView()?.fromWgs84(MapPos(location.longitude, location.latitude))
            return GeometryTools.getDistance(PointGeometry(curLoc), geometry,GeoArteryConfig.EPSG) <= maxDis
        }
        return false
    }

    /**
     * Filled by postValue from the background job in readDb, so observers get the latest query
     * result on the main thread.
     */
    val readDbMediaTableData: MutableLiveData<List<GeoMediaTableBean>> by lazy {
        MutableLiveData<List<GeoMediaTableBean>>()
    }

    /**
     * 将当前item绑定的document插入到数据库中
     * */
    fun insertHandyPatDb(tableEntity : GeoMediaTableBean){
        // A record with the same key replaces the stored one instead of failing.
        GeoDaoManager.daoSession.geoMediaTableBeanDao.insertOrReplace(tableEntity)
    }

    /**
     * 删除当前删除的document
     * */
    fun deleteHandyPatDb(fileName : String){
        // Deletes every row with this file name owned by the current user and keeps other users'
        // rows. Entities already loaded in the session are not detached.
        GeoDaoManager.daoSession.geoMediaTableBeanDao.queryBuilder().where(GeoMediaTableBeanDao.Properties.FileName.eq(fileName),GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.getUniqueUserId())).buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * 删除当前删除的document
     * */
    fun deleteHandyPatDbList(fileNameList : List<String>){
        // Same rule as deleteHandyPatDb, applied to a batch of file names in one statement.
        GeoDaoManager.daoSession.geoMediaTableBeanDao.queryBuilder().where(GeoMediaTableBeanDao.Properties.FileName.`in`(fileNameList),GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.getUniqueUserId())).buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * 读取本地保存的document照片
     * */
    fun readDb(id : String , mediaType: Int = BusinessMediaType.TYPE_ALL.code) {

        showLoading(true)
        // Loading is hidden in invokeOnCompletion, so it ends whether the query finishes, fails or
        // is cancelled. The hide is relaunched on viewModelScope because the completion handler
        // can run on the background thread.
        viewModelScope.launch(IO_ExcHandler) {

            var con : WhereCondition? = null
            // TYPE_ALL leaves con null, which takes the early branch and loads all of this user's
            // media for the id.
            if (mediaType != BusinessMediaType.TYPE_ALL.code) {
                con = GeoMediaTableBeanDao.Properties.MediaTypeId.eq(mediaType)
            }
            con?: kotlin.run {
                readDbMediaTableData.postValue(
                    GeoDaoManager.daoSession.geoMediaTableBeanDao.queryBuilder().where(
                        GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.getUniqueUserId()),
                        GeoMediaTableBeanDao.Properties.GeoId.eq(id)
                    ).list()
                )
                return@launch
            }

            // Any other type adds a match on MediaTypeId to the user and id filters.
            readDbMediaTableData.postValue(
                GeoDaoManager.daoSession.geoMediaTableBeanDao.queryBuilder().where(
                    GeoMediaTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.getUniqueUserId()),
                    GeoMediaTableBeanDao.Properties.GeoId.eq(id),
                    con
                ).list()
            )
        }.invokeOnCompletion { viewModelScope.launch { showLoading(false) } }

    }

}
