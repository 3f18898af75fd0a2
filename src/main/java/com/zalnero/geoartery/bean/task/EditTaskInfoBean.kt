/*
 * Bundles a geoId, layer name, Geometry and tabName into one immutable value with no nullable
 * fields.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

data class EditTaskInfoBean(val geoId:String,val layerName:String,val geometry:Geometry,val tabName:String) {
}
