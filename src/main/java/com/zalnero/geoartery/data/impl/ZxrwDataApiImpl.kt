/*
 * Implements ZxrwDataApi with a synchronous MainDbDao media query that runs on subscription and
 * emits its list once.
 */
package com.zalnero.geoartery.data.impl

import com.zalnero.geoartery.data.api.ZxrwDataApi
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.UserManager
import io.reactivex.Observable

class ZxrwDataApiImpl : BaseDataApiImpl(), ZxrwDataApi {
    override fun queryMedia(geoId: String, mediaTypeId: List<Int>): Observable<List<MediaBean>> {
        return Observable.create {
            // Rows are kept only for the current account and this geoId, with a MediaTypeId in the
            // given list and IsDelete not equal to "true".
            val data = MainDbDao.syncQueryMedia(
                MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                MediaBeanDao.Properties.GeoId.eq(geoId),
                MediaBeanDao.Properties.MediaTypeId.`in`(mediaTypeId),
                MediaBeanDao.Properties.IsDelete.notEq("true")
            )
            it.onNext(data)
            it.onComplete()
        }
    }
}
