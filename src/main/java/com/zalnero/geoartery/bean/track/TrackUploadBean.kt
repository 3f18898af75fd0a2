/*
 * Upload payload: user, device type and MAC id with a mutable position list.
 */
package com.zalnero.geoartery.bean.track

data class TrackUploadBean (val UserLoginName:String,val DeviceType:String,val MacId:String,val TrackLocationInfoList:MutableList<TrackPosition>)
