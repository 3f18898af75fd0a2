/*
 * Table row of non-null text fields plus a nullable Geometry.
 */
package com.zalnero.geoartery.bean.tzz

import com.zalnero.android.core.geometry.Geometry

class ZrqTableAdapterItem(var zrqmc:String,var userName:String,var mobile:String,var roleName:String,var xh:String,var geometry: Geometry?) {
}
