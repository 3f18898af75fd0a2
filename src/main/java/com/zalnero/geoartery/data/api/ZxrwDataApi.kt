/*
 * Declares an Observable lookup of media for a geometry id and types.
 */
package com.zalnero.geoartery.data.api

import com.zalnero.geoartery.greendao.db.MediaBean

import io.reactivex.Observable

interface ZxrwDataApi {
    fun queryMedia(geoId: String, mediaTypeId: List<Int>):Observable<List<MediaBean>>
}
