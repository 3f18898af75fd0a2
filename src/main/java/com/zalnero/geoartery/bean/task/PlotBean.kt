/*
 * Immutable pairing of a geometry with its id and layer name.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

data class PlotBean (


        val geoId:String,
        val layerName:String,
        val geometry: Geometry)
