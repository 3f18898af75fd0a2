/*
 * Carries one area's geometry string with its zrqmc, zrqdm, orgId and type.
 */
package com.zalnero.geoartery.bean.tzz

data class ZrqGeometry(val zrqmc:String,var zrqdm:String?,var orgId:String?,val ywid:String,val geometry:String,val oid:String,val type:String)
