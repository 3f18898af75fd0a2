/*
 * One timed position, with time as text and longitude, latitude as doubles.
 */
package com.zalnero.geoartery.bean.track

class TrackPosition(val TackTime: String, val Lon: Double, val Lat: Double)
