/*
 * Carries a feature's type, id, id kind, Geometry and layer name as one immutable value.
 */
package com.zalnero.geoartery.bean.bottomfragment

import com.zalnero.android.core.geometry.Geometry

data class BottomFragmentBean(val type: String, val id: String, val idType: String, val geometry: Geometry, val layerName: String)
