/*
 * A thin layer over MainDbDao for the photos of one geo id. Before each query or delete, the layer
 * name is turned into a project id through CurrencyConfigHelper.
 */
package com.zalnero.geoartery.data.impl

import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper

/**
 * 图层内按图斑/任务id存取当前用户的举证照片。图层名对应的项目id为空时不按项目过滤，
 * 项目id为空的照片总是算在内
 */
class MediaDataImpl {

    /**
     * 第一张未删除的照片，没有时为null
     */
    fun querySingleMedia(layerName: String, geoId: String): MediaBean? {
        // Uses the same filtered query as queryMedias, so "first" follows whatever order MainDbDao
        // returns.
        return queryMedias(layerName, geoId).firstOrNull()
    }

    fun queryMedias(layerName: String, geoId: String): List<MediaBean> {
        return MainDbDao.syncQueryMediaByGeoId(
            geoId, CurrencyConfigHelper.getProjectId(layerName),
            MediaBeanDao.Properties.IsDelete.notEq("true")
        )
    }

    fun update(media: MediaBean) {
        MainDbDao.syncUpdateMedia(media)
    }

    fun delete(layerName: String, geoId: String) {
        // Unlike the queries, deletion does not filter on IsDelete.
        MainDbDao.syncDeleteMediaByGeoId(geoId, CurrencyConfigHelper.getProjectId(layerName))
    }

    companion object {
        /**
         * Returns a new instance on every call.
         */
        fun createMediaDao(): MediaDataImpl = MediaDataImpl()
    }
}
