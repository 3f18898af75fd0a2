/*
 * Defines the business hooks the handy-pat feature asks of a project, adding to BaseBusinessConfig
 * a geo ID string, media opening for a geometry, and export of media records.
 */
package com.zalnero.business.page.handypat

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.base.greendao.db.GeoMediaTableBean

interface BaseHandyPatConfig : BaseBusinessConfig {
    /**
     * 获取业务抛窗点
     */
    fun setGeoId(): String


    fun openMedia(mMediaType: Int, tempCount: Int, geometry: Geometry?)

    /**
     * 导出随手拍表，业务端实现数据的导出
     */
    fun exportHandyPatData(responsibilityName: String, exportMediaList: List<GeoMediaTableBean>)

}
