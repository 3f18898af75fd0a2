/*
 * Groups three nested payload classes for 随手拍 actions: a task photo, opening the survey window,
 * and a list of database photo records.
 */
package com.zalnero.business.event

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.business.bean.BaseHandyPatPhotoBean

open class HandyPatEvent {
    /**
     * 户外任务拍照
     */
    class TaskPhotoEvent(
        val geometry: Geometry, val layerName: String,
        val creator: String
    )

    /**
     * 打开随手拍调查窗口
     */
    class OpenHandyPat(val geometry: Geometry, val geoId: String)

    /**
     * 读取随手拍数据库数据
     */
    class ReadHandyPatDbData(val dbList: List<BaseHandyPatPhotoBean>)
}
